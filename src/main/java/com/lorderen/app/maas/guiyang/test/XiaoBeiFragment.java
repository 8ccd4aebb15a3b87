/*
 * A debug screen that lists thirteen buttons, each of which fires one e-bike presenter call and
 * shows the outcome in a toast. initView builds the adapter over testListData. initData checks the
 * network, waits one second, fills that same list with name/code maps, and hands it to the
 * adapter. Tapping a button reads its code and switches to the matching presenter call. The
 * actions share one cached vehicle, mXiaoBeiEBicyclingBean, which only the nearby-vehicles action
 * (code 1) sets; nine of the other actions refuse to run until it has been fetched, so code 1 must
 * be tapped first.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.FragmentAppTestBinding;
import com.lorderen.app.maas.guiyang.model.OperatingAreaBean;
import com.lorderen.app.maas.guiyang.model.ParkingPointBean;
import com.lorderen.app.maas.guiyang.model.XiaoBeiEBicyclingBean;
import com.lorderen.app.maas.guiyang.model.request.EBicyclingReq;
import com.lorderen.app.maas.guiyang.model.request.ReportEBicyclingFaultReq;
import com.lorderen.app.maas.guiyang.model.response.EBicyclingTrackResp;
import com.lorderen.app.maas.guiyang.model.response.LockEBicyclingCheckResp;
import com.lorderen.app.maas.guiyang.model.response.SubscribeEBicyclingResp;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.EBicyclingContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.EBicyclingPresenter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the View half of EBicyclingContract: the click handlers call mPresenter directly, and
 * results come back through IFuncCallback instances instead of contract view methods.
 */
public class XiaoBeiFragment extends BaseMVPFragment<EBicyclingPresenter> implements EBicyclingContract.View {
    /**
     * Assigned in getViewBinding; initAdapter and getMultiStateView both dereference it, so they
     * depend on the binding already being inflated.
     */
    private FragmentAppTestBinding layout;

