/*
 * One track point: a string latitude and longitude plus a dt string.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class EBicyclingTrackResp {

    /**
     * lat : 0.1
     * lon : 0.1
     * dt : string
     */

    public String lat;
    public String lon;
    public String dt;

    /**
     * Puts dt first, ahead of the coordinates.
     */
    @Override
    public String toString() {
        return "EBicyclingTrackResp{" +
                "dt='" + dt + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                '}';
    }
}
