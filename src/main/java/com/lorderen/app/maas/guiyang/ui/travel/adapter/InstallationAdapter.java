/*
 * Binds each InstallationBean to one row inflated from travel_item_installation and writes its
 * title and subtitle.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.travel.model.InstallationBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 站点设施列表适配器
 *
 */
public class InstallationAdapter extends BaseQuickAdapter<InstallationBean, BaseViewHolder> {

    public InstallationAdapter() {
        super(R.layout.travel_item_installation);
    }

    /**
     * Runs for every row that is bound, reused rows included, so both texts are written each time
     * and a null value leaves the view empty.
     */
    @Override
    protected void convert(BaseViewHolder holder, InstallationBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_subtitle, item.getSubtitle());
    }
}
