/*
 * Title and thumbnail URL for one news list entry.
 */
package com.lorderen.app.maas.guiyang.model;

public class NewsContent {
    //列表资讯标题
    public String title;
    //列表资讯图片地址
    public String thumbnail;
}
