// Stand-in for the AMap navigation SDK's MapStyle: the navi map's day/night/auto styles.
package com.amap.api.navi.enums;

public enum MapStyle {
    DAY, NIGHT, AUTO
}