    /**
     * Built in initAdapter over the testListData instance itself, so both the adapter and addItem
     * work on one backing list.
     */
    private BaseQuickAdapter<HashMap, BaseViewHolder> adapter;
    /**
     * Each map holds a String under "name" for the button label and an Integer under "code" that
     * selects the switch branch on click.
     */
    private List<HashMap> testListData = new ArrayList<>();
    /**
     * Holds the first vehicle returned by the nearby query; it stays null until case 1 gets a
     * non-empty list, and nothing in this class clears it.
     */
    XiaoBeiEBicyclingBean mXiaoBeiEBicyclingBean ;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Stores the binding in the field and returns it in one expression, so the base class
         // gets the same instance the fragment later reads from.
         return layout = FragmentAppTestBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        initAdapter();
    }
    @Override
    protected void initData() {
        // With no network, the state view offers a retry that re-runs initData from the top, so
        // the connectivity check runs again before any item is added.
        if(!networkIsConnected()){
            showStateViewNoNetWork(this::initData);
        }else{
            // The loading state stays up through the 1000 ms delay, and the delayed block replaces
            // it with the success state after the list is filled.
            showStateViewLoading();
            new Handler().postDelayed(() -> {
                // Codes run -1 first and then 0 through 11 in order. Each code must have a
                // matching case in the click switch; a new item without one does nothing when
                // tapped.
                addItem("预约电动车", -1);
                addItem("取消预约电动车", 0);
                addItem("获取附近车辆", 1);
                addItem("响铃寻车", 2);
                addItem("扫码开锁", 3);
                addItem("临时锁车", 4);
                addItem("临时锁车开锁", 5);
                addItem("还车检测", 6);
                addItem("还车", 7);
                addItem("故障上报", 8);
                addItem("获取运营区域", 9);
                addItem("订单号查询轨迹", 10);
                addItem("停车点查询", 11);

                // Passes the list the adapter was already built on, so the call mainly makes the
                // adapter refresh with the thirteen new rows.
                adapter.setList(testListData);
                showStateViewSuccess();
            },1000);
        }
    }

    /**
     * The int code is autoboxed into an Integer in the raw map, and the (int) cast in the click
     * handler unboxes it back.
     */
    private void addItem(String name, int code) {
        HashMap map = new HashMap();
        map.put("name",name);
        map.put("code",code);
        testListData.add(map);
    }
    private void initAdapter() {
        // Each row inflates item_app_test, and convert binds only its btnTestItem button.
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.item_app_test,testListData) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder,HashMap bean) {
                Button btn = baseViewHolder.getView(R.id.btnTestItem);
                btn.setText((String)bean.get("name"));
                // The listener captures this row's map and reads the code only at click time, then
                // dispatches on it.
                btn.setOnClickListener(v -> {
                    int code = (int)bean.get("code");
                    switch(code){
                        case -1:{
                            //预约电动车
                            if (mXiaoBeiEBicyclingBean == null) {
                                // Returning here leaves the click lambda without sending any
                                // request, which is how every guarded case stops while no vehicle
                                // is cached.
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // Only the cached vehicle's userCode is sent; the response is shown
                            // through its toString, and only when it is non-null.
                            mPresenter.subscribeEBicycling(mXiaoBeiEBicyclingBean.userCode, new IFuncCallback<SubscribeEBicyclingResp>() {
                                @Override
                                public void callback(SubscribeEBicyclingResp value) {
                                    if (value != null) {
                                        showToast(value.toString());
                                    }
                                }
                            });
                            break;
                        }
                        case 0:{
                            // Cancelling uses no data from the vehicle, yet it is still blocked
                            // until a nearby query has succeeded.
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            //取消预约电动车
                            mPresenter.cancelSubscribeEBicycling(new IFuncCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    // The toast reports success whatever Boolean the presenter
                                    // passes back.
                                    showToast("取消预约电动车成功");
                                }
                            });
                            break;
                        }
                        case 1:{
                            //获取附近车辆
                            mPresenter.getNearbyEBicycling("26.542873", "106.777363", "5000", new IFuncCallback<List<XiaoBeiEBicyclingBean>>() {
                                @Override
                                public void callback(List<XiaoBeiEBicyclingBean> bicyclingBeans) {
                                    // A null or empty result changes nothing, so any vehicle
                                    // cached by an earlier query stays in use for later actions.
                                    if (CollectionUtils.isNotEmpty(bicyclingBeans) && bicyclingBeans.size() > 0) {
                                        // Only element 0 is kept; every later guarded action works
                                        // on this one vehicle.
                                        mXiaoBeiEBicyclingBean = bicyclingBeans.get(0);
                                        showToast("获取附近车辆成功");
                                    }
                                }
                            });
                            break;
                        }
                        case 2:{
                            //响铃寻车
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // Copies userCode, lat and lon from the cached vehicle and adds the
                            // fixed literals controlType "control" and paramName "9" for the ring
                            // request.
                            EBicyclingReq req = new EBicyclingReq();
                            req.userCode = mXiaoBeiEBicyclingBean.userCode;
                            req.lat = mXiaoBeiEBicyclingBean.lat;
                            req.lon = mXiaoBeiEBicyclingBean.lon;
                            req.controlType = "control";
                            req.paramName = "9";
                            mPresenter.ringEBicycling(req, new IFuncCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    showToast(value ? "响铃寻车成功" : "响铃寻车失败");
                                }
                            });
                            break;
                        }
                        case 3:{
                            //扫码开锁
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // The arguments go in the order lat, lon, userCode, the same order the
                            // return-check call in case 6 uses.
                            mPresenter.unlockEBicycling(mXiaoBeiEBicyclingBean.lat, mXiaoBeiEBicyclingBean.lon, mXiaoBeiEBicyclingBean.userCode, new IFuncCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    showToast(value ? "扫码开锁成功" : "扫码开锁失败");
                                }
                            });
                            break;
                        }
                        case 4:{
                            //临时锁车
                            mPresenter.lockEBicyclingTemporary(new IFuncCallback<String>() {
                                @Override
                                public void callback(String value) {
                                    showToast(value);
                                }
                            });
                            break;
                        }
                        case 5:{
                            //临时锁车开锁
                            mPresenter.unlockEBicyclingTemporary(new IFuncCallback<String>() {
                                @Override
                                public void callback(String value) {
                                    showToast(value);
                                }
                            });
                            break;
                        }
                        case 6:{
                            //还车检测
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // Same three vehicle fields as the unlock in case 3; the response is
                            // shown through its toString.
                            mPresenter.lockEBicyclingCheck(mXiaoBeiEBicyclingBean.lat, mXiaoBeiEBicyclingBean.lon, mXiaoBeiEBicyclingBean.userCode, new IFuncCallback<LockEBicyclingCheckResp>() {
                                @Override
                                public void callback(LockEBicyclingCheckResp value) {
                                    showToast(value.toString());
                                }
                            });
                            break;
                        }
                        case 7:{
                            //还车
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // Returning the bike sends the vehicle's userCode and position with
                            // dispatchType fixed at 1.
                            EBicyclingReq req9 = new EBicyclingReq();
                            req9.userCode = mXiaoBeiEBicyclingBean.userCode;
                            req9.lat = mXiaoBeiEBicyclingBean.lat;
                            req9.lon = mXiaoBeiEBicyclingBean.lon;
                            req9.dispatchType = 1;
                            mPresenter.lockEBicycling(req9, new IFuncCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    showToast(value ? "还车成功" : "还车失败");
                                }
                            });
                            break;
                        }
                        case 8:{
                            //故障上报
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // The fault report reuses the cached vehicle's position and userCode,
                            // and attaches a MachineFaultBean with fixed test text, from set to 0
                            // and a one-entry files list.
                            ReportEBicyclingFaultReq req2 = new ReportEBicyclingFaultReq();
                            req2.lat = mXiaoBeiEBicyclingBean.lat;
                            req2.lon = mXiaoBeiEBicyclingBean.lon;
                            req2.userCode = mXiaoBeiEBicyclingBean.userCode;
                            ReportEBicyclingFaultReq.MachineFaultBean fault = new ReportEBicyclingFaultReq.MachineFaultBean();
                            fault.faults = "测试faults";
                            fault.from = 0;
                            fault.remark = "测试remark";
                            req2.machineFault = fault;
                            List<String> files = new ArrayList<>();
                            files.add("https://pic1.zhimg.com/v2-4baabf7c12c6c93b8f4ebfd260cc042c_b.jpg");
                            req2.files = files;
                            mPresenter.reportEBicyclingFault(req2, new IFuncCallback<Boolean>() {
                                @Override
                                public void callback(Boolean value) {
                                    showToast(value ? "故障上报成功" : "故障上报失败");
                                }
                            });
                            break;
                        }
                        case 9:{
                            //获取运营区域
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // Only the cached latitude and longitude are sent. Both an empty and a
                            // non-empty result count as success, and the non-empty toast shows the
                            // number of areas.
                            mPresenter.getOperatingArea(mXiaoBeiEBicyclingBean.lat, mXiaoBeiEBicyclingBean.lon,new IFuncCallback<List<OperatingAreaBean>>() {
                                @Override
                                public void callback(List<OperatingAreaBean> operatingAreaBeans) {
                                    if (CollectionUtils.isNotEmpty(operatingAreaBeans)) {
                                        showToast("获取运营区域成功：" + operatingAreaBeans.size());
                                    } else {
                                        showToast("获取运营区域成功,结果为空");
                                    }
                                }
                            });
                            break;
                        }
                        // The track query uses the fixed order string "10000" and no cached
                        // vehicle, so it can run before any nearby query.
                        case 10:{
                            //订单号查询轨迹
                            mPresenter.queryEBicyclingTrack("10000", new IFuncCallback<EBicyclingTrackResp>() {
                                @Override
                                public void callback(EBicyclingTrackResp value) {
                                    showToast(value.toString());
                                }
                            });
                            break;
                        }
                        case 11:{
                            //停车点查询
                            if (mXiaoBeiEBicyclingBean == null) {
                                showToast("请先获取附近车辆");
                                return;
                            }
                            // The radius is sent as the String "5000" along with the cached
                            // vehicle's userCode and position. The toast shows the number of
                            // parking points, or notes an empty result.
                            EBicyclingReq req7 = new EBicyclingReq();
                            req7.userCode = mXiaoBeiEBicyclingBean.userCode;
                            req7.lat = mXiaoBeiEBicyclingBean.lat;
                            req7.lon = mXiaoBeiEBicyclingBean.lon;
                            req7.radius = "5000";
                            mPresenter.queryParkingPoint(req7, new IFuncCallback<List<ParkingPointBean>>() {
                                @Override
                                public void callback(List<ParkingPointBean> parkingPointBeans) {
                                    if (CollectionUtils.isNotEmpty(parkingPointBeans)) {
                                        showToast("停车点查询成功：" + parkingPointBeans.size());
                                    } else {
                                        showToast("停车点查询成功,结果为空");
                                    }
                                }
                            });
                            break;
                        }
                    }
                });

            }
        };
        // A vertical, non-reversed LinearLayoutManager built on the base class's activity stacks
        // the buttons top to bottom.
        layout.rvTest.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        layout.rvTest.setAdapter(adapter);
    }

    @Override
    public View getMultiStateView() {
        // The showStateViewLoading, showStateViewSuccess and no-network calls in initData switch
        // this statePageView from the binding.
        return layout.statePageView;
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, and every click branch calls mPresenter without a null
        // check.
        mPresenter = new EBicyclingPresenter();
    }

}
