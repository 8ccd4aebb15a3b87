/*
 * Serializable record of one trip: origin and destination names and places, departure date, time
 * and info, arrival time, a double cost, and the TransitBean line it used.
 */
package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.model.TransitBean;

import java.io.Serializable;

public class RecordsBean implements Serializable {
    private static final long serialVersionUID = 2768881535777636531L;

    public String arrivedTime;
    public double cost;
    public String depatureDate;
    public String depatureInfo;
    public String depatureTime;
    public String destinationName;
    public String destinationPlace;
    public String originName;
    public String originPlace;
    public TransitBean transLineRes;
}
