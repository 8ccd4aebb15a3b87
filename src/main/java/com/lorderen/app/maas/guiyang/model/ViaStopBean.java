/*
 * Serializable stop that a segment passes through, with a name, bus lines and string coordinates.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

/**
 * 路段途经站点
 */
public class ViaStopBean implements Serializable {

    private static final long serialVersionUID = 5515262520956155436L;
    /**
     * 站点名称
     */
    public String name;

    /**
     * 乘坐的公交车路线请求参数，即公交线路名称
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
