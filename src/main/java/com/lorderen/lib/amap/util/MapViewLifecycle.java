/*
 * Ties an AMap map view to an activity. with calls the view's onCreate at once, passing any map
 * state saved earlier, then registers the object as a lifecycle observer that forwards resume,
 * pause and destroy. It also registers a saved-state provider that writes the view's state under
 * STATE_KEY. Only one map view can be bound per activity, because the saved-state registry throws
 * when a second provider uses the same key.
 */
package com.lorderen.lib.amap.util;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.MapView;

/**
 * @描述 地图 MapView 生命周期与 Activity 绑定：创建时 onCreate，之后 resume/pause/destroy 及保存状态自动转发。
 */
public final class MapViewLifecycle implements DefaultLifecycleObserver {

    private static final String STATE_KEY = "lib_amap_map_view";

    private final MapView mMapView;

    private MapViewLifecycle(MapView mapView) {
        mMapView = mapView;
    }

    /**
     * Call after the activity's super.onCreate with the view from its layout.
     */
    public static MapViewLifecycle with(AppCompatActivity activity, MapView mapView, Bundle savedInstanceState) {
        MapViewLifecycle lifecycle = new MapViewLifecycle(mapView);
        // consumeRestoredStateForKey throws if called before the activity's super.onCreate, and
        // hands the bundle out only once; a fresh start passes null to onCreate.
        Bundle mapState = savedInstanceState != null
                ? activity.getSavedStateRegistry().consumeRestoredStateForKey(STATE_KEY) : null;
        mapView.onCreate(mapState);
        // If the activity has already passed onResume, addObserver replays the missed events, so
        // the view still gets onResume.
        activity.getLifecycle().addObserver(lifecycle);
        // Runs when the activity saves its state; on recreation the bundle comes back through the
        // consume call above.
        activity.getSavedStateRegistry().registerSavedStateProvider(STATE_KEY, () -> {
            Bundle outState = new Bundle();
            mapView.onSaveInstanceState(outState);
            return outState;
        });
        return lifecycle;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mMapView.onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mMapView.onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Unregisters first so no later event reaches a destroyed view.
        owner.getLifecycle().removeObserver(this);
        mMapView.onDestroy();
    }
}
