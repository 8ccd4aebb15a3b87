/*
 * Wraps one driver position, with the heading, latitude and longitude as numbers and an int
 * timestamp, plus a toString for logging.
 */
package com.lorderen.app.maas.guiyang.model.response;

public class DiDaDriverLocationResp {

    public DriverLocationBean driverLocation;

    public static class DriverLocationBean{
        /**
         * direction : 121
         * lat : 29.744615
         * lon : 110.538009
         * timestamp : 1570183163
         */
        public int direction;
        /**
         * The coordinates here are doubles, unlike the string coordinates used in the
         * nearby-drivers tracks.
         */
        public double lat;
        public double lon;
        public int timestamp;

        @Override
        public String toString() {
            // Prints all four fields on one line.
            return "DriverLocationBean{" +
                    "direction=" + direction +
                    ", lat=" + lat +
                    ", lon=" + lon +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }
}
