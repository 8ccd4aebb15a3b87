package com.lorderen.app.maas.guiyang.widget.pagerindicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Title of the segmented tabs (RectNavigatorAdapter). The colour fades with the parent's
 * transition while the rounded block slides behind it; the selected title is bold.
 */
public class RectPagerTitleView extends ColorTransitionPagerTitleView {

    public RectPagerTitleView(Context context) {
        super(context);
        setTextSize(14);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
