/*
 * Immutable pair of display strings for one facility row, set once in the constructor and read by
 * InstallationAdapter.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

/**
 * 站点设施信息
 */
public class InstallationBean {

    private String title; // 设施名称
    private String subtitle; // 位置说明

    public InstallationBean(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
