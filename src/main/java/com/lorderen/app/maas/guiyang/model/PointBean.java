/*
 * Serializable position record with public fields; the no-argument constructor leaves both
 * coordinates at 0.0 and time null.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

/**
 * 带时间的定位点（行程陪伴服务上报与下发）
 */
public class PointBean implements Serializable {

    public double latitude;
    public double longitude;
    public String time;

    public PointBean() {
    }

    public PointBean(double latitude, double longitude, String time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
    }
}
