/*
 * Shows a news page in the H5 screen, with a right title-bar icon that opens a share sheet. start
 * launches this subclass with only the URL. initView builds an H5Fragment with the title bar on,
 * the more-vertical icon, and this activity as the share listener. Tapping the icon calls share,
 * which opens a bottom-aligned dialog with a QR code of the URL and share targets.
 */
package com.lorderen.app.maas.guiyang.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.h5.listener.OnShareClickListener;
import com.blankj.utilcode.util.FragmentUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class NewsDetailH5Activity extends H5Activity implements OnShareClickListener {

    /**
     * Kept here so the share dialog can encode the same URL that the fragment loads.
     */
    private String url;

    /**
     * Hides H5Activity.start and keeps the same empty-URL and new-task checks. It puts no
     * title-bar extra, because initView always passes true.
     */
    public static void start(Context mContext, String url) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mContext, NewsDetailH5Activity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra(INTENT_KEY_URL);
        // Only this constructor sets a right icon and listener, so the fragment shows the icon and
        // calls share when it is tapped.
        H5Fragment fragment = new H5Fragment(url, true, R.mipmap.titlebar_right_ic_more_vertical, this);
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.webviewFL);
    }

    @Override
    public void share() {
        showShareDialog();
    }

    private void showShareDialog() {
        // CustomDialog.show inflates view_news_share_dialog and calls onBind to fill it. The
        // dialog then gets the black25 mask color and bottom-center alignment.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.view_news_share_dialog) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        final LinearLayout layout_content_card = v.findViewById(R.id.layout_content_card);
                        final ImageView iv_qrcode = v.findViewById(R.id.iv_qrcode);
                        layout_content_card.setVisibility(View.VISIBLE);
                        // The URL is encoded synchronously into a QR bitmap of size 140 while the
                        // dialog is being bound.
                        iv_qrcode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(url, 140));
                        // Each of the five share targets shows a toast with its label and then
                        // dismisses the dialog.
                        v.findViewById(R.id.ll_wx).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showToast("微信");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_wx_friend).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showToast("朋友圈");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_wb).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showToast("微博");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showToast("QQ");
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.ll_qq_space).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showToast("QQ空间");
                                dialog.dismiss();
                            }
                        });
                        // Cancel only closes the dialog.
                        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.black25))
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER);
    }
}
