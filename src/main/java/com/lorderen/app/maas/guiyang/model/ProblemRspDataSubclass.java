package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 问题分类列表实体类Subclass
 */
public class ProblemRspDataSubclass implements Serializable {

    //问题分类主编号
    public String mainClass;
    //问题分类名称
    public String mainClassName;
    //问题子类别
    public List<ProblemRspDataSubclassSubclass> subclass;
}
