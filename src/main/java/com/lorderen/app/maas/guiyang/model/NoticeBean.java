package com.lorderen.app.maas.guiyang.model;

/**
 * 到达站点
 */
public class NoticeBean {

    /**
     * 到达站名称
     */
    public String name;
    /**
     * 途经站名称，包括途径的到达站和站点名
     */
    public String stop;
    /**
     * 途经站个数
     */
    public int stopNum;
    /**
     * 下一路段索引
     */
    public StepBean nextStep;

    /**
     * 所乘公交ID
     */
    public String travel;
    /**
     * 下一路段步行距离
     */
    public int distance;
    /**
     * 下一路段步行时间
     */
    public int duration;
    /**
     * 进站方向
     */
    public StepBean step;
    /**
     * 预估步行距离
     */
    public int etaDistance;
    /**
     * 预估时间
     */
    public int etaTime;
    /**
     * 到站地铁数目
     */
    public int etaStop;
    /**
     * 末班车时间，24小时制
     */
    public String endTime;
    /**
     * 首班车时间，24小时制
     */
    public String startTime;
}
