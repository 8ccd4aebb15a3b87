/*
 * Carries a position and user code, plus an optional radius, dispatch type and control command,
 * for e-bike calls. The constructors fill only the position and user code, and the four-argument
 * form also sets dispatchType.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class EBicyclingReq {

    /**
     *
     * radius  半径
     * lat 纬度
     * lon 经度
     *
     * dispatchType  申请车辆调度类型 0:顶空调度 1:固定调度 2:轩辕调度（默认0）
     */
    public String lat;
    public String lon;

    public String userCode;

    public String radius;

    /**
     * This is a primitive, so it stays 0 unless set, which matches the default listed in the
     * Javadoc.
     */
    public int dispatchType;

    public String controlType;

    public String paramName;//控车指令名称

    public EBicyclingReq() {

    }

    public EBicyclingReq(String lat, String lon, String userCode) {
        this.lat = lat;
        this.lon = lon;
        this.userCode = userCode;
    }

    public EBicyclingReq(int dispatchType, String lat, String lon, String userCode) {
        this.dispatchType = dispatchType;
        this.lat = lat;
        this.lon = lon;
        this.userCode = userCode;
    }
}
