/*
 * Renders a mixed list of city-service section titles and service entries, choosing each row's
 * layout from the bean's item type. Type 0 rows show the bean's title, while type 1 rows show a
 * bundled icon and literal title and subtitle text, so every entry row looks the same whatever the
 * bean holds.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.homepage.model.CityServiceBean;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CityServiceAdapter extends BaseMultiItemQuickAdapter<CityServiceBean, BaseViewHolder> {

    public CityServiceAdapter(List<CityServiceBean> data) {
        super(data);
        // 0: section title, 1: service entry
        addItemType(0, R.layout.homepage_item_city_service_title);
        addItemType(1, R.layout.homepage_item_city_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityServiceBean item) {
        // Item types other than 0 and 1 match no case here and bind nothing.
        switch (item.getItemType()) {
            case 0:
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(item.title);
                break;
            case 1:
                ImageView ivIcon = helper.getView(R.id.item_icon);
                // A mipmap resource ID is loaded rather than a URL, so this image comes from the
                // app package.
                GlideApp.with(getContext()).load(R.mipmap.homepage_city_service_1).into(ivIcon);
                helper.setText(R.id.item_title, "普货车年审").setText(R.id.item_subtitle, "说明文案说明文案说明文案说明文案");
                break;
        }
    }

}
