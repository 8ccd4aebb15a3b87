/*
 * No-network state page that differs only in the inflated layout. Because the button wiring is
 * inherited, that layout must contain btn_retry and btn_finish views.
 */
package com.lorderen.app.maas.guiyang.widget.multistateview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorderen.app.maas.guiyang.R;
import com.zy.multistatepage.MultiStateContainer;

/**
 * 无网络页面：与请求错误页面相同的重试/结束按钮，换成无网络的布局
 */
public class MultiStateNoNetWork extends MultiStateError {

    public MultiStateNoNetWork() {

    }

    public MultiStateNoNetWork(boolean _isShowFinishBtn) {
        super(_isShowFinishBtn);
    }

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_no_network, container, false);
    }
}
