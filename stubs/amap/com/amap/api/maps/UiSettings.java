// Stand-in for the AMap map SDK's UiSettings: keeps the map controls' switches it is given.
package com.amap.api.maps;

public class UiSettings {

    private int mLogoPosition;
    private boolean mZoomControlsEnabled = true;
    private boolean mCompassEnabled;
    private boolean mMyLocationButtonEnabled;

    public void setLogoPosition(int position) {
        mLogoPosition = position;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        mCompassEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        mMyLocationButtonEnabled = enabled;
    }
}
