/*
 * Holds an order's start and end coordinates and addresses, its planned start time and a tip.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class DidaOrderReq {

    public String startLat;
    public String endLat;
    public String endLon;
    /**
     * Spelled with an underscore, unlike the camel-case coordinate fields beside it.
     */
    public String start_lon;
    public String startShortAddr; //起点短地址
    public String startLongAddr;  //起点地址
    public String endShortAddr;   //终点短地址
    public String endLongAddr;    //终点地址
    public String planStartTime;  //计划出发时间
    public int tipping;           //小费
}
