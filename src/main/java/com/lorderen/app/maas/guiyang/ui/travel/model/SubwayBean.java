/*
 * One station row in a subway line list, with a name and a station type that getItemType returns
 * to the multi-item adapter library. This lets the first stop, middle stops and last stop use
 * their own row kinds. The constants 0, 1 and 2 are the only types defined here, and nothing
 * checks that stationType is one of them.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubwayBean implements MultiItemEntity {

    /**
     * 地铁线路起点
     */
    public static final int STATION_BEGINNING_POINT = 0;
    /**
     * 地铁线路中间站点
     */
    public static final int STATION_CENTER_POINT = 1;
    /**
     * 地铁线路终点
     */
    public static final int STATION_ENDING_POINT = 2;
    private int stationType;
    private String name;

    /**
     * Leaves stationType at 0, which equals STATION_BEGINNING_POINT, and name null.
     */
    public SubwayBean() {
    }

    public SubwayBean(int stationType, String name) {
        this.stationType = stationType;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return stationType;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
