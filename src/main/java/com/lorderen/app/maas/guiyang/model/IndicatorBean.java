/*
 * Serializable id and title pair, created either empty or with both values.
 */
package com.lorderen.app.maas.guiyang.model;

import java.io.Serializable;

public class IndicatorBean implements Serializable {
    public String id;
    public String title;

    public IndicatorBean() {
    }

    public IndicatorBean(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
