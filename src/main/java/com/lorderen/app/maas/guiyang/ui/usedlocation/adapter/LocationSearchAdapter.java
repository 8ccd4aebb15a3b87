/*
 * Turns LocationSearchModel items into item_used_location rows, each with a fixed icon, the name
 * and address as text, and a 24dp star that shows whether the row is collected. A tap on the star
 * does not change anything itself. It passes the row's current index to the CollectionCallback
 * that the owning screen set, and that screen flips the flag and asks for a redraw.
 */
package com.lorderen.app.maas.guiyang.ui.usedlocation.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.IconTextItemView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<LocationSearchAdapter.LocationSearchModel,
    BaseViewHolder> {

    private CollectionCallback collectionCallback;

    public LocationSearchAdapter(@Nullable List<LocationSearchModel> data) {
        super(R.layout.item_used_location, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LocationSearchModel model) {
        IconTextItemView icIv = baseViewHolder.getView(R.id.itemView);
        ImageView iconImgView = icIv.getRightIconIv();
        icIv.setIcon(R.mipmap.location_other);
        icIv.setIconBgColor(ColorUtils.getColor(R.color.white));
        // item_used_location is also used by UsedLocationAdapter with an 18dp icon, so the size is
        // set on every bind. The cast assumes the icon's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iconImgView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(24);
        layoutParams.height = SizeUtils.dp2px(24);
        iconImgView.setLayoutParams(layoutParams);

        iconImgView.setOnClickListener((v) -> {
            if (collectionCallback != null) {
                // The index is looked up with getItemPosition(model) when the tap happens, not
                // when the row is bound, so it stays correct after rows move. Taps are ignored
                // until a callback has been set.
                collectionCallback.onCollectionClick(getItemPosition(model));
            }
        });

        if (model.isCollection) {
            icIv.setRightIcon(R.mipmap.icon_collection);
        } else {
            icIv.setRightIcon(R.mipmap.icon_un_collection);
        }

        icIv.setTitleText(model.name);
        icIv.setSubTitleText(model.location);
    }

    /**
     * Holds one search result. isCollection decides which star icon convert shows.
     */
    public static class LocationSearchModel {
        public String name;
        public String location;
        public boolean isCollection;
    }

    public void setCollectionCallback(CollectionCallback collectionCallback) {
        this.collectionCallback = collectionCallback;
    }

    public interface CollectionCallback {
        public void onCollectionClick(int position);
    }
}
