/*
 * Text view that drives its own countdown as a Runnable. start saves the label, disables the view
 * and runs the first tick. Each run then posts itself again a second later, and the tick that
 * finds zero calls stop, which restores the label and re-enables the view. mCurrentSecond holds
 * the shared state, and zero means idle.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 验证码重发倒计时：start() 后不可点击并显示剩余秒数，结束后恢复原文字并可再次点击
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    /** 倒计时总秒数 */
    private static final int TOTAL_SECOND = 60;

    /**
     * Label shown before counting began; stop puts it back.
     */
    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 开始倒计时；倒计时中再次调用会从头开始
     */
    public void start() {
        // Drops a pending tick so that a restart does not leave two chains posting.
        removeCallbacks(this);
        // The label is only saved when idle; mid-countdown the text reads "N 秒" and must not
        // replace it.
        if (mCurrentSecond == 0) {
            mRecordText = getText();
        }
        mCurrentSecond = TOTAL_SECOND;
        setEnabled(false);
        run();
    }

    /**
     * 结束倒计时，恢复原文字
     */
    private void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + " 秒");
        // Example: start sets 60, and the first run shows "60 秒" and leaves 59. After 60 runs the
        // text reads "1 秒" and the count is 0, so the 61st run, about 60 s after start, calls
        // stop.
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick so nothing runs on a detached view; the view keeps its current
        // text and its disabled state.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
