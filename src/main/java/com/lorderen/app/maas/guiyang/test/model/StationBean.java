/*
 * Serializable holder for a list of stations, each carrying a station name and a station number
 * string.
 */
package com.lorderen.app.maas.guiyang.test.model;

import java.io.Serializable;
import java.util.List;

public class StationBean implements Serializable {

    public List<StationListBean> stationList;

    public static class StationListBean implements Serializable {

        public String stationName;
        public String stationNo;
    }
}
