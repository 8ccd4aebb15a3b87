/*
 * A horizontal LinearLayout that shows a single-line label followed by an arrow, and opens a
 * caller-supplied PartShadowPopupView as an XPopup anchored to itself or to a chosen view. The
 * constructor reads styling from XML attributes, and init builds the two child views and the click
 * listener from those values. Each click toggles the popup; the XPopup wrapper is built once, on
 * the first show, and reused after that. The popup's show and dismiss callbacks flip the arrow
 * icon and forward onShow to an optional PopupCallBack. setShadowPopupView must be called before
 * clicks do anything, and setAtView takes effect only if called before the first show.
 */
package com.lorderen.app.maas.guiyang.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * 描述 点击可展开弹窗的文字控件
 */
public class PopupTextView extends LinearLayout {

    /**
     * A field initializer runs after the superclass constructor, so getResources is usable here.
     * This color is used when no textColor attribute is given.
     */
    private final int mDefaultTextColor = getResources().getColor(R.color.black90); // 默认文字颜色

    private String mLeftText;

    private int mTextColor;

    private int mTextSize;

    /**
     * The label's maximum width, counted in characters. Zero, the default, means no limit.
     */
    private int mMaxLength;

    /**
     * 展开状态文字颜色
     */
    private int mExpandedTextColor;

    /**
     * 文字上下的内边距
     */
    private int mTextPaddingVertical;

    /**
     * 左面文字控件
     */
    private TextView mLeftView;

    /**
     * 右面箭头控件
     */
    private ImageView mRightView;

    /**
     * Content supplied by the caller. show returns early while this is null.
     */
    private PartShadowPopupView mShadowPopupView;

    private View mAtView;

    /**
     * Null until the first show, and reused on every show after that.
     */
    private BasePopupView mPopupView;

    /**
     * 弹窗显示的回调
     */
    private PopupCallBack mPopupCallBack;

    /**
     * 弹窗显示的回调
     */
    public interface PopupCallBack {
        /**
         * 某个控件可以进行 popupwindow 展示，不过在显示前
         * 需要调用的特定逻辑放到这里
         */
        void beforeShow();

        /**
         * 在 popupwindow 展示后的回调
         */
        void onShow();
    }


    public PopupTextView(Context context) {
        this(context, null);
    }

