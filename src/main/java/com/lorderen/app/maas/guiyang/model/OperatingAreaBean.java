/*
 * Operating area with an id, a name and polygon points kept as text.
 */
package com.lorderen.app.maas.guiyang.model;

public class OperatingAreaBean {
	/**
	 * 运营区域id
	 */
	public int geoId;
	/**
	 * 名称
	 */
	public String name;
	/**
	 * 经纬度：对象形式
	 * [[1,1],[2,2],[1,1]]
	 */
	public String points;
}
