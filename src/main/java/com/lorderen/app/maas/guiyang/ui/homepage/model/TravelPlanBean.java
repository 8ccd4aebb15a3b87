/*
 * Tags a travel plan list row as default or footer. TravelPlanAdapter reads getItemType to pick
 * the row layout, and the no-argument constructor leaves type 0, which is TYPE_DEFAULT.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TravelPlanBean implements MultiItemEntity {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_FOOTER = 1;

    private int type;


    public TravelPlanBean() {
    }

    public TravelPlanBean(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
