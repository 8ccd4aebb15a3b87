/*
 * Compound row that inflates R.layout.view_icon_text into this RelativeLayout. The row shows an
 * icon on a rounded colored background, a title, a subtitle, an optional description and a
 * right-side icon. The two XML constructors read styleable attributes into fields in init;
 * initView then finds the child views and pushes those fields into them. Each later setter updates
 * both the field and the matching child view, and icons load through Glide from resource ids.
 * Setters that touch child views need the views that init creates.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.SizeUtils;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLRelativeLayout;

public class IconTextItemView extends RelativeLayout {

    // 图标
    private int icon;
    // 标题
    private String titleText;
    // 子标题
    private String subTitleText;
    // 描述文本
    private String descText;
    // 描述文本是否显示
    private boolean isDescShow;
    // 右侧图标
    private int rightIcon;
    // 图标背景颜色
    private int iconBgColor;
    // 图标
    private ImageView iconIv;
    // 标题
    private TextView titleTv;
    // 子标题
    private TextView subTitleTv;
    // 描述文本
    private TextView descTv;

    // 右侧图标
    private ImageView rightIconIv;

    /**
     * Container behind the main icon; its background is rebuilt whenever the icon color is set.
     */
    private BLRelativeLayout iconRl;


    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        GlideApp.with(getContext()).load(icon).into(iconIv);
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        titleTv.setText(titleText);
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public void setSubTitleText(String subTitleText) {
        this.subTitleText = subTitleText;
        subTitleTv.setText(subTitleText);
    }

    public String getDescText() {
        return descText;
    }

    public void setDescText(String descText) {
        this.descText = descText;
        // Setting text forces the description visible without changing isDescShow, so isDescShow()
        // can return false while the text shows.
        descTv.setVisibility(VISIBLE);
        descTv.setText(descText);
    }

    public boolean isDescShow() {
        return isDescShow;
    }

    public void setDescShow(boolean descShow) {
        isDescShow = descShow;
        if (descShow) {
            descTv.setVisibility(VISIBLE);
            // Showing reapplies the stored descText, so text set while hidden appears; GONE lays
            // the row out as if the description were absent.
            descTv.setText(descText);
        } else {
            descTv.setVisibility(GONE);
        }
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
        GlideApp.with(getContext()).load(rightIcon).into(rightIconIv);
    }

    public int getIconBgColor() {
        return iconBgColor;
    }

    public void setIconBgColor(int iconBgColor) {
        this.iconBgColor = iconBgColor;
        // Each call replaces the background with a new rounded rectangle of 12dp radius filled
        // with the color; dp2px converts the radius to pixels for the screen density.
        Drawable iconBg = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(12))
                .setSolidColor(iconBgColor)
                .build();
        iconRl.setBackground(iconBg);
    }

    public ImageView getIconIv() {
        return iconIv;
    }

    public void setIconIv(ImageView iconIv) {
        this.iconIv = iconIv;
        // Only the reference changes: the previously inflated view stays in the layout, and the
        // current icon resource is loaded into the new view.
        GlideApp.with(getContext()).load(icon).into(iconIv);
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * Only the reference is swapped; the new TextView gets no text, and later setTitleText calls
     * write to it instead of the inflated one.
     */
    public void setTitleTv(TextView titleTv) {
        this.titleTv = titleTv;
    }

    public TextView getSubTitleTv() {
        return subTitleTv;
    }

    public void setSubTitleTv(TextView subTitleTv) {
        this.subTitleTv = subTitleTv;
    }

    public TextView getDescTv() {
        return descTv;
    }

    public void setDescTv(TextView descTv) {
        this.descTv = descTv;
    }

    public ImageView getRightIconIv() {
        return rightIconIv;
    }

    public void setRightIconIv(ImageView rightIconIv) {
        this.rightIconIv = rightIconIv;
    }

    /**
     * Skips init, so no layout is inflated and every child view field stays null.
     */
    public IconTextItemView(Context context) {
        super(context);
    }

    public IconTextItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The numeric indices are positions in the generated R.styleable.IconTextItemView array
        // and must match its order. Here 0 is the description flag, 1 the description, 2 the icon,
        // 3 the icon color, 4 the right icon, 5 the subtitle and 6 the title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextItemView);
        // Missing attributes fall back to auth_pwd_icon, black5, arrow_right_black and a hidden
        // description. Missing strings come back null.
        this.icon = typedArray.getResourceId(2, R.mipmap.auth_pwd_icon);
        this.titleText = typedArray.getString(6);
        this.subTitleText = typedArray.getString(5);
        this.descText = typedArray.getString(1);
        this.isDescShow = typedArray.getBoolean(0, false);
        this.iconBgColor = typedArray.getColor(3, getResources().getColor(R.color.black5));
        this.rightIcon = typedArray.getResourceId(4, R.mipmap.arrow_right_black);
        // After recycle the TypedArray must not be read, so every attribute is copied into a field
        // first.
        typedArray.recycle();

        // initView has to run after the fields are filled because it copies them into the child
        // views.
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children directly to this view, so the
        // findViewById calls on the result search them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_icon_text, this);
        iconIv = view.findViewById(R.id.iconIv);
        titleTv = view.findViewById(R.id.titleTv);
        subTitleTv = view.findViewById(R.id.subTitleTv);
        descTv = view.findViewById(R.id.descTv);
        rightIconIv = view.findViewById(R.id.arrowRightIv);
        iconRl = view.findViewById(R.id.icon_rl);

        GlideApp.with(getContext()).load(icon).into(iconIv);
        GlideApp.with(getContext()).load(rightIcon).into(rightIconIv);
        titleTv.setText(titleText);
        subTitleTv.setText(subTitleText);
        if (isDescShow) {
            descTv.setVisibility(VISIBLE);
            descTv.setText(descText);
        } else {
            descTv.setVisibility(GONE);
        }

        // Builds the same rounded background as setIconBgColor, straight from the field rather
        // than through the setter.
        Drawable iconBg = new DrawableCreator.Builder()
                .setCornersRadius(SizeUtils.dp2px(12))
                .setSolidColor(iconBgColor)
                .build();
        iconRl.setBackground(iconBg);
    }
}
