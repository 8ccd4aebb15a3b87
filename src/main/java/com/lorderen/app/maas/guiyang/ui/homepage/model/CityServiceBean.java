/*
 * One row of a multi-type list: getItemType returns type, which the adapter uses to pick the row
 * layout. Each constructor fills only one of title or item and leaves the other null.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 城市服务列表行：type 0 为分组标题（title），type 1 为服务项（item）
 */
public class CityServiceBean implements MultiItemEntity {

    public int type;
    public String title;
    public CityServiceItemBean item;

    public CityServiceBean(int type, CityServiceItemBean item) {
        this.type = type;
        this.item = item;
    }

    public CityServiceBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
