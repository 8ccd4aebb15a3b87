package com.lorderen.app.maas.guiyang.model;

/**
 * @desc 问题分类列表实体类Subclass
 */
public class ProblemRspDataSubclassSubclass {

    //问题分类子编号
    public String mainClass;
    //问题分类子名称
    public String mainClassName;
}
