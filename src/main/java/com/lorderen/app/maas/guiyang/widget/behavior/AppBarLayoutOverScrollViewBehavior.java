/*
 * Nested scroll callbacks drive the zoom. onLayoutChild finds iv_zoom_img and records the unzoomed
 * heights, onNestedPreScroll consumes drags past full expansion and passes them to scale, and
 * onStopNestedScroll calls recovery to return to scale 1. mTotalDy holds the pulled distance and
 * marks a zoom in progress, and mLastScale is where recovery starts. isAnimate is set at the start
 * of every nested scroll and cleared by a fast upward fling, which picks between an animated and
 * an immediate reset.
 */
package com.lorderen.app.maas.guiyang.widget.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderen.app.maas.guiyang.R;

/**
 * 首页顶部下拉放大：AppBarLayout 完全展开后继续下拉，头图（iv_zoom_img）放大、AppBarLayout 跟着变高；
 * 松手后回弹。进度 0~1 经 onProgressChangeListener 回调，松手回弹过程中 isReleased 为 true。
 */
public class AppBarLayoutOverScrollViewBehavior extends AppBarLayout.Behavior {

    /** 下拉到最大放大所需的距离（像素） */
    private static final float MAX_ZOOM_HEIGHT = 500;
    /** 最大放大倍数 */
    private static final float MAX_SCALE = 1.5f;

    private View mTargetView;
    private int mParentHeight;
    private int mTargetViewHeight;
    /**
     * Pull distance in pixels, clamped to 0..MAX_ZOOM_HEIGHT; any value above zero means the bar
     * is currently stretched.
     */
    private float mTotalDy;
    private float mLastScale = 1f;
    private boolean isAnimate;
    private ValueAnimator mRecoverAnimator;
    private onProgressChangeListener mProgressChangeListener;

    public AppBarLayoutOverScrollViewBehavior() {
    }

    public AppBarLayoutOverScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        if (mTargetView == null) {
            mTargetView = abl.findViewById(R.id.iv_zoom_img);
        }
        // A layout pass can run while the bar is stretched, when measured heights include the
        // stretch; recording them only at mTotalDy 0 keeps the unstretched base that apply adds
        // to.
        if (mTargetView != null && mTotalDy == 0) {
            // 只在未放大时记下原始高度
            mParentHeight = abl.getHeight();
            mTargetViewHeight = mTargetView.getHeight();
            // Clipping is switched off so the scaled image can draw beyond the bar's bounds.
            abl.setClipChildren(false);
        }
        return handled;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Every new gesture turns animated recovery back on; only a fast fling later in it turns
        // it off.
        isAnimate = true;
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // 只处理手指拖动：完全展开后继续下拉，或已放大时上推
        if (mTargetView != null && type == ViewCompat.TYPE_TOUCH && mParentHeight > 0
                && ((dy < 0 && child.getBottom() >= mParentHeight) || (dy > 0 && child.getBottom() > mParentHeight))) {
            // dy is negative when pulling down: a pull starts only when the bar is fully expanded,
            // with its bottom at the recorded height, and a push applies only while it is
            // stretched. A running recovery animation is cancelled so the finger takes over.
            if (mRecoverAnimator != null && mRecoverAnimator.isRunning()) {
                mRecoverAnimator.cancel();
            }
            scale(child, dy);
            // Consuming all of dy keeps both the scrolling child and the default behavior from
            // also moving.
            consumed[1] = dy;
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY) {
        // 快速上滑时直接复位，不做回弹动画
        if (velocityY > 100) {
            // A positive velocityY means an upward fling; above 100 pixels per second, the next
            // stop resets at once.
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int type) {
        // Runs before the default stop handling and returns early when nothing was pulled.
        recovery(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    private void scale(AppBarLayout abl, int dy) {
        // dy is subtracted because a pull down is negative: with mTotalDy 450 and dy -80, the sum
        // of 530 clamps to 500.
        mTotalDy = Math.max(0, Math.min(mTotalDy - dy, MAX_ZOOM_HEIGHT));
        float progress = mTotalDy / MAX_ZOOM_HEIGHT;
        // Scale rises linearly with progress: mTotalDy 250 gives progress 0.5 and scale 1.25.
        apply(abl, 1f + (MAX_SCALE - 1f) * progress);
        notifyProgress(progress, false);
    }

    private void apply(AppBarLayout abl, float scale) {
        mLastScale = scale;
        mTargetView.setScaleX(scale);
        mTargetView.setScaleY(scale);
        // The bar grows by half of the image's added height, the part that extends below when
        // scaling about the center: a 400px image at scale 1.25 adds 400 / 2 × 0.25 = 50px.
        abl.setBottom(mParentHeight + (int) (mTargetViewHeight / 2f * (scale - 1f)));
    }

    private void recovery(final AppBarLayout abl) {
        if (mTotalDy <= 0) {
            return;
        }
        // Cleared before the reset, so a second stop with nothing pulled returns at the check
        // above.
        mTotalDy = 0;
        if (isAnimate) {
            // Animates from the last applied scale down to 1 over 200 ms, sending each frame
            // through the same apply call that dragging uses.
            mRecoverAnimator = ValueAnimator.ofFloat(mLastScale, 1f).setDuration(200);
            mRecoverAnimator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                apply(abl, value);
                // Inverts the scale formula to get progress: scale 1.25 maps back to 0.25 / 0.5 =
                // 0.5.
                notifyProgress((value - 1f) / (MAX_SCALE - 1f), true);
            });
            mRecoverAnimator.start();
        } else {
            // Without animation the bar snaps back to its unzoomed size in one step and reports
            // progress 0 once.
            apply(abl, 1f);
            notifyProgress(0f, true);
        }
    }

    private void notifyProgress(float progress, boolean isReleased) {
        if (mProgressChangeListener != null) {
            mProgressChangeListener.onProgressChange(progress, isReleased);
        }
    }

    public void setOnProgressChangeListener(onProgressChangeListener listener) {
        mProgressChangeListener = listener;
    }

    /**
     * 下拉放大进度回调
     */
    public interface onProgressChangeListener {
        /**
         * @param currentProgress 0 为原始大小，1 为最大放大
         * @param isReleased      是否已松手（回弹中）
         */
        void onProgressChange(float currentProgress, boolean isReleased);
    }
}
