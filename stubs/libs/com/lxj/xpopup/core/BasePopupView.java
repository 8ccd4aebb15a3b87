// Stand-in for XPopup's BasePopupView (library not served): a view added to the activity window below
// its anchor, over a dimmed area; clicking the dim area or pressing back dismisses it. The callback
// gets onCreated, beforeShow, onShow / beforeDismiss, onDismiss in that order. Written from the app's calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    protected View mAtView;
    /**
     * In this stub, onKeyBoardStateChanged and onDrag are never called on this callback, whereas
     * XPopup reports keyboard height changes through it.
     */
    protected XPopupCallback mCallback;
    private boolean mCreated;
    private boolean mShow;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    public void setup(View atView, XPopupCallback callback) {
        mAtView = atView;
        mCallback = callback;
    }

    /** 弹窗内容布局 */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 内容布局创建后调用，可在此 findViewById */
    protected void onCreate() {
    }

    /** 把内容布局放进弹窗 */
    protected abstract void initPopupContent();

    public boolean isShow() {
        return mShow;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (mShow || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!mCreated) {
            mCreated = true;
            initPopupContent();
            onCreate();
            if (mCallback != null) {
                mCallback.onCreated(this);
            }
        }
        if (mCallback != null) {
            mCallback.beforeShow(this);
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mAtView != null) {
            int[] location = new int[2];
            mAtView.getLocationInWindow(location);
            params.topMargin = location[1] + mAtView.getHeight();
        }
        decor.addView(this, params);
        requestFocus();
        mShow = true;
        if (mCallback != null) {
            mCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!mShow) {
            return;
        }
        if (mCallback != null) {
            mCallback.beforeDismiss(this);
        }
        // Removal and onDismiss happen at once in this stub, whereas XPopup first plays the
        // popup's dismiss animation.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        mShow = false;
        if (mCallback != null) {
            mCallback.onDismiss(this);
        }
    }

    /** 点击了内容以外的阴影区域 */
    protected void onClickOutside() {
        if (mCallback != null) {
            mCallback.onClickOutside(this);
        }
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mShow) {
            if (event.getAction() == KeyEvent.ACTION_UP
                    && (mCallback == null || !mCallback.onBackPressed(this))) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
