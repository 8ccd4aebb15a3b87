/*
 * Plain data holder for a city service item: an int icon plus title and content strings.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.model;

public class CityServiceItemBean {

    public int icon;
    public String title;
    public String content;
}
