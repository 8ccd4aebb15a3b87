/*
 * Serializable arrival stop with a name, bus line names and string coordinates. A fixed
 * serialVersionUID keeps the stored form stable.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

/**
 * 到达站点
 */
public class ArrivalStopBean implements Serializable {

    private static final long serialVersionUID = -7787634104534721187L;
    /**
     * 站点名称
     */
    public String name;

    /**
     * 乘坐的公交车路线请求参数，即公交路线名称
     */
    public String busLines;

    /**
     * 站点经度坐标
     */
    public String lon;

    /**
     * 站点纬度坐标
     */
    public String lat;
}
