/*
 * Extends the colour-fading pager title so its size also follows paging progress: it grows toward
 * full size as it becomes selected and shrinks toward a minimum scale as it leaves. It turns bold
 * on selection when that option is on. Defaults are 20sp text, 5dp side padding and grey normal
 * and selected colours, which callers may override after construction.
 */
package com.lorderen.app.maas.guiyang.widget.pagerindicator;

import android.content.Context;
import android.graphics.Typeface;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ConvertUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * The lower scale bound; a fully unselected title is drawn at this fraction of its size.
     */
    private float mMinScale = 0.75f;
    private boolean isNeedBold = true;

    public ScaleTransitionPagerTitleView(Context context) {
        this(context, true);
    }

    public ScaleTransitionPagerTitleView(Context context, boolean isNeedBold) {
        super(context);
        this.isNeedBold = isNeedBold;
        setDefaultStyle();
    }

    private void setDefaultStyle() {
        setTextSize(20);
        setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
        setNormalColor(getResources().getColor(R.color._999999));
        setSelectedColor(getResources().getColor(R.color._333333));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scale rises linearly from mMinScale to 1; with a 0.875 minimum and enterPercent 0.5 it
        // is 0.875 + 0.125 × 0.5 = 0.9375.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse of onEnter: leavePercent 0 keeps scale 1 and leavePercent 1 reaches
        // mMinScale.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (isNeedBold) {
            setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Deselection always resets to normal weight, whether or not bold was applied on
        // selection.
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

}
