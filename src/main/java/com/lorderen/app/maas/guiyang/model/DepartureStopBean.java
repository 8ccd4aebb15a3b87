/*
 * Serializable departure stop with a name, bus line names and string coordinates. It mirrors
 * ArrivalStopBean, with its own fixed serialVersionUID.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

/**
 * 发车站点
 */
public class DepartureStopBean implements Serializable {

    private static final long serialVersionUID = -2250343598461540594L;

    /**
     * 站点名称
     */
    public String name;

    /**
     * 乘坐的公交车路线，即公交路线名称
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
