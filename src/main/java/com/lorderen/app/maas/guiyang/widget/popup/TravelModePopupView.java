/*
 * Shows four fixed route-mode labels in a vertical list and reports the tapped label with its
 * index to an optional listener.
 */
package com.lorderen.app.maas.guiyang.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.Arrays;

/**
 * 前往目的地弹框
 */
public class TravelModePopupView extends PartShadowPopupView {

    private OnListener mListener;

    public TravelModePopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.travel_layout_travel_mode_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The order here defines the position passed to the listener, so callers that map
        // positions must follow it.
        String[] modes = new String[]{"地铁优先", "步行少", "换乘少", "时间短"};
        RecyclerView rvListView = findViewById(R.id.rv_list_view);
        rvListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over Arrays.asList, a fixed-size view of the array, so items cannot
        // be added to or removed from it.
        BaseQuickAdapter<String, BaseViewHolder> modeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_travel_mode_popup, Arrays.asList(modes)) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_mode, s);
            }
        };
        rvListView.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // With no listener, taps are dropped; the popup does not dismiss itself here.
                if (mListener == null) {
                    return;
                }
                mListener.onItemClick(modeAdapter.getItem(position), position);
            }
        });
    }

    public interface OnListener {
        void onItemClick(String mode, int position);
    }

    /**
     * Returns this for chaining; the listener is read at tap time, so it may be set after the
     * popup is created.
     */
    public TravelModePopupView setListener(OnListener listener) {
        mListener = listener;
        return this;
    }
}
