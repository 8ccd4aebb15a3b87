/*
 * Binds a navigation view to an activity in the same way as the map view. with creates the view
 * from the state stored under its own key. Resume, pause and destroy are forwarded through the
 * lifecycle observer, and the view's state is saved through the saved-state registry. Its key
 * differs from the map view's, so a map view and a navigation view can both be bound in one
 * activity.
 */
package com.lorderen.lib.amap.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.navi.AMapNaviView;

/**
 * @描述 导航 AMapNaviView 生命周期与 Activity 绑定：创建时 onCreate，之后 resume/pause/destroy 及保存状态自动转发。
 */
public final class NaviViewLifecycle implements DefaultLifecycleObserver {

    private static final String STATE_KEY = "lib_amap_navi_view";

    private final AMapNaviView mNaviView;

    private NaviViewLifecycle(AMapNaviView naviView) {
        mNaviView = naviView;
    }

    /**
     * Call after the activity's super.onCreate with the view from its layout.
     */
    public static NaviViewLifecycle with(AppCompatActivity activity, AMapNaviView naviView, Bundle savedInstanceState) {
        NaviViewLifecycle lifecycle = new NaviViewLifecycle(naviView);
        // Reads the registry directly. It returns null when nothing was saved, so a fresh start
        // creates the view with no state, and it throws if called before super.onCreate.
        naviView.onCreate(activity.getSavedStateRegistry().consumeRestoredStateForKey(STATE_KEY));
        activity.getLifecycle().addObserver(lifecycle);
        activity.getSavedStateRegistry().registerSavedStateProvider(STATE_KEY, () -> {
            Bundle outState = new Bundle();
            naviView.onSaveInstanceState(outState);
            return outState;
        });
        return lifecycle;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mNaviView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mNaviView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters before destroying so no further event reaches the view.
        owner.getLifecycle().removeObserver(this);
        mNaviView.onDestroy();
    }
}
