package com.lorderen.app.maas.guiyang.model;

/**
 * One news category. sort is an Integer and may be null.
 */
public class NewsCategory {
    //资讯分类
    public String name;
    //分类id
    public String id;
    //分类code
    public String code;
    //父类code
    public String columnCode;
    //排序
    public Integer sort;
}
