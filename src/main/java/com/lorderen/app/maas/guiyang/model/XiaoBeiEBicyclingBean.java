/*
 * Plain data holder for one bike location point. lat and lon are strings; the other readings are
 * strings or ints.
 */
package com.lorderen.app.maas.guiyang.model;

/**
 * 小贝单车定位点
 */

public class XiaoBeiEBicyclingBean {
    //小贝单车返回
    public String lat;
    public String lon;
    public String batDt;
    public int batteryEI;
    public int batteryEU;
    public String posDt;
    public String userCode;
    public int socPercent;
    public int soc;
    public int surplusMileage;
}