    public PopupTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PopupTextView);
        mLeftText = typedArray.getString(R.styleable.PopupTextView_leftText);
        mMaxLength = typedArray.getInt(R.styleable.PopupTextView_leftMaxLength, 0);
        // getDimension returns pixels, and the fallback is the dp_13 dimension resource.
        mTextSize = (int) typedArray.getDimension(R.styleable.PopupTextView_textSize, (int) getResources().getDimension(R.dimen.dp_13));
        mTextColor = typedArray.getColor(R.styleable.PopupTextView_textColor, mDefaultTextColor);
        // The label switches to this color in setSelectedText, and the fallback is the theme
        // color.
        mExpandedTextColor = typedArray.getColor(R.styleable.PopupTextView_expandedTextColor, getResources().getColor(R.color.theme_color));
        mTextPaddingVertical = (int) typedArray.getDimension(R.styleable.PopupTextView_textPaddingVertical, 0);
        // Recycling is required once all attributes have been read.
        typedArray.recycle();

        // Runs last because init builds the views from the attribute values read above.
        init();
    }

    private void init() {
        mLeftView = new TextView(getContext());
        mLeftView.setText(mLeftText);
        // The unit is pixels because mTextSize already holds pixels from getDimension.
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize); // 文字大小默认 13
        mLeftView.setTextColor(mTextColor);
        // 设置左面文字控件，左侧最大显示宽度
        if (mMaxLength > 0) {
            // 拼接指定长度的汉字，用于文字最大宽度测量
            StringBuilder textByMaxLength = new StringBuilder();
            // The width limit is the measured width of mMaxLength copies of one CJK character in
            // the label's paint. For example, a value of 4 allows four such characters at the
            // current size, and longer text is cut with an ellipsis. This must follow setTextSize
            // so the measurement uses the final size.
            for (int i = 0; i < mMaxLength; i++) {
                textByMaxLength.append("一");
            }
            int textMaxWidth = (int) mLeftView.getPaint().measureText(textByMaxLength.toString());
            mLeftView.setMaxWidth(textMaxWidth);
        }
        mLeftView.setMaxLines(1);
        mLeftView.setEllipsize(TextUtils.TruncateAt.END);

        mRightView = new ImageView(getContext());
        mRightView.setImageResource(R.mipmap.travel_arrow_black_down);
        // The arrow is a 20dp square with a 4dp gap after the label.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                SizeUtils.dp2px(20), SizeUtils.dp2px(20)
        );
        layoutParams.leftMargin = SizeUtils.dp2px(4);
        mRightView.setLayoutParams(layoutParams);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only vertical padding is applied, which enlarges the click target above and below the
        // label.
        setPadding(0, mTextPaddingVertical, 0, mTextPaddingVertical); // 视图自身的内边距，主要设置上下内边距
        addView(mLeftView);
        addView(mRightView);
        setOnClickListener(v -> PopupTextView.this.toggle());
    }

    // 处理状态切换，即点击视图获取结果与隐藏的逻辑
    private void toggle() {
        // Checking isShow means a click while the popup is open closes it instead of showing it
        // again.
        if (mPopupView != null && mPopupView.isShow()) {
            dismiss();
        } else {
            show();
        }
    }


    // 二次封装的实现，点击的事件由里面封装后传出，
    // 接入方只管处理弹窗内的业务逻辑
    private void show() {
        // Without a content view, clicks do nothing.
        if (mShadowPopupView == null) {
            return;
        }
        // The anchor and callbacks are fixed when the builder first runs, so later changes made
        // with setAtView are not picked up.
        if (mPopupView == null) {
            final XPopup.Builder builder = new XPopup.Builder(getContext())
                    .setPopupCallback(new PopupWindowCallBack() {

                        @Override
                        public void onShow(BasePopupView popupView) {
                            // Flips the arrow up, then forwards the event to the caller's callback
                            // if one is set.
                            mRightView.setImageResource(R.mipmap.travel_arrow_black_up);
                            if (PopupTextView.this.mPopupCallBack != null) {
                                PopupTextView.this.mPopupCallBack.onShow();
                            }
                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            // Dismissal only resets the arrow. PopupCallBack has no dismiss hook
                            // to forward to.
                            mRightView.setImageResource(R.mipmap.travel_arrow_black_down);
                        }

                    });
            // 未指定 atView 时以自身为弹窗锚点
            mPopupView = builder.atView(mAtView == null ? this : mAtView)
                    .isClickThrough(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .isLightStatusBar(true)
                    .asCustom(mShadowPopupView);
        }
        // Runs before every show, not just the first, and after the popup has been built.
        if (mPopupCallBack != null) {
            mPopupCallBack.beforeShow();
        }
        mPopupView.show();

    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // The guard makes dismiss a no-op before the first show or while the popup is already
        // closed.
        if (mPopupView != null && mPopupView.isShow()) {
            mPopupView.dismiss();
        }
    }

    /**
     * 设置选中文案，并设置相应的样式
     */
    public void setSelectedText(String text) {
        // Guards against a call before init has run.
        if (mLeftView == null) {
            return;
        }
        // Empty text keeps the current label but still switches it to the expanded color.
        if (!TextUtils.isEmpty(text)) {
            mLeftView.setText(text);
        }
        mLeftView.setTextColor(mExpandedTextColor);
    }

    /**
     * 恢复 mLeftView 为最初的样子，一般用作复位操作
     */
    public void restore() {
        // Restores the text from the XML leftText attribute, which may be null, and the normal
        // color.
        mLeftView.setText(mLeftText);
        mLeftView.setTextColor(mTextColor);
    }

    public void setAtView(View atView) {
        this.mAtView = atView;
    }

    public void setPopupCallBack(PopupCallBack popupCallBack) {
        this.mPopupCallBack = popupCallBack;
    }

    public void setShadowPopupView(PartShadowPopupView shadowPopupView) {
        this.mShadowPopupView = shadowPopupView;
    }

    /**
     * An adapter over XPopupCallback with no-op defaults, so implementers only supply onShow and
     * onDismiss.
     */
    public interface PopupWindowCallBack extends XPopupCallback {

        @Override
        default void onCreated(BasePopupView popupView) {

        }

        @Override
        default void beforeShow(BasePopupView popupView) {

        }

        @Override
        void onShow(BasePopupView popupView);

        @Override
        void onDismiss(BasePopupView popupView);

        @Override
        default void beforeDismiss(BasePopupView popupView) {

        }

        @Override
        default boolean onBackPressed(BasePopupView popupView) {
            // Returning false leaves back-key handling to XPopup.
            return false;
        }

        @Override
        default void onKeyBoardStateChanged(BasePopupView popupView, int height) {

        }

        @Override
        default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

        }

        @Override
        default void onClickOutside(BasePopupView popupView) {

        }
    }

}
