/*
 * Builds a form row of a title label beside a switch. The three-argument constructor, which the
 * shorter ones delegate to, first reads XML attributes into fields and only then inflates the
 * layout. That order matters because init() reads those fields to size and label the title, pick
 * the background and set the switch's starting state. After construction the public setters act
 * directly on the inflated child views.
 */
package com.lorderen.app.maas.guiyang.widget.formswitchbutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.SwitchButton;
import com.blankj.utilcode.util.SizeUtils;
import com.noober.background.drawable.DrawableCreator;

public class FormSwitchButton extends LinearLayout {

    private float labelWidth;
    private int titleEms;
    private String titleText;
    private TextView mTvFormItemTitle;

    private int clickCorner;

    private boolean checked;

    private SwitchButton mSwitchBtn;

    private Context mContext;

    public FormSwitchButton(Context _context) {
        this(_context,null);
        mContext = _context;
    }

    public FormSwitchButton(Context _context, @Nullable AttributeSet attrs) {
        this(_context, attrs,0);
        mContext = _context;
    }

    /**
     * mContext has to be set here, before init(), because the inflate call uses it; the
     * assignments in the shorter constructors only repeat the same value afterwards.
     */
    public FormSwitchButton(Context _context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(_context, attrs, defStyleAttr);
        mContext = _context;
        getAttrs(_context, attrs);
        init();
    }

    private void init() {

        View viewRoot = View.inflate(mContext,R.layout.view_form_switch_button,this);

        mTvFormItemTitle = viewRoot.findViewById(R.id.tv_form_item_title);
        mSwitchBtn = viewRoot.findViewById(R.id.btn_switch);

        // -1 is the "unset" default from getAttrs(), and an ems count wins over a fixed label
        // width: with ems 4 and a width of 80dp both given, only setEms(4) is applied.
        if (titleEms != -1) {
            mTvFormItemTitle.setEms(titleEms);
        }else if (labelWidth != -1){
            ViewGroup.LayoutParams mParams = mTvFormItemTitle.getLayoutParams();
            mParams.width = (int) labelWidth;
        }
        mTvFormItemTitle.setText(TextUtils.isEmpty(titleText)?"":titleText);

        Drawable bgDrawable = new DrawableCreator.Builder().setSolidColor(getResources().getColor(R.color.transparent))
                        .setPressedSolidColor(getResources().getColor(R.color.black5), getResources().getColor(R.color.transparent))
                        .build();

        // Values 1 and 2 each round one pair of corners by 12dp and keep the pressed highlight;
        // any other value, including the -1 default, leaves the square background built above.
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

        mSwitchBtn.setChecked(checked);

    }

    private void getAttrs(Context _context, AttributeSet attrs) {
        // 读取 FormItemSwitchButton 的自定义属性（按 styleable 下标）
        @SuppressLint("Recycle") TypedArray ta = _context.obtainStyledAttributes(attrs, R.styleable.FormItemSwitchButton);
        // Attributes are read by position in the FormItemSwitchButton styleable, so these indexes
        // must follow that declaration's order; -1 and false mark attributes left out of the XML.
        titleText = ta.getString(5);
        labelWidth = ta.getDimension(2,-1);
        titleEms = ta.getInt(4, -1);
        clickCorner = ta.getInt(1, -1);
        checked = ta.getBoolean(0, false);
        ta.recycle();
    }

    /**
     * The text is stored as well as shown; null or empty renders as an empty label.
     */
    public void setTitleText(String _titleText) {
        titleText = _titleText;
        if (mTvFormItemTitle != null) {
            mTvFormItemTitle.setText(TextUtils.isEmpty(_titleText)?"": _titleText);
        }
    }

    public void setChecked(boolean checked) {
        mSwitchBtn.setChecked(checked);
    }

    /**
     * Reads the live switch, so the result reflects user toggles and setChecked() calls rather
     * than the XML value kept in the checked field.
     */
    public boolean isChecked() {
        return mSwitchBtn.isChecked();
    }

    public void setTitleEms(int titleEms) {
        this.titleEms = titleEms;
        mTvFormItemTitle.setEms(titleEms);
    }

    public void setTitleColor(int textColor) {
        mTvFormItemTitle.setTextColor(textColor);
    }


}
