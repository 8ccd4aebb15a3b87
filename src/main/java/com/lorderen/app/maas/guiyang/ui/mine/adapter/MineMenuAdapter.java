/*
 * Renders menu rows from maps: each HashMap needs a "name" entry for the title and an "icon" entry
 * whose string form is an integer drawable resource id.
 */
package com.lorderen.app.maas.guiyang.ui.mine.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;

public class MineMenuAdapter extends BaseEmptyViewQuickAdapter<HashMap, BaseViewHolder> {

    public MineMenuAdapter() {
        super(R.layout.mine_item_menu);
    }

    @Override
    protected void convert(BaseViewHolder holder, HashMap map) {
        holder.setText(R.id.iv_menu_title, map.get("name").toString());
        // A missing key throws NullPointerException at toString, and a non-numeric icon value
        // throws NumberFormatException.
        holder.setImageResource(R.id.iv_menu_icon, Integer.parseInt(map.get("icon").toString()));
    }
}
