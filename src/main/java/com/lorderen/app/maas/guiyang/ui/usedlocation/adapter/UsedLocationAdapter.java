/*
 * Turns UsedLocationClass items into item_used_location rows. The left icon is picked by type, the
 * title and description fill the two text lines, and the right icon is sized to 18dp.
 */
package com.lorderen.app.maas.guiyang.ui.usedlocation.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.IconTextItemView;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UsedLocationAdapter extends BaseQuickAdapter<UsedLocationAdapter.UsedLocationClass,
BaseViewHolder> {

    public UsedLocationAdapter(@Nullable List<UsedLocationClass> data) {
        super(R.layout.item_used_location, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UsedLocationClass usedLocationClass) {
        int type = usedLocationClass.type;
        IconTextItemView itemView = baseViewHolder.getView(R.id.itemView);
        ImageView iconImgView = itemView.getRightIconIv();
        // The layout is shared with LocationSearchAdapter, which sets this icon to 24dp, so the
        // size is set again on every bind.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconImgView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(18);
        layoutParams.height = SizeUtils.dp2px(18);
        iconImgView.setLayoutParams(layoutParams);

        // A type outside 1 to 3, including the unset default of 0, matches no branch. The icon is
        // then left as it was, which on a reused row can be the previous item's icon.
        if (type == UsedLocationClass.HOME) {
            itemView.setIcon(R.mipmap.location_home);
        } else if (type == UsedLocationClass.COMPANY) {
            itemView.setIcon(R.mipmap.location_company);
        } else if (type == UsedLocationClass.OTHER) {
            itemView.setIcon(R.mipmap.location_other);
        }

        itemView.setTitleText(usedLocationClass.title);
        itemView.setSubTitleText(usedLocationClass.desc);
    }

    public static class UsedLocationClass {
        /**
         * convert compares type against these values. UsedLocationActivity's delete guard depends
         * on list order, not on these values.
         */
        public static final int HOME = 1;
        public static final int COMPANY = 2;
        public static final int OTHER = 3;

        public String title;
        public String desc;
        public int type;
    }
}
