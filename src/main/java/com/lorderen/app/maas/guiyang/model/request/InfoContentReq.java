/*
 * Pages through information content for one category; the column and page codes default to the
 * home values.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class InfoContentReq {

    public int pageNum;
    public int pageSize;
    public String categoryCode;
    public String columnCode = "homeInfo";
    public String pageCode ="home";
}
