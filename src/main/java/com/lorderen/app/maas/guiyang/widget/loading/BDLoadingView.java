/*
 * Provides a centered loading dialog with an optional text message under a progress indicator.
 * getBDLoadingView() builds it with the loading theme and layout, then configures cancelling,
 * position and dimming. It shows the dialog and returns it, so the caller can update the message
 * or dismiss it later.
 */
package com.lorderen.app.maas.guiyang.widget.loading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;

/**
 * 自定义加载Dialog(带提示文字)
 */
public class BDLoadingView extends Dialog {

	public BDLoadingView(Context context) {
		super(context);
	}

	public BDLoadingView(Context context, int theme) {
		super(context, theme);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
	}

	public void setMessage(CharSequence strMessage) {
		TextView tvMsg = this.findViewById(R.id.tvMsg);

		// A non-empty message is shown; null or empty hides the text view entirely instead of
		// leaving a blank line.
		if (strMessage != null && strMessage.length() > 0) {
			tvMsg.setVisibility(View.VISIBLE);
			TextView txt = this.findViewById(R.id.tvMsg);
			txt.setText(strMessage);
			txt.invalidate();

		} else {
			tvMsg.setVisibility(View.GONE);
		}

	}

	@SuppressLint({ "WrongConstant", "ResourceAsColor" })
	public static BDLoadingView getBDLoadingView(Context context, CharSequence message, boolean cancelable, OnCancelListener cancelListener) {
		BDLoadingView dialog = new BDLoadingView(context, R.style.BDLoadingViewStyle);

		dialog.setTitle("");
		dialog.setContentView(R.layout.widget_loading_progressbar);

		// This is the same visibility rule as setMessage(), applied here because the dialog is
		// shown before a caller could call that method.
		if (message == null || message.length() == 0) {
			dialog.findViewById(R.id.tvMsg).setVisibility(View.GONE);
		} else {
			dialog.findViewById(R.id.tvMsg).setVisibility(View.VISIBLE);
			TextView txt = dialog.findViewById(R.id.tvMsg);
			txt.setText(message);
		}

		// 按返回键是否取消
		dialog.setCancelable(cancelable);
		// 监听返回键处理
		dialog.setOnCancelListener(cancelListener);
		// 设置居中
		dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

		// 设置背景层透明度
		lp.dimAmount = 0.2f;
		// The edited attributes are written back so that the centering and the 0.2 dim take effect
		// on the window.
		dialog.getWindow().setAttributes(lp);
		dialog.show();
		return dialog;
	}
}
