package com.lorderen.app.maas.guiyang.widget.multistateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 无网络页面
 */
public class MultiStateNoNetWork extends MultiState {

    private boolean isShowFinishBtn;//控制结束该页面的按钮
    private OnRetryClickListener retry;

    public MultiStateNoNetWork() {

    }

    public MultiStateNoNetWork(boolean _isShowFinishBtn) {
        this.isShowFinishBtn = _isShowFinishBtn;
    }

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_no_network, container, false);
    }

    @Override
    public void onMultiStateViewCreate(View view) {
        // 重试按钮调用 retry(...) 注册的回调，所以页面显示前要先注册
        view.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.retry();
            }
        });

        //结束当前页面的按钮
        view.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true);
            }
        });
        view.findViewById(R.id.btn_finish).setVisibility(isShowFinishBtn ? View.VISIBLE : View.GONE);
    }

    /**
     * 重试回调事件
     */
    public interface OnRetryClickListener {
        void retry();
    }

    /**
     * Registers the retry callback. A later call replaces the earlier listener.
     */
    public void retry(OnRetryClickListener retry) {
        this.retry = retry;
    }
}
