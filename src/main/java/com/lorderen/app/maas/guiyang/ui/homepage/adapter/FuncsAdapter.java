/*
 * Binds function-shortcut tiles from FuncBean items, one layout for every row. Each tile gets a
 * rounded background filled with the bean's own color, an icon loaded with GlideApp, and the
 * bean's title and subtitle.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.ui.homepage.model.FuncBean;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLFrameLayout;

import java.util.List;

public class FuncsAdapter extends BaseEmptyViewQuickAdapter<FuncBean, BaseViewHolder> {

    public FuncsAdapter(List<FuncBean> data) {
        super(R.layout.homepage_item_func, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuncBean item) {
        BLFrameLayout itemRoot = helper.getView(R.id.fl_item_root);
        // A new drawable is built on each bind because each item carries its own color.
        // Color.parseColor throws IllegalArgumentException when bgColor is not a color string it
        // can parse, such as "#RRGGBB". SizeUtils.dp2px turns 12 dp into pixels, e.g. 36 px at a
        // density of 3.0.
        itemRoot.setBackground(new DrawableCreator.Builder()
                .setSolidColor(Color.parseColor(item.getBgColor()))
                .setCornersRadius(SizeUtils.dp2px(12))
                .build());

        ImageView iv = helper.getView(R.id.item_icon);
        GlideApp.with(getContext()).load(item.getIcon()).into(iv);
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_subtitle, item.getSubTitle());
    }

}
