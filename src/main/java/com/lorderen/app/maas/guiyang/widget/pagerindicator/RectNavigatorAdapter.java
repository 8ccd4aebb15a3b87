/*
 * Builds a segmented, pill-style tab strip for a ViewPager2. A white rounded indicator fills the
 * navigator height inside a 1dp border. Selected titles take the title colour and unselected ones
 * are white. Every title gets equal weight, and tapping one selects its page.
 */
package com.lorderen.app.maas.guiyang.widget.pagerindicator;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class RectNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> fragmentListTitle;
    private ViewPager2 viewPager2;
    private int indicator_title_color, indicator_line_color;

    /**
     * Without explicit colours the selected title colour is the theme colour.
     */
    public RectNavigatorAdapter(List<String> _fragmentListTitle, ViewPager2 _viewPager2) {
        fragmentListTitle = _fragmentListTitle;
        viewPager2 = _viewPager2;
        indicator_title_color = ColorUtils.getColor(R.color.theme_color);
        indicator_line_color = ColorUtils.getColor(R.color.theme_color);
    }

    public RectNavigatorAdapter(List<String> _fragmentListTitle, ViewPager2 _viewPager2, int _allColor) {
        fragmentListTitle = _fragmentListTitle;
        viewPager2 = _viewPager2;
        indicator_title_color = _allColor;
        indicator_line_color = _allColor;
    }

    public RectNavigatorAdapter(List<String> _fragmentListTitle, ViewPager2 _viewPager2, int _indicator_title_color, int _indicator_line_color) {
        fragmentListTitle = _fragmentListTitle;
        viewPager2 = _viewPager2;
        indicator_title_color = _indicator_title_color;
        indicator_line_color = _indicator_line_color;
    }

    @Override
    public int getCount() {
        return fragmentListTitle == null ? 0 : fragmentListTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        RectPagerTitleView rectPagerTitleView = new RectPagerTitleView(context);
        // The selected title is drawn over the white indicator, so it uses indicator_title_color.
        // Unselected titles sit on the strip's own background and stay white.
        rectPagerTitleView.setNormalColor(Color.WHITE);
        rectPagerTitleView.setSelectedColor(indicator_title_color);
        rectPagerTitleView.setText(fragmentListTitle.get(index));
        rectPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager2.setCurrentItem(index);
            }
        });
        return rectPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        //导航栏高度与边框宽度
        float navigatorHeight = SizeUtils.dp2px(40);
        // The border uses the indicator library's dip conversion while the height uses SizeUtils;
        // both convert dp by screen density.
        float borderWidth = UIUtil.dip2px(context, 1);
        //计算真实需要的高度
        float lineHeight = navigatorHeight - 2 * borderWidth;
        // Example at density 2: 40dp is 80px, the border is 2px, and the line is 80 - 4 = 76px
        // tall.
        indicator.setLineHeight(lineHeight);
        // This radius is in raw pixels, not dp.
        indicator.setRoundRadius(10);
        //Y 轴位置偏移
        indicator.setYOffset(borderWidth);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Equal weight gives every title the same share of the width when the navigator spreads
        // titles by weight.
        return 1f;
    }
}
