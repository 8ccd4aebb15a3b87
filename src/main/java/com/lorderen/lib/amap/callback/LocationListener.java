/*
 * Callback for one MapLocation; callers here pass null on failure.
 */
package com.lorderen.lib.amap.callback;

import com.lorderen.lib.amap.bean.MapLocation;

public interface LocationListener {
    void mapLocation(MapLocation mapLocation);
}
