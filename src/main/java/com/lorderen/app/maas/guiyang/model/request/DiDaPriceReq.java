/*
 * Carries start and end positions, as separate latitude and longitude strings, for a price quote.
 */
package com.lorderen.app.maas.guiyang.model.request;

public class DiDaPriceReq {

    public String startLat;
    public String startLon;
    public String endLat;
    public String endLon;
}
