/*
 * Keeps a main view enabled only while every registered text view has text and the optional
 * listener accepts the input. The Builder collects the views, the main view and the listener.
 * build() registers the manager as a TextWatcher on each text view and runs the check once, so the
 * initial state is right before any typing. After that, every text change reruns the same check in
 * notifyChanged.
 */
package com.lorderen.app.maas.guiyang.widget.manager;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入监听辅助：所有加入的输入框都有内容、且监听器（如设置了）也通过时，主按钮才可用。
 * 用法：InputTextManager.with(activity).addView(..).setListener(..).setMain(button).build()
 */
public final class InputTextManager implements TextWatcher {

    private final View mMainView;
    /**
     * The same list object the builder filled.
     */
    private final List<TextView> mViewSet;
    private final OnInputTextListener mListener;

    private InputTextManager(View mainView, List<TextView> viewSet, OnInputTextListener listener) {
        mMainView = mainView;
        mViewSet = viewSet;
        mListener = listener;
    }

    public static Builder with(Activity activity) {
        return new Builder();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        notifyChanged();
    }

    /**
     * 重新判断主按钮是否可用
     */
    private void notifyChanged() {
        for (TextView view : mViewSet) {
            // Any empty view disables the main view at once, and the listener is not consulted.
            if (view.getText().length() == 0) {
                mMainView.setEnabled(false);
                return;
            }
        }
        // With no listener, all views being non-empty is enough. With no views at all, only the
        // listener decides.
        mMainView.setEnabled(mListener == null || mListener.onInputChange(this));
    }

    public static final class Builder {

        private View mMainView;
        private final List<TextView> mViewSet = new ArrayList<>();
        private OnInputTextListener mListener;

        private Builder() {
        }

        public Builder addView(TextView view) {
            mViewSet.add(view);
            return this;
        }

        public Builder setMain(View view) {
            mMainView = view;
            return this;
        }

        public Builder setListener(OnInputTextListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * setMain must have been called first, because the initial notifyChanged calls setEnabled
         * on the main view.
         */
        public InputTextManager build() {
            InputTextManager manager = new InputTextManager(mMainView, mViewSet, mListener);
            for (TextView view : mViewSet) {
                view.addTextChangedListener(manager);
            }
            manager.notifyChanged();
            return manager;
        }
    }

    /**
     * 输入变化监听：返回 true 表示内容合规，主按钮可用
     */
    public interface OnInputTextListener {
        boolean onInputChange(InputTextManager manager);
    }
}
