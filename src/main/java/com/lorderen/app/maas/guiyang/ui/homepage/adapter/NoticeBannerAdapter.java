/*
 * Supplies the banner view with one text page per string, placing each string in the tv_item view
 * of the notice item layout, with no image loading.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.content.Context;

import com.lorderen.app.maas.guiyang.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class NoticeBannerAdapter extends BaseBannerAdapter<String> {

    private final Context mContext;

    public NoticeBannerAdapter(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // setText finds tv_item by ID inside the page inflated from getLayoutId, so that layout
        // must contain this view.
        holder.setText(R.id.tv_item, data);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.homepage_item_notice_banner;
    }
}
