/*
 * Builds a form row with a title label and a content text, using the same construction order as
 * the switch row. Attributes are read into fields first, then the layout is inflated and init()
 * applies title sizing, content text, gravity, color and line limit, plus a transparent background
 * that darkens when pressed. The public setters then update the two TextViews directly. The
 * content view is also exposed, so callers can style it or, through setRightClickListener(), react
 * to taps on it.
 */
package com.lorderen.app.maas.guiyang.widget.formtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.SizeUtils;
import com.noober.background.drawable.DrawableCreator;

public class FormItemTextView extends LinearLayout {

    private float labelWidth;
    private int titleEms;
    private String titleText;
    private CharSequence contentText;
    private int contentGravity;
    private int contentColor;
    private int maxLines;
    private int clickCorner;
    private TextView mTvFormItemTitle,mTvFormItemContent;
    private String key;
    private OnClickListener rightListener;

    private Context mContext;

    public FormItemTextView(Context _context) {
        this(_context,null);
        mContext = _context;
    }

    public FormItemTextView(Context _context, @Nullable AttributeSet attrs) {
        this(_context, attrs,0);
        mContext = _context;
    }

    public FormItemTextView(Context _context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(_context, attrs, defStyleAttr);
        mContext = _context;
        getAttrs(_context, attrs);
        init();
    }

    private void init() {

        View viewRoot = View.inflate(mContext,R.layout.view_form_text,this);

        mTvFormItemTitle = viewRoot.findViewById(R.id.tv_form_item_title);
        mTvFormItemContent = viewRoot.findViewById(R.id.tv_form_item_content);

        // As in the switch row, -1 means unset and an ems count takes priority over a fixed label
        // width.
        if (titleEms != -1) {
            mTvFormItemTitle.setEms(titleEms);
        }else if (labelWidth != -1){
            ViewGroup.LayoutParams mParams = mTvFormItemTitle.getLayoutParams();
            mParams.width = (int) labelWidth;
        }
        mTvFormItemTitle.setText(TextUtils.isEmpty(titleText)?"":titleText);

        mTvFormItemContent.setText(!TextUtils.isEmpty(contentText)?contentText:"");
        mTvFormItemContent.setGravity(contentGravity);
        mTvFormItemContent.setTextColor(contentColor);
        // maxLines 0 is the default for an absent attribute and means no limit; a value such as 2
        // caps the content at two lines and ends the second with an ellipsis.
        if (maxLines!=0){
            mTvFormItemContent.setMaxLines(maxLines);
            mTvFormItemContent.setEllipsize(TextUtils.TruncateAt.END);
        }

        Drawable bgDrawable = new DrawableCreator.Builder().setSolidColor(getResources().getColor(R.color.transparent))
                .setPressedSolidColor(getResources().getColor(R.color.black5), getResources().getColor(R.color.transparent))
                .build();

        // 1 and 2 round opposite pairs of corners by 12dp; other values, including the -1 default,
        // keep the square pressed background.
        if (clickCorner == 1){
            bgDrawable = new DrawableCreator.Builder().setSolidColor(getResources().getColor(R.color.transparent))
                    .setCornersRadius(0, 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12))
                    .setPressedSolidColor(getResources().getColor(R.color.black5), getResources().getColor(R.color.transparent))
                    .build();
        }else if (clickCorner == 2){
            bgDrawable = new DrawableCreator.Builder().setSolidColor(getResources().getColor(R.color.transparent))
                    .setCornersRadius(SizeUtils.dp2px(12), SizeUtils.dp2px(12), 0, 0)
                    .setPressedSolidColor(getResources().getColor(R.color.black5), getResources().getColor(R.color.transparent))
                    .build();
        }


        setBackground(bgDrawable);

    }

    private void getAttrs(Context _context, AttributeSet attrs) {
        // 读取 FormItemTextView 的自定义属性（按 styleable 下标）
        @SuppressLint("Recycle") TypedArray ta = _context.obtainStyledAttributes(attrs, R.styleable.FormItemTextView);
        // Reads by styleable position, so the indexes track the attribute order in the
        // FormItemTextView declaration. Absent attributes fall back to -1 for width and ems, left
        // gravity, the black color resource, 0 lines and -1 corners.
        titleText = ta.getString(8);
        contentText = ta.getString(3);
        labelWidth = ta.getDimension(4,-1);
        titleEms = ta.getInt(7, -1);
        contentGravity = ta.getInt(2, Gravity.LEFT);
        // The color is read as a plain integer, with the resolved black color resource as the
        // default.
        contentColor = ta.getInt(1,
                getResources().getColor(R.color.black));
        maxLines = ta.getInt(5, 0);
        clickCorner = ta.getInt(0, -1);
        ta.recycle();
    }

    public void setTitleText(String _titleText) {
        titleText = _titleText;
        if (mTvFormItemTitle != null) {
            mTvFormItemTitle.setText(TextUtils.isEmpty(_titleText)?"": _titleText);
        }
    }

    /**
     * Keeps the new text in contentText and shows it; null or empty displays as an empty string.
     */
    public void setContentText(CharSequence _contentText) {
        contentText = _contentText;
        if (mTvFormItemContent != null) {
            mTvFormItemContent.setText(TextUtils.isEmpty(_contentText)?"": _contentText);
        }
    }

    public TextView getContentTextView() {
        return mTvFormItemContent;
    }

    /**
     * Only the content TextView receives the listener, so taps on the title or elsewhere in the
     * row do not reach it; the listener is also kept in rightListener.
     */
    public void setRightClickListener(OnClickListener listener) {
        rightListener = listener;
        mTvFormItemContent.setOnClickListener(listener);
    }

    public void setContentColor(int textColor) {
        mTvFormItemContent.setTextColor(textColor);
    }


    /**
     * Stores and applies the gravity together, so the field matches what is shown.
     */
    public void setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        mTvFormItemContent.setGravity(contentGravity);
    }


    public void setTitleEms(int titleEms) {
        this.titleEms = titleEms;
        mTvFormItemTitle.setEms(titleEms);
    }

    public void setTitleColor(int textColor) {
        mTvFormItemTitle.setTextColor(textColor);
    }
}
