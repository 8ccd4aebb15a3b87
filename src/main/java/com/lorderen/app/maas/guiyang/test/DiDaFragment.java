/*
 * Offers a test screen whose list of buttons triggers TaxiPresenter's DiDa taxi calls using fixed
 * start and end points. initData fills the list after a one-second delay, and each button's code
 * picks an action in the click switch. Placing an order (code 2) stores mOrderId. Cancelling,
 * querying the driver's location and fetching order details each refuse to run until that id is
 * set.
 */
package com.lorderen.app.maas.guiyang.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.lorderen.app.maas.guiyang.model.request.DidaCancelReq;
import com.lorderen.app.maas.guiyang.model.response.DiDaDriverLocationResp;
import com.lorderen.app.maas.guiyang.model.response.DiDaOrderDetailResp;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TaxiContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.TaxiPresenter;
import com.lorderen.lib.amap.bean.MapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiDaFragment extends BaseMVPFragment<TaxiPresenter> implements TaxiContract.View {

    /**
     * Rows are raw HashMaps holding a "name" for the button text and an Integer "code" for the
     * action.
     */
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    /**
     * The same list instance is handed to the adapter at construction and later passed to setList.
     */
    private List<HashMap> testListData = new ArrayList<>();

    private FragmentAppTestBinding layout;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initAdapter dereferences layout, so this binding must be inflated before initView runs.
        layout = FragmentAppTestBinding.inflate(inflater);
        return layout;
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            // Offline shows the no-network state, whose retry calls initData again; no items are
            // added on this path.
            showStateViewNoNetWork(this::initData);
        } else {
            showStateViewLoading();
            // Handler() posts to the current thread's looper, so the list is filled and the
            // success state shown one second later.
            new Handler().postDelayed(() -> {
                // Codes are 1, 2, 4, 5 and 6; each must match a case in the click switch, or the
                // button does nothing.
                addItem("查询附近司机", 1);
                addItem("下单", 2);
                addItem("取消订单", 4);
                addItem("订单所属司机位置", 5);
                addItem("订单详情", 6);
                adapter.setList(testListData);
                showStateViewSuccess();
            }, 1000);
        }

        // These coordinates are set on both network branches, so an order can use them even before
        // the list appears.
        mStartLocation.latitude = 26.646694;
        mStartLocation.longitude = 106.628201;
        mStartLocation.address = "贵阳市观山湖区贵阳市人民政府";
        mStartLocation.poiName = "贵阳市人民政府";

        mEndLocation.latitude = 26.648737;
        mEndLocation.longitude = 106.647830;
        mEndLocation.address = "贵阳国际金融中心";
        mEndLocation.poiName = "贵阳国际金融中心";
    }

    private void addItem(String name, int code) {
        HashMap map = new HashMap();
        map.put("name", name);
        map.put("code", code);
        testListData.add(map);
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.item_app_test, testListData) {
            // Every bound row installs a fresh click listener that reads its own map's code when
            // clicked.
            @SuppressLint("NonConstantResourceId")
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, HashMap hashMap) {
                Button button = baseViewHolder.getView(R.id.btnTestItem);
                button.setText((String)hashMap.get("name"));
                button.setOnClickListener(v -> {
                    // Unboxes the Integer stored by addItem.
                    int code = (int) hashMap.get("code");
                    switch (code) {
                        case 1:
                            // Restores the start coordinates to the values initData used before
                            // querying nearby drivers.
                            mStartLocation.latitude = 26.646694;
                            mStartLocation.longitude = 106.628201;
                            mPresenter.getDidaNearbyDrivers(mStartLocation, resp -> {
                                showToast(resp.toString());
                            });
                            break;
                        case 2:
                            mPresenter.didaOrder(mStartLocation, mEndLocation, new IFuncCallback<String>() {
                                @Override
                                public void callback(String orderId) {
                                    // An empty id leaves mOrderId unchanged, so the
                                    // order-dependent buttons stay blocked.
                                    if (TextUtils.isEmpty(orderId)) {
                                        showToast("返回订单信息无效");
                                        return;
                                    }

                                    mOrderId = orderId;
                                    showToast("orderId: " + orderId);
                                }
                            });
                            break;
                        case 4:
                            // The return exits only the click lambda; no request is made without
                            // an order id.
                            if (TextUtils.isEmpty(mOrderId)) {
                                showToast("请先下单");
                                return;
                            }

                            DidaCancelReq req = new DidaCancelReq();
                            req.orderId = mOrderId;
                            req.reason = "reason测试";
                            mPresenter.didaCancel(req, new IFuncCallback<String>() {
                                @Override
                                public void callback(String value) {
                                    showToast(value);
                                }
                            });
                            break;
                        case 5:
                            if (TextUtils.isEmpty(mOrderId)) {
                                showToast("请先下单");
                                return;
                            }

                            mPresenter.getDidaDriverLocation(mOrderId, new IFuncCallback<DiDaDriverLocationResp.DriverLocationBean>() {
                                @Override
                                public void callback(DiDaDriverLocationResp.DriverLocationBean value) {
                                    showToast(value.toString());

                                }
                            });
                            break;

                        case 6:
                            if (TextUtils.isEmpty(mOrderId)) {
                                showToast("请先下单");
                                return;
                            }

                            mPresenter.getDidaOrderDetail(mOrderId, new IFuncCallback<DiDaOrderDetailResp>() {
                                @Override
                                public void callback(DiDaOrderDetailResp value) {
                                    // The detail call can succeed with no ride inside, so this
                                    // guards the toString below.
                                    if (value.taxiRide == null) {
                                        showToast("返回数据为空");
                                        return;
                                    }

                                    showToast(value.taxiRide.toString());
                                }
                            });
                            break;
                    }
                });
            }
        };
        // Lays the buttons out in a single vertical, non-reversed column.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }

    @Override
    public View getMultiStateView() {
        return layout.statePageView;
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, and every button action calls through mPresenter.
        mPresenter = new TaxiPresenter();
    }

    /**
     * Stays null until an order call returns a non-empty id.
     */
    String mOrderId;
    /**
     * Both locations are created at field initialization so initData and the click handlers can
     * assign into them directly.
     */
    MapLocation mStartLocation = new MapLocation();
    MapLocation mEndLocation = new MapLocation();

}
