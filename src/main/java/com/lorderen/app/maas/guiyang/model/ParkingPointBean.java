/*
 * Parking point for shared bikes. Coordinates are kept as strings in lat and lo, and the boundary
 * is kept as polygon text in points. In the documented example the first and last vertices are
 * equal, which closes the ring. allowRange and capacity use -1 to mean no limit. enable is 1 when
 * the point is usable and 0 when it is not.
 */
package com.lorderen.app.maas.guiyang.model;

public class ParkingPointBean {


    /**
     * 最大允许停放共享单车数。默认-1，不设置最大可停放数。
     */
    public int allowRange;
    /**
     * 可借用的单车数量
     */
    public int canBorrowNum;
    /**
     * 最大停车限额。默认-1，不设置最大可停放数
     */
    public int capacity;
    /**
     * 距离，单位米
     */
    public int distance;
    /**
     * 单车停放点状态0:不可用1:可用
     */
    public int enable;
    /**
     * 纬度
     */
    public String lat;
    /**
     * 经度
     */
    public String lo;
    /**
     * 名称
     */
    public String name;
    /**
     * 当前可停放数
     */
    public int overflow;
    /**
     * 停车点ID
     */
    public int parkPointId;
    /**
     * 多边形数据,格式如:[[105.31504448063457, 25.039174622817472], [104.26470505608047, 26.45494016133639], [106.92046610221111, 26.451965456598067], [105.31504448063457, 25.039174622817472]]
     */
    public String points;
    /**
     * 备注、描述信息
     */
    public String remark;
}
