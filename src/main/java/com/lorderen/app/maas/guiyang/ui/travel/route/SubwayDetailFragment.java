/*
 * Shows one metro line inside a bottom sheet: a header and a horizontal strip of its stations.
 * Tapping any station hides the fragments in the parent manager and adds StationDetailFragment
 * into this fragment's container on the back stack. onBackClick undoes that by popping the stack
 * and showing the fragment now on top. The switch-direction button reverses the adapter's list in
 * place and relabels its two ends. The back arrow and that button are both routed through onClick.
 */
package com.lorderen.app.maas.guiyang.ui.travel.route;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.action.ClickAction;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentSubwayDetailBinding;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.SubwayListAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.SubwayBean;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.BottomSheetUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubwayDetailFragment extends BaseMVCFragment implements FragmentUtils.OnBackClickListener, ClickAction {

    private TravelFragmentSubwayDetailBinding mBinding;

    /**
     * Holds the station list that the switch-direction button reverses in place.
     */
    private SubwayListAdapter mAdapter;

    public static SubwayDetailFragment newInstance() {
        SubwayDetailFragment fragment = new SubwayDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TravelFragmentSubwayDetailBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        // Moves the back arrow down by the status bar height so it is not drawn under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.ivBack);
        // The sheet opens collapsed, and the dp_148 dimension resource is passed to the helper
        // with that state.
        BottomSheetUtils.setBottomSheetState(mBinding.subwayDetailBottomSheet, BottomSheetBehavior.STATE_COLLAPSED,R.dimen.dp_148);
        // Station type: 0 = start, 1 = intermediate, 2 = end
        ArrayList<SubwayBean> list = new ArrayList<>();
        list.add(new SubwayBean(0,"白云北路"));
        list.add(new SubwayBean(1,"下麦西站"));
        list.add(new SubwayBean(1,"老湾塘"));
        list.add(new SubwayBean(1,"阅山湖公园"));
        list.add(new SubwayBean(1,"林城西路"));
        list.add(new SubwayBean(1,"观山湖公园"));
        list.add(new SubwayBean(1,"国际生态会议中心"));
        list.add(new SubwayBean(1,"阳关站"));
        list.add(new SubwayBean(1,"新寨站"));
        list.add(new SubwayBean(1,"白鹭湖站"));
        list.add(new SubwayBean(1,"贵阳北站"));
        list.add(new SubwayBean(1,"雅关站"));
        list.add(new SubwayBean(1,"南垭路站"));
        list.add(new SubwayBean(1,"白鹭湖"));
        list.add(new SubwayBean(1,"八鸽岩站"));
        list.add(new SubwayBean(1,"北京路站"));
        list.add(new SubwayBean(1,"喷水池站"));
        list.add(new SubwayBean(1,"中山西路站"));
        list.add(new SubwayBean(1,"河河滨公园站"));
        list.add(new SubwayBean(1,"贵阳火车站"));
        list.add(new SubwayBean(1,"沙冲路站"));
        list.add(new SubwayBean(1,"望械坡站"));
        list.add(new SubwayBean(1,"珠江路站"));
        list.add(new SubwayBean(1,"长江路站"));
        list.add(new SubwayBean(1,"清水江路站"));
        list.add(new SubwayBean(2,"小孟工业园"));

        mAdapter = new SubwayListAdapter();
        // Horizontal and not reversed, so the start station sits at the left edge.
        mBinding.rvSubwayStations.setLayoutManager(new LinearLayoutManager(getBaseActivity(),RecyclerView.HORIZONTAL,false));
        mBinding.rvSubwayStations.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped position is not used, so every station opens the same detail page.
                // The new fragment goes into this fragment's container id and onto the back stack,
                // which onBackClick relies on.
                FragmentUtils.hide(getParentFragmentManager());
                FragmentUtils.add(getParentFragmentManager(), StationDetailFragment.newInstance(),getId(),false,true);
            }
        });

        mBinding.tvSubwayName.setText("地铁一号线");
        mBinding.tvStartPoint.setText("窦官站");
        mBinding.tvEndPoint.setText("小孟工业园");
        mBinding.tvSubwayDesc.setText("9分钟/趟 全程：51.6公里 票价：2-8元");

        // Registers both views with the ClickAction listener, which sends their taps to onClick
        // below.
        setOnClickListener(mBinding.ivBack,mBinding.tvSwitchDirection);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onBackClick() {
        // With an empty back stack this returns false and leaves the back press to the caller.
        if (getParentFragmentManager().getBackStackEntryCount() == 0) {
            return false;
        }

        FragmentUtils.pop(getParentFragmentManager());

        // The top fragment is read from the activity's manager and shown again, because the
        // station tap hid it before adding the detail page.
        Fragment topInStack = FragmentUtils.getTopInStack(getBaseActivity().getSupportFragmentManager());

        FragmentUtils.show(topInStack);
        return true;
    }

    @Override
    public <V extends View> V findViewById(int id) {
        // View lookups by id go through the binding's root view.
        return mBinding.getRoot().findViewById(id);
    }

    @Override
    public void onClick(View view) {
        if(view == mBinding.ivBack){
            onBackClick();
        }else if (view == mBinding.tvSwitchDirection) {
            // getData returns the adapter's own backing list, so the reversal changes the
            // displayed data directly.
            List<SubwayBean> list = mAdapter.getData();
            Collections.reverse(list);
            // Only the end entries carry types 0 and 2, so relabelling the new ends is enough.
            // With 26 stations, 小孟工业园 moves to index 0 and becomes type 0, and 白云北路 moves to index
            // 25 and becomes type 2.
            list.get(0).setStationType(0);
            list.get(list.size()-1).setStationType(2);
            // Every position has changed, so the whole range from 0 to size is refreshed.
            mAdapter.notifyItemRangeChanged(0,list.size());
        }
    }
}
