// Stand-in for MultiStatePage's MultiStateContainer (library not served): wraps a content view and shows
// either it (SuccessState) or one state view over it. Written from the app's calls.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zy.multistatepage.state.SuccessState;

public class MultiStateContainer extends FrameLayout {

    public interface OnNotifyListener<T extends MultiState> {
        void onNotify(T multiState);
    }

    private final View mContentView;
    private View mStateView;
    private MultiState mCurrentState;

    public MultiStateContainer(Context context, View contentView) {
        super(context);
        mContentView = contentView;
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return mContentView;
    }

    public MultiState getCurrentState() {
        return mCurrentState;
    }

    public void show(MultiState state) {
        show(state, true, null);
    }

    /**
     * 显示状态页；notify 在状态视图创建前回调，用来配置该状态
     */
    public <T extends MultiState> void show(T state, boolean enableAnimator, OnNotifyListener<T> notify) {
        // enableAnimator is ignored and views are swapped at once; the library fades the new state
        // in when it is true.
        if (notify != null) {
            notify.onNotify(state);
        }
        if (mStateView != null) {
            removeView(mStateView);
            mStateView = null;
        }
        mCurrentState = state;
        if (state instanceof SuccessState) {
            mContentView.setVisibility(VISIBLE);
            return;
        }
        View view = state.onCreateMultiStateView(getContext(), LayoutInflater.from(getContext()), this);
        mContentView.setVisibility(INVISIBLE);
        if (view != null) {
            mStateView = view;
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            state.onMultiStateViewCreate(view);
        }
    }
}
