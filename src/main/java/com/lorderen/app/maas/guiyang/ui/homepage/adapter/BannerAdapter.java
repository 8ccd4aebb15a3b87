/*
 * Binds each banner page, given as a string image source, to the banner item layout by loading it
 * through GlideApp with the shared center-crop and rounded-corner option. The context passed to
 * the constructor is the one used for every image request.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.content.Context;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.databinding.HomepageItemBannerBinding;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter<String> {
    private final Context mContext;

    public BannerAdapter(Context ctx) {
        this.mContext = ctx;
    }

    @Override
    protected void bindData(BaseViewHolder<String> holder, String data, int position, int pageSize) {
        // The generated binding is attached to the holder's existing item view, which the banner
        // library already inflated from getLayoutId, so no new view is created per bind.
        HomepageItemBannerBinding vb = HomepageItemBannerBinding.bind(holder.itemView);
        GlideApp.with(mContext).load(data).apply(GlideOption.opCenterCropRoundedCorners12).into(vb.bannerImg);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.homepage_item_banner;
    }
}
