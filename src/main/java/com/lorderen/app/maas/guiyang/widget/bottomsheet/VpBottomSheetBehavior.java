/*
 * Keeps a bottom sheet that contains a ViewPager following the list on the visible page.
 * onLayoutChild records the sheet on every layout pass. invalidateScrollingChild later walks from
 * that sheet to the first ViewPager, turns nested scrolling on inside the page aligned with the
 * pager's scroll position and off inside every other attached page, then requests a layout so the
 * inherited layout pass can pick its scrolling child again. It does nothing until the sheet has
 * been laid out once. from() gets the behavior back from a view's CoordinatorLayout params.
 */
package com.lorderen.app.maas.guiyang.widget.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * 内含 ViewPager 的底部弹层：BottomSheetBehavior 只跟随它在布局时找到的第一个可嵌套滚动的子 View，
 * 翻页后那个 View 可能已不在屏幕上。翻页后调用 {@link #invalidateScrollingChild()}：
 * 只让当前页里的列表参与嵌套滚动，再重新布局，弹层就改为跟随当前页的列表。
 */
public class VpBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Held weakly so the behavior does not keep the sheet view alive. It is null until the first
     * layout pass.
     */
    private WeakReference<V> mSheetRef;

    public VpBottomSheetBehavior() {
    }

    public VpBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        mSheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * ViewPager 翻页后更新跟随的滚动子 View
     */
    public void invalidateScrollingChild() {
        V sheet = mSheetRef == null ? null : mSheetRef.get();
        if (sheet == null) {
            return;
        }
        ViewPager viewPager = findViewPager(sheet);
        if (viewPager == null) {
            return;
        }
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            // Example: pages are 1080 px wide, there is no padding and the pager shows page 1 with
            // scrollX 1080. Page 1's left is 1080, so 1080 - 1080 == 0 and only that page is
            // enabled.
            View page = viewPager.getChildAt(i);
            // 当前页正好排在 ViewPager 的滚动位置上
            boolean current = page.getLeft() - viewPager.getScrollX() == viewPager.getPaddingLeft();
            setNestedScrollingEnabled(page, current);
        }
        // The new layout pass runs onLayoutChild again, which refreshes mSheetRef and lets the
        // inherited code search for the scrolling child among the views still enabled.
        sheet.requestLayout();
    }

    /**
     * The cast is unchecked because the type parameter is erased; the instanceof check only proves
     * the raw class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> VpBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof VpBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with VpBottomSheetBehavior");
        }
        return (VpBottomSheetBehavior<V>) behavior;
    }

    /**
     * Searches depth-first in child order, and the view itself counts. The first ViewPager met
     * wins, and null means the sheet holds none.
     */
    private static ViewPager findViewPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findViewPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Recurses even below a view it has just toggled, so scrolling children nested inside a
     * scrolling container are switched as well.
     */
    private static void setNestedScrollingEnabled(View view, boolean enabled) {
        if (view instanceof NestedScrollingChild) {
            ViewCompat.setNestedScrollingEnabled(view, enabled);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrollingEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
