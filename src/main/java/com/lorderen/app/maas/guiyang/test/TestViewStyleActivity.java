/*
 * Shows a style sample screen under the title bar from its binding; the pay view only toasts when
 * tapped, and no data is loaded.
 */
package com.lorderen.app.maas.guiyang.test;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityTestViewStyleBinding;
import com.hjq.bar.TitleBar;

/**
 * @Description 样式表页面
 */
public class TestViewStyleActivity extends BaseMVCActivity {
    private ActivityTestViewStyleBinding layout;

    @Override
    protected ViewBinding getViewBinding() {
        // Stored so initView and getTitleBar can reach the views.
        return layout = ActivityTestViewStyleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("样式表页面");
        layout.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("测试");
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected TitleBar getTitleBar() {
        // The title bar lives in an included layout, so it is reached through includeTitleBar.
        return layout.includeTitleBar.titleBar;
    }
}
