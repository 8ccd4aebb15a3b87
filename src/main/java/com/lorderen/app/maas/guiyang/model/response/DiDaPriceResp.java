/*
 * A price quote of distance, minimum and maximum price and tip, all as ints, with a toString for
 * logging.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class DiDaPriceResp {

    /**
     * distance : 8319
     * maxPrice : 4200
     * minPrice : 4200
     * tipping : 100
     */

    public int distance;
    public int maxPrice;
    public int minPrice;
    public int tipping;

    /**
     * Prints all four values on one line.
     */
    @Override
    public String toString() {
        return "DiDaPriceResp{" +
                "distance=" + distance +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", tipping=" + tipping +
                '}';
    }
}
