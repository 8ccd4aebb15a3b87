/*
 * Carries a trip's start and end, each as a coordinate string with a display name, together with
 * the chosen transit line.
 */
package com.lorderen.app.maas.guiyang.model.request;

import com.lorderen.app.maas.guiyang.model.TransitBean;

public class AddTravelReq {

    //起点经纬度
    public String originPlace;
    //起点名称
    public String originName;
    //终点经纬度
    public String destinationPlace;
    //终点名称
    public String destinationName;

    //公交路线信息
    public TransitBean transLineRes;

}
