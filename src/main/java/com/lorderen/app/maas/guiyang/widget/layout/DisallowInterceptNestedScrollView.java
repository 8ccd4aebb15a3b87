/*
 * A NestedScrollView that asks its ancestors not to intercept at the start of each touch gesture,
 * then intercepts as usual.
 */
package com.lorderen.app.maas.guiyang.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 按下时禁止父布局拦截触摸事件的 NestedScrollView：首页各块在 CoordinatorLayout / 刷新布局里，
 * 手势先交给自身滚动，再经嵌套滚动传给外层（AppBarLayout 的折叠、下拉放大）
 */
public class DisallowInterceptNestedScrollView extends NestedScrollView {

    public DisallowInterceptNestedScrollView(Context context) {
        super(context);
    }

    public DisallowInterceptNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Repeated at every ACTION_DOWN because ViewGroup clears this request when a new
            // gesture starts. Later events of the same gesture leave it in place.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
