/*
 * Serializable traffic section that holds a distance, a status and a polyline of coordinate string
 * lists.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;
import java.util.List;

public class TmcsBean implements Serializable {

    private static final long serialVersionUID = -4368128085330230126L;

    public String distance;
    public String status;
    public List<List<String>> polyline;
}
