/*
 * Builds a confirmation dialog on the shared dialog layout. The constructor inflates the common
 * frame, puts the message layout into its content container and registers the cancel and confirm
 * views for clicks. Callers set the title, message and listener through chained setters. onClick
 * tells the two buttons apart by identity and passes the dialog to OnListener.
 */
package com.lorderen.app.maas.guiyang.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;

/**
 * 消息确认框：标题、消息、取消与确定两个按钮
 */
public final class MessageDialog {

    /**
     * Either button dismisses the dialog, then tells the listener which one was pressed.
     */
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Optional; when it is null, a click only dismisses the dialog.
         */
        private OnListener mListener;

        private final TextView mTvTitle;
        private final TextView mTvMessage;
        private final TextView mTvCancel;
        private final TextView mTvConfirm;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.widget_common_dialog);

            mTvTitle = findViewById(R.id.tv_ui_title);
            mTvCancel = findViewById(R.id.tv_ui_cancel);
            mTvConfirm = findViewById(R.id.tv_ui_confirm);

            // 消息内容放进通用弹窗的内容容器
            ViewGroup container = findViewById(R.id.ll_ui_container);
            // Inflated against the container without attaching, so it gets that container's layout
            // params, and then added by hand.
            View messageView = LayoutInflater.from(context).inflate(R.layout.message_dialog, container, false);
            container.addView(messageView);
            mTvMessage = messageView.findViewById(R.id.tv_message_message);

            // Registers both text views as click targets that onClick below handles.
            setOnClickListener(mTvCancel, mTvConfirm);
        }

        public Builder setTitle(String title) {
            mTvTitle.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            mTvMessage.setText(message);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissal runs first, even when no listener is set.
            dismiss();
            if (mListener == null) {
                return;
            }
            if (view == mTvConfirm) {
                mListener.onConfirm(getDialog());
            } else if (view == mTvCancel) {
                mListener.onCancel(getDialog());
            }
        }
    }

    /**
     * Callbacks receive the dialog from getDialog(). One of them runs for each click on the
     * confirm or cancel view.
     */
    public interface OnListener {

        /**
         * 点击确定
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消
         */
        void onCancel(BaseDialog dialog);
    }
}
