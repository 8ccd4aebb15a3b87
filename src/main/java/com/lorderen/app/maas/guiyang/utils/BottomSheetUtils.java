/*
 * Configures the Material BottomSheetBehavior of a view placed directly in a CoordinatorLayout:
 * its state, its peek height, a 0.6 half-expanded ratio and an optional fixed height. Overloads
 * without PixelSize in the name take peekHeight as a dimension resource id and resolve it to
 * pixels through the application's resources. They then delegate to or mirror the PixelSize
 * variants, which take pixels. setupViewPager finds an ancestor that uses VpBottomSheetBehavior
 * and, after each page change, tells it to recompute which child scrolls.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.widget.bottomsheet.VpBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetUtils {

    public static void setBottomSheetState(View view, int state) {
        // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
        // CoordinatorLayout child with a BottomSheetBehavior.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setState(state);
    }

    public static void setBottomSheetState(View view, int state, int peekHeight) {
        // peekHeight here is a dimension resource id; for example, a resource of 100dp resolves to
        // 300 px on a 3x density screen.
        setBottomSheetStatePixelSize(view, state, com.blankj.utilcode.util.Utils.getApp().getResources().getDimensionPixelSize(peekHeight));
    }

    public static void setBottomSheetStatePixelSize(View view, int state, int peekHeight) {
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setState(state);
        bottomSheetBehavior.setPeekHeight(peekHeight);
    }


    public static void setBottomSheetState(View view, int state, int peekHeight, int maxHeight) {
        setBottomSheetStatePixelSize(view, state, com.blankj.utilcode.util.Utils.getApp().getResources().getDimensionPixelSize(peekHeight), maxHeight);
    }

    public static void setBottomSheetStatePixelSize(View view, int state, int peekHeight, int maxHeight) {
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setState(state);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // setBottomSheetCallback replaces any callback set earlier. After every state change other
        // than dragging, the sheet's height is reset to maxHeight in pixels, so the size is never
        // reapplied mid-drag.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING) {
                    ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
                    params.height = maxHeight;
                    bottomSheet.setLayoutParams(params);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    public static void setBottomSheetHalfExpandedState(View view, int peekHeight) {
        setBottomSheetHalfExpandedState(view, BottomSheetBehavior.STATE_HALF_EXPANDED, peekHeight);
    }

    public static void setBottomSheetHalfExpandedState(View view, int state, int peekHeight) {
        setBottomSheetHalfExpandedStatePixelSize(view, state, com.blankj.utilcode.util.Utils.getApp().getResources().getDimensionPixelSize(peekHeight));
    }


    public static void setBottomSheetHalfExpandedState(View view, int state, int peekHeight, BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setPeekHeight(com.blankj.utilcode.util.Utils.getApp().getResources().getDimensionPixelSize(peekHeight));
        bottomSheetBehavior.setState(state);
        // With fitToContents off, the sheet gets a separate half-expanded stop at 0.6 of the
        // parent's height; for example, it is 1200 px tall in a 2000 px parent.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.6f);

        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // callback must be non-null, because each event is forwarded to it;
                // addBottomSheetCallback keeps any callbacks already registered.
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        };
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

    }

    public static void setBottomSheetHalfExpandedStatePixelSize(View view, int state, int peekHeight) {
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(view);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setState(state);
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio(0.6f);
    }

    /**
     * 基础使用
     *
     * @param view
     * @param state
     * @param peekHeight
     * @param maxHeight
     */
    public static void setBottomSheetHalfExpandedState(View view, int state, int peekHeight, int maxHeight) {
        // peekHeight is resolved from a dimension resource, while maxHeight is used as pixels.
        setBottomSheetHalfExpandedStatePixelSize(view, state, com.blankj.utilcode.util.Utils.getApp().getResources().getDimensionPixelSize(peekHeight));
        // The height change is posted to the view's message queue, so it runs on the main thread
        // after this call returns.
        view.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = maxHeight;
                view.setLayoutParams(params);
            }
        });

    }


    /**
     * ViewPager 切换页面后，调用 {@link VpBottomSheetBehavior#invalidateScrollingChild()} 更新手势滑动的子元素。
     *
     * @see VpBottomSheetBehavior#from(View)
     */
    public static void setupViewPager(final ViewPager viewPager) {
        // Does nothing when no ancestor carries VpBottomSheetBehavior.
        View bottomSheet = BottomSheetUtils.findBottomSheetParent(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(new BottomSheetUtils.BottomSheetViewPagerListener(viewPager, bottomSheet));
        }
    }

    private static View findBottomSheetParent(View view) {
        // The walk starts at the view itself, so the view can be the sheet; it stops at the first
        // parent that is not a View, such as the window root, and then returns null.
        View parent = view;
        while (parent != null) {
            ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
            if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) layoutParams;
                CoordinatorLayout.Behavior<?> behavior = coordinatorLayoutParams.getBehavior();
                if (behavior instanceof VpBottomSheetBehavior) {
                    return parent;
                }
            }
            ViewParent viewParent = parent.getParent();
            parent = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }

    /**
     * Holds the pager and the sheet's VpBottomSheetBehavior, resolved once when the listener is
     * created.
     */
    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager mViewPager;
        private final VpBottomSheetBehavior<View> mBehavior;

        private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
            mViewPager = viewPager;
            mBehavior = VpBottomSheetBehavior.from(bottomSheet);
        }

        /**
         * Posting defers the update until after the page-selection callback has returned.
         */
        @Override
        public void onPageSelected(int position) {
            // Post attempt to updating the scrolling child
            mViewPager.post(mBehavior::invalidateScrollingChild);
        }
    }
}
