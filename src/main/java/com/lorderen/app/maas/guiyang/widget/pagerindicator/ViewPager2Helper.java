/*
 * Forwards page scroll, page selection and scroll-state callbacks unchanged from a ViewPager2 or a
 * ViewPager to a MagicIndicator, so the indicator follows the pager. The two overloads differ only
 * in the pager type and how the callback is registered.
 */
package com.lorderen.app.maas.guiyang.widget.pagerindicator;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 把 ViewPager / ViewPager2 的翻页回调转给 MagicIndicator，使指示器跟随页面滑动
 */
public class ViewPager2Helper {

    /**
     * Each call adds one more callback, so binding the same pager twice delivers each event to the
     * indicator twice. The pager holds the indicator through this callback.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager2) {
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * The same forwarding for the older ViewPager, registered through addOnPageChangeListener.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
