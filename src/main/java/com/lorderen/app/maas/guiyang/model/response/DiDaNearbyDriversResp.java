/*
 * Describes the drivers near a point: display texts, an ETA text and one track per driver, where
 * each track is a list of timestamped string coordinates. toString is overridden at every level,
 * but the top level prints only the ETA and the track count.
 */
package com.lorderen.app.maas.guiyang.model.response;

import java.util.List;

public class DiDaNearbyDriversResp {

    /**
     * displayRichText : 有2位司机在你附近
     * displayText : string
     * driverEta : 预计4-8分钟到达
     * driverTracks : [{"id":"66810132","track":[{"lat":"29.745485","lon":"110.53588","ts":1570183293}]}]
     */
    public String displayRichText;
    public String displayText;
    public String driverEta;
    public List<DriverTracksBean> driverTracks;

    @Override
    public String toString() {
        // Prints the number of tracks rather than their contents, or null when the list is absent.
        // For example, two tracks print as driverTracks=2, and the display texts never appear.
        return "DiDaNearbyDriversResp{" +
                "driverEta='" + driverEta + '\'' +
                ", driverTracks=" + (driverTracks == null ? null : driverTracks.size()) +
                '}';
    }

    /**
     * Holds one driver's id together with that driver's track points.
     */
    public static class DriverTracksBean {

        /**
         * id : 66810132
         * track : [{"lat":"29.745485","lon":"110.53588","ts":1570183293}]
         */
        public String id;
        public List<TrackBean> track;

        public static class TrackBean {
            /**
             * lat : 29.745485
             * lon : 110.53588
             * ts : 1570183293
             */
            public String lat;
            public String lon;
            /**
             * The timestamp is an int, while the coordinates beside it are strings.
             */
            public int ts;

            @Override
            public String toString() {
                return "TrackBean{" +
                        "lat='" + lat + '\'' +
                        ", lon='" + lon + '\'' +
                        ", ts=" + ts +
                        '}';
            }
        }
    }
}
