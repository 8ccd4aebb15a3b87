/*
 * Named preference option whose name is fixed at construction and whose checked flag can be
 * changed later through setChecked.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

/**
 * 出行偏好选项
 */
public class TravelPreferBean {

    private String name; // 偏好名称
    private boolean checked; // 是否选择

    public TravelPreferBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
