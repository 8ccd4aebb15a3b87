/*
 * Supplies titles and a line indicator to a CommonNavigator for a classic ViewPager. The title
 * list gives both the tab count and each tab's text. Each title is a ScaleTransitionPagerTitleView
 * whose tap moves the pager to that index. The single indicator is a fixed-width rounded bar.
 */
package com.lorderen.app.maas.guiyang.widget.pagerindicator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LineNavigatorAdapterWithVp extends CommonNavigatorAdapter {
    private List<String> fragmentListTitle;
    private ViewPager viewPager;
    private int indicator_title_color, indicator_line_color;

    /**
     * Both the title and line colours default to the theme colour when none are passed.
     */
    public LineNavigatorAdapterWithVp(List<String> _fragmentListTitle, ViewPager _viewPager) {
        fragmentListTitle = _fragmentListTitle;
        viewPager = _viewPager;
        indicator_title_color = ColorUtils.getColor(R.color.theme_color);
        indicator_line_color = ColorUtils.getColor(R.color.theme_color);
    }

    public LineNavigatorAdapterWithVp(List<String> _fragmentListTitle, ViewPager _viewPager, int _allColor) {
        fragmentListTitle = _fragmentListTitle;
        viewPager = _viewPager;
        indicator_title_color = _allColor;
        indicator_line_color = _allColor;
    }

    public LineNavigatorAdapterWithVp(List<String> _fragmentListTitle, ViewPager _viewPager, int _indicator_title_color, int _indicator_line_color) {
        fragmentListTitle = _fragmentListTitle;
        viewPager = _viewPager;
        indicator_title_color = _indicator_title_color;
        indicator_line_color = _indicator_line_color;
    }

    @Override
    public int getCount() {
        // A null title list yields zero tabs instead of failing.
        return fragmentListTitle == null ? 0 : fragmentListTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
        scaleTransitionPagerTitleView.setText(fragmentListTitle.get(index));
        scaleTransitionPagerTitleView.setTextSize(18);
        scaleTransitionPagerTitleView.setMinScale(0.875f);
        scaleTransitionPagerTitleView.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
        scaleTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.black90));
        scaleTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.black90));
        scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is captured when the view is built, so a tap always selects the page
                // at that position in the list.
                viewPager.setCurrentItem(index);
            }
        });
        return scaleTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // MODE_EXACTLY keeps the line at the fixed 17dp width rather than stretching it to the
        // title, with 2dp rounded corners and 4dp height.
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setRoundRadius(SizeUtils.dp2px(2));
        linePagerIndicator.setLineWidth(SizeUtils.dp2px(17));
        linePagerIndicator.setLineHeight(SizeUtils.dp2px(4));
        // The line takes indicator_line_color, which is the theme colour or the colour given to a
        // constructor.
        linePagerIndicator.setColors(indicator_line_color);
        return linePagerIndicator;
    }
}
