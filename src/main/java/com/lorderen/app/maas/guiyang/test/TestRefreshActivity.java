/*
 * Demonstrates pull-to-refresh and load-more on a list of numbered rows, using a 2-second delay in
 * place of a real request. A refresh clears the list and refills it with one page starting at "1".
 * Load-more appends the next page, and count carries the next number across both actions. initData
 * creates the list and adapter, then calls autoRefresh, so the first page appears only after the
 * first refresh completes.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.databinding.ActivityTestRefreshBinding;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TestRefreshActivity extends BaseMVCActivity {
    private DemoAdapter adapter;
    private List<String> data;
    /**
     * Next number to display; refresh resets it to 1 and each added row advances it by one. For
     * example, if pageSize were 10, a refresh shows 1 to 10 and leaves count at 11, and a
     * load-more then adds 11 to 20.
     */
    private int count = 1;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ActivityTestRefreshBinding layout;

    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityTestRefreshBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    protected void initView() {
        recyclerView = layout.recycler;
        refreshLayout = layout.refreshLayout;
        setTitleBarTitle("APP刷新页面");
        //下拉刷新和下滑到底判断逻辑
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // A Handler created without a looper argument posts to the current thread's
                // looper, so the update runs on the thread that received the refresh callback,
                // after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data.clear();//清空之前的数据消息
                        // Resetting count together with clearing the list restarts the numbering
                        // at "1".
                        count = 1;
                        for (int i = 0; i < pageSize; i++) {
                            data.add(String.valueOf(count));
                            count++;
                        }
                        adapter.setList(data);
                        // Ends the refresh header's animation; without this call, the header would
                        // stay in its refreshing state.
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // New rows go into a separate list so that addData appends only this page
                        // to the adapter's existing data.
                        List<String> tempData = new ArrayList<>();
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add(String.valueOf(count));
                            count++;
                        }
                        adapter.addData(tempData);
                        // Ends the footer's loading state so that another load-more can be
                        // triggered.
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        // The adapter is created over the same data list that the refresh handler clears and
        // refills.
        adapter = new DemoAdapter(R.layout.item_app_test, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Fires the refresh listener from initView, which fills the first page after its delay.
        refreshLayout.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    /**
     * Binds each string row to the text of the btnTestItem view in item_app_test.
     */
    public class DemoAdapter extends BaseEmptyViewQuickAdapter<String, BaseViewHolder> {

        public DemoAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.btnTestItem, item);
        }
    }
}
