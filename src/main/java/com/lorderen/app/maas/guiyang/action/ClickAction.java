package com.lorderen.app.maas.guiyang.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * Registers this object as the click listener of many views at once. Implementers that are no
 * View or Activity supply findViewById themselves; onClick defaults to doing nothing.
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {
        // 默认不处理
    }
}
