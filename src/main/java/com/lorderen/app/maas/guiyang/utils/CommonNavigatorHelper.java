/*
 * Connects a MagicIndicator tab strip to a ViewPager2. Titles are taken from the beans in list
 * order and shown through a CommonNavigator whose line adapter is bound to the pager, and
 * ViewPager2Helper.bind then links the indicator and the pager.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.model.IndicatorBean;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.LineNavigatorAdapterWithVp2;
import com.lorderen.app.maas.guiyang.widget.pagerindicator.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CommonNavigatorHelper {
    public static void setNavigator(MagicIndicator magicIndicator, ViewPager2 viewPager2, List<IndicatorBean> list, Context context) {
        // Tab i shows the title of list element i; a null list throws at the loop.
        List<String> tabTitles = new ArrayList<>();
        for (IndicatorBean bean : list) {
            tabTitles.add(bean.title);
        }
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new LineNavigatorAdapterWithVp2(tabTitles, viewPager2));
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager2);

    }
}
