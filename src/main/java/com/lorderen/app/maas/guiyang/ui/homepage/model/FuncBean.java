/*
 * Holds one function tile's data as read by FuncsAdapter: icon source, title, subtitle and a
 * background color string that must parse with Color.parseColor. Each setter returns this, so a
 * bean can be built in one chained expression, e.g. new
 * FuncBean().setTitle(t).setBgColor("#FFFFFF").
 */
package com.lorderen.app.maas.guiyang.ui.homepage.model;

public class FuncBean {

    private String icon;
    private String title;
    private String bgColor;
    private String subTitle;

    public String getIcon() {
        return icon;
    }

    public FuncBean setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public FuncBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getBgColor() {
        return bgColor;
    }

    public FuncBean setBgColor(String bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public FuncBean setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }
}
