// Stand-in for the AMap navigation SDK's AMapLaneInfo: a navigation callback payload; no navigation engine
// runs here to fill it, and the code reads none of its members.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
