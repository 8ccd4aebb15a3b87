// Stand-in for BannerViewPager (library not served): a ViewPager2 (field "mViewPager", read by reflection
// in the app) that pages through the adapter's data, turns pages on a timer while the lifecycle is
// resumed, and draws dot indicators. Written from the app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    private static final int INTERVAL = 3000;

    private ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;
    private int mScrollDuration;
    private boolean mResumed = true;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDotGap;
    private int mNormalRadius;
    private int mCheckedRadius;
    private int mNormalColor = 0x80FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // From the last page this wraps to page 0 with a backward scroll, whereas the
                // library's default loop keeps moving forward through an enlarged item count.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mDotGap = (int) (6 * density);
        mNormalRadius = mCheckedRadius = (int) (3 * density);
        mViewPager = new ViewPager2(context);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** 翻页动画时长（毫秒）；ViewPager2 用自身的平滑滚动，这里只记录 */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        return registerLifecycleObserver(lifecycle);
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        // Ignored in this stub, as are slide mode and gravity below; the library uses them to
        // choose the indicator's look, motion and placement.
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mDotGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        invalidate();
        return this;
    }

    /**
     * 把适配器装到 ViewPager2 上，必须在 refreshData 之前调用
     */
    public void create() {
        if (mAdapter == null) {
            throw new IllegalStateException("You must set adapter for BannerViewPager");
        }
        mViewPager.setAdapter(mAdapter);
    }

    public void refreshData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        mViewPager.setCurrentItem(0, false);
        invalidate();
        startLoop();
    }

    private void startLoop() {
        removeCallbacks(mLoop);
        if (mResumed && mAdapter != null && mAdapter.getItemCount() > 1) {
            postDelayed(mLoop, INTERVAL);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mResumed = true;
        startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mResumed = false;
        removeCallbacks(mLoop);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        removeCallbacks(mLoop);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mLoop);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (count <= 1) {
            return;
        }
        // 底部居中画圆点指示器
        int diameter = 2 * Math.max(mNormalRadius, mCheckedRadius);
        int total = count * diameter + (count - 1) * mDotGap;
        float x = (getWidth() - total) / 2f + diameter / 2f;
        float y = getHeight() - diameter * 2f;
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            mDotPaint.setColor(i == current ? mCheckedColor : mNormalColor);
            canvas.drawCircle(x, y, i == current ? mCheckedRadius : mNormalRadius, mDotPaint);
            x += diameter + mDotGap;
        }
    }
}
