/*
 * Holds two int counts and prints both in toString, for example
 * SubscribeEBicyclingResp{onceTime=1, surplusTimes=3}.
 */
package com.lorderen.app.maas.guiyang.model.response;

/**
 * 判断权益是否需要订阅
 */
public class SubscribeEBicyclingResp {

    public int onceTime;
    public int surplusTimes;

    @Override
    public String toString() {
        return "SubscribeEBicyclingResp{" +
                "onceTime=" + onceTime +
                ", surplusTimes=" + surplusTimes +
                '}';
    }
}
