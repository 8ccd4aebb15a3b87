package com.lorderen.app.maas.guiyang.model.response;

/**
 * configJson is JSON text describing the jump target; fatigue is a string flag, not a boolean.
 */
public class BoothResourceRspDataBoothResources {

    //资源id
    public String resourceId;
    //主标题
    public String name;
    //副标题
    public String subName;
    //广告图片地址
    public String imageUrl;
    //更新开始时间
    public String startTime;
    //更新结束时间
    public String endTime;
    //广告顺序
    public int sort;
    //广告跳转地址
    public String configJson;
    //最后更新时间
    public String updateTime;
    //是否可以关闭
    public String fatigue;

}
