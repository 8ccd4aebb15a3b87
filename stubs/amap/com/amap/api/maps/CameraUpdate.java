// Stand-in for the AMap map SDK's CameraUpdate: one camera change, applied by AMap.moveCamera/animateCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {

    /** 新的中心点，null 保持原中心 */
    final LatLng target;
    /** 新的缩放级别，NaN 保持原级别 */
    final float zoom;
    /** 要完整显示的范围及四边留白（像素），null 表示不按范围 */
    final LatLngBounds bounds;
    final int left, right, top, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int right, int top, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The bounds case centres on the box and takes the largest zoom at which it fits a view of the
     * given size in pixels, less the padding (256 px of world width at zoom 0).
     */
    CameraPosition apply(CameraPosition current, int width, int height, float maxZoom) {
        if (bounds != null) {
            double lonSpan = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6);
            double latSpan = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
            double w = Math.max(width - left - right, 1);
            double h = Math.max(height - top - bottom, 1);
            double z = Math.min(Math.log(w * 360 / (256 * lonSpan)), Math.log(h * 180 / (256 * latSpan))) / Math.log(2);
            float fit = (float) Math.max(3, Math.min(maxZoom, z));
            LatLng center = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                    (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
            return new CameraPosition(center, fit, current.tilt, current.bearing);
        }
        return new CameraPosition(target != null ? target : current.target,
                Float.isNaN(zoom) ? current.zoom : Math.max(3, Math.min(maxZoom, zoom)),
                current.tilt, current.bearing);
    }
}
