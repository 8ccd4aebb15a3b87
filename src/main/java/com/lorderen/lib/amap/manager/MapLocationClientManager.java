/*
 * Keeps a list of location clients for each activity so they can all be stopped together.
 * getInstance creates one manager per activity, stores it in the static map and registers it as
 * that activity's lifecycle observer. onDestroy stops every client, unregisters the manager and
 * drops its map entry, so the map no longer refers to the destroyed activity.
 */
package com.lorderen.lib.amap.manager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lorderen.lib.amap.util.MapLocationClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 按 Activity 管理已启动的定位客户端：clear() 停止全部定位，Activity 销毁时自动 clear 并移除。
 */
public final class MapLocationClientManager implements DefaultLifecycleObserver {

    /**
     * Keyed by the activity itself; an entry lives from the first getInstance until that
     * activity's onDestroy.
     */
    private static final Map<LifecycleOwner, MapLocationClientManager> MANAGERS = new HashMap<>();

    private final List<MapLocationClient> mClients = new ArrayList<>();

    private MapLocationClientManager() {
    }

    /**
     * One manager per activity, created on first use.
     */
    public static MapLocationClientManager getInstance(AppCompatActivity activity) {
        MapLocationClientManager manager = MANAGERS.get(activity);
        if (manager == null) {
            manager = new MapLocationClientManager();
            MANAGERS.put(activity, manager);
            activity.getLifecycle().addObserver(manager);
        }
        return manager;
    }

    public void addClient(MapLocationClient client) {
        // There is no duplicate check, so a client added twice is stopped twice by clear.
        mClients.add(client);
    }

    /** 停止并移除全部定位客户端 */
    public void clear() {
        for (MapLocationClient client : mClients) {
            client.stopLocation();
        }
        // The list is emptied after stopping, so a later clear does nothing until new clients are
        // added.
        mClients.clear();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        clear();
        owner.getLifecycle().removeObserver(this);
        MANAGERS.remove(owner);
    }
}
