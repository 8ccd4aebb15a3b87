/*
 * One complete transit plan: cost, time, distance and strategy values plus an ordered list of
 * SegmentBean legs. Unlike the other numeric fields, distance is an int; the rest are strings.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;
import java.util.List;

/**
 * 换乘方案
 */
public class TransitBean implements Serializable {

    private static final long serialVersionUID = -2158247213295254424L;

    public String cost;//旅行花费
    public String duration;//单条换乘预估时间，单位：秒
    public String walkingDistance;//步行距离
    public String bicyclingDistance;//骑行距离
    public int distance;//换乘方案距离
    public String strategy;//选择换乘策略,0：最快捷模式,2：最少换乘模式,3：最少步行模式,5：不乘地铁模式
    public String expectedDeparture;//预计出发时间
    public String expectedArrival;//预计到达时间
    public String missed;//错过时刻
    public String nightFlag;//是否夜班车
    /**
     * Legs in travel order.
     */
    public List<SegmentBean> segments;//单条换乘路段

    /**
     * 换乘次数
     */
    public String transferNum;
    /**
     * Comfort score for the whole plan, kept as a string like the segment-level comfortIndex.
     */
    public String comfortIndex;


}
