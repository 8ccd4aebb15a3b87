/*
 * Mutable holder for one map type option: a display name, an int image value and a checked flag.
 * All three come from the constructor and can be changed through setters; nothing here keeps only
 * one option checked.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

/**
 * 地图类型信息
 */
public class MapTypeBean {

    private String mapType; // 地图类型
    private int mapImg; // 地图图片
    private boolean checked; // 是否选择

    public MapTypeBean(String mapType, int mapImg, boolean checked) {
        this.mapType = mapType;
        this.mapImg = mapImg;
        this.checked = checked;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setMapImg(int mapImg) {
        this.mapImg = mapImg;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getMapType() {
        return mapType;
    }

    public int getMapImg() {
        return mapImg;
    }

    public boolean isChecked() {
        return checked;
    }
}
