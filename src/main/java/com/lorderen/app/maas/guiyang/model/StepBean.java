/*
 * One navigation step that holds a road name, text instructions and action codes. Its path is a
 * polyline of coordinate strings, and tmcs holds traffic sections. Its step field can hold another
 * StepBean of the same type.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;
import java.util.List;

public class StepBean implements Serializable {

    private static final long serialVersionUID = -7333086388026109291L;

    /**
     * 道路名称
     */
    public String road;
    /**
     * 下一路段步行距离
     */
    public String distance;
    /**
     * 下一路段步行时间
     */
    public String duration;
    /**
     * 该路段出行说明
     */
    public String instruction;
    /**
     * 导航主要动作
     */
    public String action;
    /**
     * 导航辅助动作
     */
    public String assistantAction;
    /**
     * Numeric counterparts of the action and assistantAction texts.
     */
    public int actionID;
    public int assistantActionID;
    /**
     * Each inner list is one point given as strings.
     */
    public List<List<String>> polyline;
    public List<TmcsBean> tmcs;
    /**
     * A nested step of the same type, so steps can chain to another step.
     */
    public StepBean step;
    /**
     * 步骤时间戳
     */
    public String timestamp;

    /**
     * 步行类型，1：导航步行路线
     */
    public String type;
    /**
     * 步行段类型，1：起点至首公交站点,2：末公交站点至终点
     */
    public String walkType;




}
