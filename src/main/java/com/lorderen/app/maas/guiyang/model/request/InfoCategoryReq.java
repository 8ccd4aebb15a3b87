/*
 * Requests information categories; both codes default to the home-page values.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class InfoCategoryReq {

    public String columnCode = "homeInfo";
    public String pageCode ="home";
}
