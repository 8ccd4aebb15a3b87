package com.lorderen.app.maas.guiyang.model.request;

/**
 * 行程规划请求参数
 */
public class RoutePlanReq {

    /**
     * 导航策略，建议直接固定为0
     */
    public String strategy;
    /**
     * 首选所在城市，起终点一个城市填一个，不同城市填起点所在城市
     */
    public String city;
    /**
     * 终点所在城市，起终点一个城市填一个，不同城市填起点所在城市
     */
    public String cityd;
    /**
     * 起点的坐标，例如：0.1234,0.1234
     */
    public String origin;
    /**
     * 终点的坐标，例如：0.1234,0.1234
     */
    public String destination;
    /**
     * 0：地铁方式推荐
     * 1：出租车方式推荐
     * 2：公交方式推荐
     * 策略值,可选多值模式，用“|”分隔（目前只支持2个）
     * 例如：策略值“0|1”，表示最快捷金额模式，结合使用参数输出多条地铁方案
     */
    public String trafficType;
    /**
     * 特殊场景参数，可选值如下：
     * 0：无情况
     * 1：带大件行李
     * 2：团体旅行
     * 3：情侣；
     * 4：朋友；
     * 5：运动
     * 6：购物
     * 例如：
     * 1001：司机快速返回终点
     * 1002：乘客自助导航
     * 可选多个情况，用“|”分隔。
     * 例如：“1002|3”，结果根据条件综合排序
     */
    public String specialScenario;
    /**
     * 适应个人实际情况的一些约束因子，多个用“|”分隔
     * 例如：“晕车|带大件行李”
     */
    public PersonalConstraintsBean personalConstraints;

    /**
     * 距离起算时间(东八区，单位：毫秒) 与 arrivalTime 参数排斥
     */
    public String departTime;
    /**
     * 距离结束时间(东八区，单位：毫秒) 与 departTime 参数排斥
     */
    public String arrivalTime;

    /**
     * Two free-form properties; each may hold several values joined with "|", as the notes
     * describe.
     */
    public static class PersonalConstraintsBean {
        /**
         * 2种约束因子
         * 0：无可选
         * 1：晕车
         * 2：带大件行李 & 气象字符串
         */
        public String property1;
        /**
         * 多个由“|”分隔；
         * 晴, 少云, 晴间多云, 多云, 阴, 有风, 平静, 微风, 和风, 清风, 楼风, 流风, 劲风, 疾风 , 大风, 烈风, 风暴,, 狂爆,风暴 ,飓风, 热带风暴,
         * 雾, 霾, 小雨, 中雨, 大雨 , 暴雨, 大暴雨, 特大暴雨, 雨,极端降雨,阵雨, 雷阵雨, 冻雨, 小雪, 中雪, 大雪, 暴雪, 雪,雨雪天气,沙尘暴, 浮尘, 扬沙
         */
        public String property2;
    }
}
