/*
 * Holds the library's single shared string constant, map_location.
 */
package com.lorderen.lib.amap.common;

/**
 * @描述 百度地图、高德地图 通用常量
 */
public class MapConstant {

    public static final String INTENT_KEY_MAP_LOCATION = "map_location";

}
