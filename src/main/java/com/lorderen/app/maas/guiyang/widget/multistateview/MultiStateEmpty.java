/*
 * Describes the empty-data page for the multi-state container. The container first asks
 * onCreateMultiStateView() for the inflated layout, then onMultiStateViewCreate() fills it from
 * the fields set by the chosen constructor. An unset image, title, hint or button text falls back
 * to app resources. The refresh button calls a listener registered through retry(), and an
 * optional finish button closes the top activity.
 */
package com.lorderen.app.maas.guiyang.widget.multistateview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 无数据页面
 */
public class MultiStateEmpty extends MultiState {

    /**
     * 0, the default, selects the built-in empty image.
     */
    private int picId;
    private String content;
    private String hint;
    private String retryBtnText;
    private boolean isShowFinishBtn;//控制结束该页面的按钮
    private boolean hideLeftBtn = false;
    private boolean isShowRefreshBtn = true; //控制刷新按钮显示（默认显示）
    private OnRetryClickListener retry;

    public MultiStateEmpty() {

    }

    public MultiStateEmpty(int _picId) {
        this.picId = _picId;
    }

    public MultiStateEmpty(int _picId, String _content) {
        this.picId = _picId;
        this.content = _content;
    }

    /**
     * This form leaves isShowRefreshBtn at its default of true, so the refresh button appears.
     */
    public MultiStateEmpty(String _content, String _hint, String _retryBtnText, boolean _isShowFinishBtn) {
        this.content = _content;
        this.hint = _hint;
        this.isShowFinishBtn = _isShowFinishBtn;
        this.retryBtnText = _retryBtnText;
    }

    public MultiStateEmpty(String _content, String _hint, String _retryBtnText, boolean _isShowFinishBtn,boolean _isShowRefreshBtn) {
        this.content = _content;
        this.hint = _hint;
        this.retryBtnText = _retryBtnText;
        this.isShowFinishBtn = _isShowFinishBtn;
        this.isShowRefreshBtn = _isShowRefreshBtn;
    }

    public MultiStateEmpty(boolean _isShowFinishBtn) {
        this.isShowFinishBtn = _isShowFinishBtn;
    }

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_empty, container, false);
    }

    @Override
    public void onMultiStateViewCreate(View view) {
        ImageView imageView = view.findViewById(R.id.iv_state_empty);
        TextView textView = view.findViewById(R.id.tv_state_empty);

        TextView tvStateHint = view.findViewById(R.id.tv_state_hint);
        Button btnRetry = view.findViewById(R.id.btn_retry);
        // Only positive resource ids are used; 0 or a negative value shows the default empty
        // image.
        if (picId > 0) {
            imageView.setImageResource(picId);
        } else {
            imageView.setImageResource(R.mipmap.multi_state_empty);
        }

        // Null or empty content and hint are replaced by the default empty title and description
        // strings.
        textView.setText(TextUtils.isEmpty(content) ? StringUtils.getString(R.string.multi_tv_state_empty_title) : content);
        tvStateHint.setText(TextUtils.isEmpty(hint) ? StringUtils.getString(R.string.multi_tv_state_empty_content) : hint);

        // The refresh button is shown by default. Its tap calls the listener registered through
        // retry(...), if one is set.
        if (isShowRefreshBtn){
            btnRetry.setText(TextUtils.isEmpty(retryBtnText) ? StringUtils.getString(R.string.refresh) : retryBtnText);
            btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so registering it through retry() after
                    // the view is created still works; with none set, the tap does nothing.
                    if (retry != null) {
                        retry.retry();
                    }
                }
            });
        }else{
            btnRetry.setVisibility(View.GONE);
        }

        //结束当前页面的按钮
        view.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes whichever activity is on top at tap time, with the exit animation
                // enabled.
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity(),true);
            }
        });
        //结束当前页面的按钮
        view.findViewById(R.id.btn_finish).setVisibility(isShowFinishBtn?View.VISIBLE:View.GONE);

    }

    /**
     * 刷新回调事件
     */
    public interface OnRetryClickListener {
        void retry();
    }

    /**
     * Replaces any earlier listener; passing null turns refresh taps into no-ops.
     */
    public void retry(OnRetryClickListener retry) {
        this.retry = retry;
    }
}
