/*
 * One leg of a transit plan, such as a walk, bus, metro or bike segment. Numeric values like
 * distance and duration are kept as strings. The leg can carry departure, arrival and via stops,
 * plus its navigation steps. getItemType combines trafficType and type through
 * TravelHelper.convertTrafficToDigitType to give an adapter a view type. The two-argument
 * constructor fills only trafficType and name; every other field is null until set.
 */
package com.lorderen.app.maas.guiyang.model;

import com.lorderen.app.maas.guiyang.utils.TravelHelper;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 换乘路段
 */
public class SegmentBean implements Serializable, MultiItemEntity {

    private static final long serialVersionUID = 283963435950884900L;

    /**
     * Used together with type by getItemType to choose the row type.
     */
    public String trafficType;
    public String name;

    /**
     * Sets only the two fields that getItemType reads alongside type; stop, step and distance
     * fields are left unset.
     */
    public SegmentBean(String trafficType, String name) {
        this.trafficType = trafficType;
        this.name = name;
    }


    /**
     * step乘坐类型 :001:地铁;101:公交; 自行车更名为共享单车:010:共享单车;501:步行
     */
    public String type;
    /**
     * 换乘出发起点名字，步行或出租车为"起点"
     */
    public String originName;
    /**
     * 换乘出发起点坐标
     */
    public String origin;
    /**
     * 换乘目的地终点名字，步行或出租车为"终点"
     */
    public String destinationName;
    /**
     * 换乘目的地终点坐标
     */
    public String destination;
    /**
     * 单条换乘距离，单位：米
     */
    public String distance;
    /**
     * 路段交通花费预估
     */
    public String cost;
    /**
     * 限行信息
     */
    public String restriction;
    /**
     * 该路段步行总距离，单位：米
     */
    public String walkingDistance;
    /**
     * 骑行距离
     */
    public String bicyclingDistance;
    /**
     * 单条换乘预估时间，单位：秒
     */
    public String duration;
    /**
     * 单条换乘路段索引
     */
    public String index;
    /**
     * 舒适度指数
     */
    public String comfortIndex;
    /**
     * 时间戳。如果不传，则不返回实时公交信息
     */
    public String busTimeTag;
    /**
     * 该步行路段经过的交通灯个数
     */
    public String trafficLights;
    /**
     * 含公交信息的路段返回
     */
    public DepartureStopBean departureStop;
    /**
     * 运行公交名称
     */
    public String busName;
    /**
     * 本段乘车方向名称
     */
    public String directionName;

    /**
     * 经过途径公交站数目
     */
    public String viaNum;

    /**
     * 换乘的次数
     */
    public String transferNum;

    /**
     * 到达站点
     */
    public ArrivalStopBean arrivalStop;

    /**
     * 途经站点
     */
    public List<ViaStopBean> viaStops;

    /**
     * Ordered navigation steps within this segment.
     */
    public List<StepBean> steps;

    public String tollDistance;//收费路段距离

    public String tolls;//通行费


    @Override
    public int getItemType() {
        // The item type is derived from both trafficType and the step type code, so a change to
        // either value changes the row layout chosen.
        return TravelHelper.convertTrafficToDigitType(trafficType, type);
    }
}
