/*
 * Lists the user's physical cards in a pull-to-refresh list and routes taps. A card with status
 * "SUCCESS" opens its detail screen, and the add entry opens the bind screen. initData starts
 * loading with autoRefresh. Its listener calls the presenter, whose result arrives in
 * onGetPhysicalCardListSuccess and fills the adapter. When that result is null or empty, an empty
 * state is shown with a button that leads to binding. A bind-success event produces a toast.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityPhysicalCardListBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.PhysicalCardBean;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.PhysicalCardAdapter;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class PhysicalCardListActivity extends BaseMVPActivity<PhysicalCardListPresenter> implements PhysicalCardListContract.View {
    private ActivityPhysicalCardListBinding mBinding;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;
    private PhysicalCardAdapter mAdapter;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityPhysicalCardListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("实体储值卡");
        mRecyclerView = mBinding.recyclerView;
        mRefresh = mBinding.refresh;
        // The adapter starts with no data and is filled by setList when the list arrives.
        mAdapter = new PhysicalCardAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Load-more is turned off, so every refresh fetches the whole list.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            mRefresh.finishRefresh();
            mPresenter.getPhysicalCardList();
        });
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            PhysicalCardBean bean= (PhysicalCardBean) adapter.getData().get(position);
            // Item type 0 is a card, and it opens details only when its status is "SUCCESS". Type
            // 1 is the bind entry. Taps on any other type do nothing.
            if (bean.getItemType()==0) {
                if (bean.status.equals("SUCCESS")) {
                    PhysicalCardDetailActivity.start(getBaseActivity(), bean);
                }
            }else if (bean.getItemType()==1) {
                toBound();
            }
        }));
    }

    @Override
    protected void initData() {
        // Triggers the refresh listener, so the first load follows the same path as a pull-down.
        mRefresh.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PhysicalCardListPresenter();
    }

    @Override
    public void onGetPhysicalCardListSuccess(List<PhysicalCardBean> list) {
        mRefresh.finishRefresh();
        mAdapter.setList(list);
        // On a null or empty list the empty state is shown. Its button opens the bind screen
        // instead of reloading.
        if (list==null ||list.isEmpty()) {
            multiStateContainer.show(new MultiStateEmpty(
                            getString(R.string.multi_tv_state_empty_title2),
                            getString(R.string.bound_card_empty),
                            getString(R.string.go_to_bound), false),
                    true, multiStateEmpty -> multiStateEmpty.retry(this::toBound));
        }
    }

    @Override
    public View getMultiStateView() {
        // The root layout is the area the multi-state container draws over.
        return mBinding.llRoot;
    }

    private void toBound() {
        ActivityUtils.startActivity(BoundPhysicalCardActivity.class);
    }

    @Override
    public void onEvent(Object obj) {
        // super is called first so the base class still handles every event.
        super.onEvent(obj);
        if (obj instanceof EventMessage.BoundPhysicalCardSuccess) {
            showToast("绑定实体储值卡成功");
        }
    }
}
