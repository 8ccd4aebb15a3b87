/*
 * Shows a bottom dialog asking the user to accept the service terms and the privacy policy, with
 * agree and disagree buttons. The constructor blocks closing by the back key or by an outside
 * touch, then fills the content with a default text that carries two tappable links. Button taps
 * go through onClick, which first dismisses unless setAutoDismiss(false) was called, and then
 * reports the choice and the dialog to the OnListener. setTitle and setContent can override the
 * default texts.
 */
package com.lorderen.app.maas.guiyang.widget.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;

/**
 * 用户协议与隐私政策提示框
 */
public final class PrivacyDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        private OnListener mListener;

        // 是否自动关闭弹窗
        private boolean mAutoDismiss = true;

        private final TextView mTvTitle;
        private final TextView mTvContent;
        private final Button mBtnDisagree;
        private final Button mBtnAgree;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.layout_user_privacy);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);
            // With cancel and outside touch both off, the dialog closes only from onClick or from
            // code that holds the dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            mTvTitle = findViewById(R.id.tv_title);
            mTvContent = findViewById(R.id.tv_content);
            mBtnDisagree = findViewById(R.id.btn_disagree);
            mBtnAgree = findViewById(R.id.btn_agree);

            setOnClickListener(mBtnDisagree, mBtnAgree);

            // Runs last, after mTvContent has been found, because it writes the spanned text into
            // that view.
            initDefaultPrivacy();
        }

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContent(String content) {
            // Replaces the whole default text with plain text, including its two clickable links.
            mTvContent.setText(content);
            return this;
        }

        /**
         * 设置点击按钮后是否自动关闭
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置点击监听
         */
        public Builder setListener(OnListener l){
            this.mListener = l;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismiss runs before the listener call. With auto dismiss off, the listener gets a
            // dialog that is still showing and must close it itself. If no listener is set, a tap
            // only dismisses, or does nothing when auto dismiss is off.
            if(mAutoDismiss){
                dismiss();
            }

            if(view == mBtnDisagree){
                if(mListener == null){
                    return;
                }
                mListener.onDisagree(getDialog());
            } else if(view == mBtnAgree){
                if(mListener == null){
                    return;
                }
                mListener.onAgree(getDialog());
            }
        }

        /**
         * 初始化默认隐私弹窗
         */
        private void initDefaultPrivacy() {
            // The app name fills any format specifier in the prefix resource.
            String appName = AppUtils.getAppName();
            String contentPrefix = String.format(
                    getString(R.string.privacy_content_prefix), appName);

            // Chains the parts in order: prefix, clickable service terms, joining word, clickable
            // privacy policy, suffix. Each setClickSpan applies to the part appended just before
            // it, and create() writes the result into mTvContent.
            SpanUtils
                    .with(mTvContent)
                    .append(contentPrefix)
                    .append(getString(R.string.privacy_serve_policy))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Opens the terms page in the in-app web activity, using the builder's
                            // context.
                            H5Activity.start(Builder.this.getContext(), "https://m.baidu.com");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the usual link underline and paints the link in the app's
                            // primary color. The privacy policy link below uses the same look.
                            ds.setUnderlineText(false);
                            ds.setColor(ColorUtils.getColor(R.color.primary_color));
                        }
                    })
                    .append(getString(R.string.privacy_and))
                    .append(getString(R.string.privacy_policy))
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            H5Activity.start(Builder.this.getContext(), "https://m.baidu.com");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                            ds.setColor(ColorUtils.getColor(R.color.primary_color));
                        }
                    })
                    .append(getString(R.string.privacy_content_suffix))
                    .create();

            // A highlight color of 0 is fully transparent, so tapping a link leaves no colored
            // background behind it.
            mTvContent.setHighlightColor(0);
        }
    }


    /**
     * Both callbacks receive the dialog returned by getDialog() at the moment of the tap.
     */
    public interface OnListener {

        /**
         * 点击不同意
         *
         * @param dialog       对话框
         */
        void onDisagree(BaseDialog dialog);

        /**
         * 点击同意
         *
         * @param dialog       对话框
         */
        void onAgree(BaseDialog dialog);
    }
}
