/*
 * Shows a drop-down popup listing the caller's strings in a vertical RecyclerView and reports the
 * tapped string to an optional listener. The constructor only stores the activity, the mode flag
 * and the list; views are looked up and wired in onCreate once the layout is inflated. When the
 * flag is false, an extra row appears that opens AddPaymentChannelActivity for a result, and that
 * result goes to the stored activity rather than to this popup.
 */
package com.lorderen.app.maas.guiyang.widget.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.mine.invoice.AddPaymentChannelActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class MakeInvoicePopupView extends PartShadowPopupView {

    private List<String> mList;
    private Activity mActivity;
    private boolean mIsTravelWay;
    private RecyclerView mRecyclerViewPopup;
    private View mAddPaymentLine;
    private TextView mAddPaymentChannel;
    private OnListener mListener;

    public MakeInvoicePopupView(Activity activity, boolean isTravelWay, List<String> list) {
        super(activity);
        mActivity = activity;
        mIsTravelWay = isTravelWay;
        mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.mine_popup_travel_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerViewPopup = findViewById(R.id.recyclerViewPopup);
        mAddPaymentLine = findViewById(R.id.add_payment_line);
        mAddPaymentChannel = findViewById(R.id.add_payment_channel);
        if (mIsTravelWay) {
            mAddPaymentLine.setVisibility(View.GONE);
            mAddPaymentChannel.setVisibility(View.GONE);
        } else {
            mAddPaymentLine.setVisibility(View.VISIBLE);
            mAddPaymentChannel.setVisibility(View.VISIBLE);
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_popup_travel_way_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_item, s);
            }
        };
        adapter.setList(mList);
        mRecyclerViewPopup.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerViewPopup.setAdapter(adapter);
        // The listener field is read at tap time, so setListener may be called before or after the
        // popup is shown; with no listener, taps do nothing.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (mListener != null) {
                mListener.onSelect(adapter.getItem(position));
            }
        });
        mAddPaymentChannel.setOnClickListener(v -> {
            // Request code 101 is the value the activity's result handler must match to recognise
            // a return from the add-channel screen.
            ActivityUtils.startActivityForResult(mActivity, AddPaymentChannelActivity.class, 101);
        });
    }

    public interface OnListener {
        void onSelect(String travelWay);
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    public MakeInvoicePopupView setListener(OnListener listener) {
        mListener = listener;
        return this;
    }
}
