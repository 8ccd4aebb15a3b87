/*
 * Describes one request in a companion-trip session: origin and destination as coordinate strings
 * with names and cities, the strategy and travel mode, the current point, the planned route and a
 * total distance.
 */
package com.lorderen.app.maas.guiyang.model.request;

import com.lorderen.app.maas.guiyang.model.PointBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;

public class CompanionServiceReq {
    /**
     * Defaults to true, so a request built without setting it counts as the polling kind.
     */
    public boolean isNormal = true;  //是否点点通(轮询)
    public String timestamp;//时间戳
    public String city;//起点所在城市
    public String cityd;//终点所在城市
    public String origin;//起点经度,纬度
    public String destination;//终点经度,纬度
    public String originName;//起点
    public String destinationName;//终点
    public String strategy;//导航策略
    public String trafficType;//出行方式
    public PointBean point;
    public TransitBean route;
    public int etaTotalDistance;
}
