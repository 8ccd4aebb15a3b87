/*
 * Builds window dialogs through a chainable builder. The setters only record the content view,
 * gravity, animation and cancel flags, and create() applies them to a new BaseDialog and its
 * window. show() creates the dialog on its first call and re-shows that same dialog afterwards, so
 * settings changed later reach it only if create() is called again. findViewById and getContext
 * are answered from the inflated content and the builder's context.
 */
package com.lorderen.app.maas.guiyang.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.action.ResourcesAction;

/**
 * Window dialog built by a {@link Builder}: the builder inflates the content view, and the window
 * takes its gravity, animation and cancel flags when the dialog is created.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Subclass builders set the content in their constructor, look up its views and handle their
     * clicks in onClick. The dialog is created on the first show().
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction, ClickAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Centre by default; create() also uses this value to choose the window width.
         */
        private int mGravity = Gravity.CENTER;
        /**
         * 0 means no animation, since create() only applies a non-zero style.
         */
        private int mAnimStyle;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // 借一个父布局解析，保留布局里的宽高参数
            mContentView = LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false);
            // The unchecked cast to B lets chained calls keep returning the subclass, so its own
            // setters stay reachable; every setter here does the same.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        @Override
        public <V extends View> V findViewById(@IdRes int id) {
            // setContentView must have run first, or mContentView is null and this throws
            // NullPointerException.
            return mContentView.findViewById(id);
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * Creates the dialog from the settings made so far.
         */
        public BaseDialog create() {
            // Each call builds a fresh dialog and replaces mDialog, so show, dismiss and getDialog
            // then act on the newest one.
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = mDialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the content layout's own background
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(mGravity);
                if (mAnimStyle != 0) {
                    window.setWindowAnimations(mAnimStyle);
                }
                // 底部弹窗铺满屏幕宽度
                int width = mGravity == Gravity.BOTTOM || mGravity == Gravity.TOP
                        ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                // Only a gravity exactly equal to BOTTOM or TOP gets full width; a combined value
                // such as BOTTOM|CENTER_HORIZONTAL equals neither and wraps content. Height always
                // wraps content.
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return mDialog;
        }

        public BaseDialog show() {
            // Only the first show() builds the dialog.
            if (mDialog == null) {
                create();
            }
            mDialog.show();
            return mDialog;
        }

        /**
         * Does nothing if no dialog has been created yet.
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /**
         * Null until create() or show() has run.
         */
        public BaseDialog getDialog() {
            return mDialog;
        }
    }
}
