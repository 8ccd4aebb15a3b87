// Stand-in for TitleBar (library not served): a bar with a left, a centre title and a right text view,
// with the setters/getters the app calls and OnTitleBarListener fired on clicks. Written from the callers.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.bar.style.LightBarStyle;

/**
 * 标题栏：左边（返回图标 + 文字）、中间标题、右边（文字 + 图标）
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle = new LightBarStyle();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;
    private int mLeftIconWidth;
    private int mLeftIconHeight;

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // The XML attributes are passed only to FrameLayout and never read, so a title, icon or
        // colour set in the layout has no effect here; the library's TitleBar takes its texts,
        // icons and colours from them.
        super(context, attrs, defStyleAttr);
        ITitleBarStyle style = sDefaultStyle;
        int padding = dp(12);
        mLeftView = newTextView(context, Gravity.START | Gravity.CENTER_VERTICAL, style.getTitleColor(), 15);
        mTitleView = newTextView(context, Gravity.CENTER, style.getTitleColor(), 17);
        mRightView = newTextView(context, Gravity.END | Gravity.CENTER_VERTICAL, style.getSideTextColor(), 14);
        mLeftView.setPadding(padding, 0, padding, 0);
        mRightView.setPadding(padding, 0, padding, 0);
        mLeftView.setCompoundDrawablePadding(dp(4));
        mRightView.setCompoundDrawablePadding(dp(4));
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(style.getBackgroundColor());
        }
        setLeftIcon(style.getBackIcon(context));
    }

    private TextView newTextView(Context context, int gravity, int color, float sp) {
        TextView view = new TextView(context);
        view.setGravity(gravity);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setOnClickListener(this);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(this);
        } else if (v == mTitleView) {
            mListener.onTitleClick(this);
        } else if (v == mRightView) {
            mListener.onRightClick(this);
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public TitleBar setLeftTitleColor(int color) {
        mLeftView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftTitleSize(float sp) {
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            sizeIcon(drawable, mLeftIconWidth, mLeftIconHeight);
        }
        mLeftView.setCompoundDrawables(drawable, null, null, null);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getCompoundDrawables()[0];
    }

    public TitleBar setLeftIconSize(int width, int height) {
        mLeftIconWidth = width;
        mLeftIconHeight = height;
        return setLeftIcon(getLeftIcon());
    }

    public TitleBar setLeftIconTint(int color) {
        Drawable icon = getLeftIcon();
        if (icon != null) {
            icon.setTint(color);
        }
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        mTitleView.setText(text);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setTitleSize(float sp) {
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public TitleBar setRightTitleColor(int color) {
        mRightView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitleSize(float sp) {
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (drawable != null) {
            drawable = drawable.mutate();
            sizeIcon(drawable, 0, 0);
        }
        mRightView.setCompoundDrawables(null, null, drawable, null);
        return this;
    }

    public Drawable getRightIcon() {
        return mRightView.getCompoundDrawables()[2];
    }

    private static void sizeIcon(Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width > 0 ? width : Math.max(drawable.getIntrinsicWidth(), 0),
                height > 0 ? height : Math.max(drawable.getIntrinsicHeight(), 0));
    }
}
