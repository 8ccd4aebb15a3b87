/*
 * Shows an about page with a version label and a fixed description. Its share row opens a
 * bottom-aligned dialog of share targets. The binding is created in getViewBinding and then used
 * by initView and getTitleBar, so it must exist before either runs. Each share target only shows a
 * toast naming itself and closes the dialog, and cancel just closes it. No data is loaded.
 */
package com.lorderen.app.maas.guiyang.ui.about;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAboutBinding;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 关于我们
 */
public class AboutActivity extends BaseMVCActivity {

    /**
     * Set only in getViewBinding; used later for the text views, the share row and the title bar.
     */
    private ActivityAboutBinding mBinding;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        // Sets the title shown in the title bar that getTitleBar returns.
        setLeftTitle("关于我们");
        // The version text is a fixed string and is not read from the package.
        mBinding.versionTv.setText("当前版本：v1.0.0");
        mBinding.tvTxt.setText("在贵阳市委、市政府2019年为市民办好“十件实事”，实施智慧治理提升工程的大背景下，“贵易行”APP在实现贵阳地铁二维码乘车应用的基础上，整合公交、地铁资源，依托我国自主知识产权的生物识别技术，实现支持二维码、刷脸乘车的“互联网+”公共交通应用，能够有效满足不同乘客群体的无现金购票需求，减轻站点售票方式单一带来的排队、拥堵现象，让购票方式更多样化、更智慧，切实提高乘客出行效率与出行体验。");
        // Each tap builds a new dialog from view_share_dialog, with a mask colour and a
        // bottom-centre alignment applied after show.
        mBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //自定义对话框
                CustomDialog.show(new OnBindView<CustomDialog>(R.layout.view_share_dialog) {
                    // Listeners are attached here because the dialog's views exist only once the
                    // layout is bound. Every handler captures this dialog so it can dismiss it.
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        v.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Nothing is shared; the toast only names the chosen target.
                                showToast("微信");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_wx_friend).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("朋友圈");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_wb).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("微博");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("QQ");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_qq_space).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showToast("QQ空间");
                                dialog.dismiss();
                            }
                        });
                        // Cancel closes the dialog without a toast.
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.black25))//窗口蒙层的颜色
                        .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER);//弹出对话框显示的位置
            }
        });
    }

    /**
     * Left empty, since the page needs no data.
     */
    @Override
    protected void initData() {

    }

    /**
     * Returns the title bar from the included layout; this works only after getViewBinding has
     * assigned mBinding.
     */
    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
