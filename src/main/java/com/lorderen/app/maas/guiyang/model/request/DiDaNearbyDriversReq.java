/*
 * Wraps a latitude and longitude, both held as strings, for a nearby-drivers query.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class DiDaNearbyDriversReq {

    private String lat;
    private String lon;

    /**
     * The no-argument form leaves both coordinates null.
     */
    public DiDaNearbyDriversReq(){

    }
    public DiDaNearbyDriversReq(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
