/*
 * Lets the user set transit preferences in three four-column grids (route strategy, vehicle, and
 * weather or scene) and reports the choice as three integers. Strategy and vehicle are
 * single-choice with the first entry checked from the start, and their fields hold the checked
 * index, 0 by default. The scene grid starts with nothing checked and allows at most one choice;
 * its field holds 0 for none or the index plus one. Confirm passes the three fields to the
 * listener and cancel only notifies it; neither tap closes the popup in this class.
 */
package com.lorderen.app.maas.guiyang.widget.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.TravelPreferAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.TravelPreferBean;
import com.lorderen.app.maas.guiyang.widget.decoration.GridDividerItemDecoration;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共交通偏好设置
 */
public class TravelPreferPopupView extends PartShadowPopupView {
    private OnListener mListener;
    /**
     * Set by the grid click handlers and read only by the confirm button.
     */
    private int strategy,vehicles,scenarios;

    public TravelPreferPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.travel_layout_travel_prefer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        List<TravelPreferBean> strategyList = new ArrayList<>();
        // The default check must stay on index 0 to agree with strategy starting at 0.
        strategyList.add(new TravelPreferBean("推荐", true));
        strategyList.add(new TravelPreferBean("时间少", false));
        strategyList.add(new TravelPreferBean("舒适", false));
        strategyList.add(new TravelPreferBean("费用低", false));
        strategyList.add(new TravelPreferBean("换乘少", false));
        strategyList.add(new TravelPreferBean("步行少", false));
        strategyList.add(new TravelPreferBean("骑行少", false));


        RecyclerView strategyRV = findViewById(R.id.rv_strategy);
        strategyRV.addItemDecoration(new GridDividerItemDecoration(8, ColorUtils.getColor(R.color.white)));
        // With four columns, the seven strategies fill one full row and three cells of a second.
        strategyRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        TravelPreferAdapter strategyAdapter = new TravelPreferAdapter(strategyList);
        strategyRV.setAdapter(strategyAdapter);
        strategyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Records the index before the loop so it and the checked flags agree; tapping the
                // already checked entry keeps it checked.
                strategy = position;
                for (int i = 0; i < strategyList.size(); i++) {
                    TravelPreferBean bean = strategyList.get(i);
                    bean.setChecked(position == i);
                }
                // Rebinds every cell so the previously checked one is redrawn unchecked, not just
                // the tapped one.
                adapter.notifyDataSetChanged();
            }
        });

        List<TravelPreferBean> vehicleList = new ArrayList<>();
        // Index 0 again starts checked to match vehicles starting at 0.
        vehicleList.add(new TravelPreferBean("推荐", true));
        vehicleList.add(new TravelPreferBean("公交地铁", false));
        vehicleList.add(new TravelPreferBean("出租车", false));
        vehicleList.add(new TravelPreferBean("共享电单车", false));
        vehicleList.add(new TravelPreferBean("步行", false));


        RecyclerView vehicleRV = findViewById(R.id.rv_vehicle);
        vehicleRV.addItemDecoration(new GridDividerItemDecoration(8, ColorUtils.getColor(R.color.white)));
        vehicleRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        TravelPreferAdapter vehiclesAdapter = new TravelPreferAdapter(vehicleList);
        vehicleRV.setAdapter(vehiclesAdapter);
        vehiclesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                vehicles = position;
                for (int i = 0; i < vehicleList.size(); i++) {
                    TravelPreferBean bean = vehicleList.get(i);
                    bean.setChecked(position == i);
                }
                adapter.notifyDataSetChanged();
            }
        });

        List<TravelPreferBean> sceneList = new ArrayList<>();
        // Every scene starts unchecked, matching scenarios starting at 0.
        sceneList.add(new TravelPreferBean("雨天", false));
        sceneList.add(new TravelPreferBean("低温", false));
        sceneList.add(new TravelPreferBean("高温", false));
        sceneList.add(new TravelPreferBean("绿色低碳", false));
        RecyclerView sceneRV = findViewById(R.id.rv_scene);
        sceneRV.addItemDecoration(new GridDividerItemDecoration(8, ColorUtils.getColor(R.color.white)));
        sceneRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        TravelPreferAdapter scenesAdapter = new TravelPreferAdapter(sceneList);
        sceneRV.setAdapter(scenesAdapter);
        scenesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Read before the loop below rewrites the flags.
                boolean wasChecked = sceneList.get(position).isChecked();
                // Example: tapping the third scene with nothing checked sets 3; tapping it again
                // sets 0.
                scenarios = wasChecked ? 0 : position + 1;
                // The clicked scene becomes the only checked one. Clicking the checked
                // scene unchecks it and reports 0.
                for (int i = 0; i < sceneList.size(); i++) {
                    TravelPreferBean bean = sceneList.get(i);
                    bean.setChecked(!wasChecked && position == i);
                }
                adapter.notifyDataSetChanged();
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Cancel only forwards to the listener; the chosen values are left as they
                    // are.
                    mListener.onCancel();
                }
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Sends the raw grid positions, so the receiver must map them using the list
                    // orders above.
                    mListener.onConfirm(strategy, vehicles, scenarios);
                }
            }
        });
    }

    public interface OnListener {
        void onConfirm(int strategy, int vehicles, int scenarios);
        void onCancel();
    }

    public interface PreferCallback {
        void callback(int strategy, int vehicles, int scenarios);
    }

    /**
     * Returns this for chaining; both buttons read the field when tapped.
     */
    public TravelPreferPopupView setListener(OnListener listener) {
        mListener = listener;
        return this;
    }
}
