/*
 * Lists home-page info records, showing each record's thumbnail with the shared rounded-corner
 * crop, its title, and a subtitle that joins author and release time. It also declares
 * LoadMoreModule, the adapter library's interface for enabling load-more paging on this list.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.model.response.HomeInfo;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TravelInfoAdapter extends BaseEmptyViewQuickAdapter<HomeInfo.HomeRecordDTO, BaseViewHolder> implements LoadMoreModule {

    public TravelInfoAdapter(List<HomeInfo.HomeRecordDTO> data) {
        super(R.layout.homepage_item_latest_info, data);
    }


    @Override
    protected void convert(BaseViewHolder helper,HomeInfo.HomeRecordDTO item) {
        ImageView imageView = helper.getView(R.id.travel_info_img);
        GlideApp.with(getContext()).load(item.thumbnail).apply(GlideOption.opCenterCropRoundedCorners12).into(imageView);
        helper.setText(R.id.title, item.title);
        // Three spaces separate the two fields. Because string concatenation turns a null field
        // into the text "null", a null author shows as "null" followed by the spaces and the time.
        helper.setText(R.id.subtitle, item.author + "   " + item.releaseTime);
    }

}
