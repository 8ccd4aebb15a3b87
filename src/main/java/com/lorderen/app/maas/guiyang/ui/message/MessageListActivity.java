/*
 * Shows a pull-to-refresh, load-more message list whose title comes from the "type" intent extra.
 * The rows are generated locally. Refresh and load-more each wait one second on a Handler, then
 * produce pageSize numbered strings from the shared counter count. Refresh replaces the adapter's
 * list and load-more appends to it. initData builds the list and adapter and then calls
 * autoRefresh, so the first page arrives through the refresh listener set in initView.
 */
package com.lorderen.app.maas.guiyang.ui.message;

import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.databinding.ActivityMessageListBinding;
import com.lorderen.app.maas.guiyang.ui.message.mvp.MessageListContract;
import com.lorderen.app.maas.guiyang.ui.message.mvp.MessageListPresenter;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MessageListActivity extends BaseMVPActivity<MessageListPresenter>
        implements MessageListContract.View {

    private ActivityMessageListBinding mBinding;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private MessageListAdapter adapter;
    private List<String> data;
    /**
     * The next number to put in a row; refresh resets it to 1 and each generated row adds one, so
     * with a pageSize of 10 a refresh yields 1 to 10 and leaves count at 11, and the next
     * load-more adds 11 to 20.
     */
    private int count = 1;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityMessageListBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        recyclerView = mBinding.recycler;
        refreshLayout = mBinding.refreshLayout;
        // 根据消息类型设置标题
        String type = getIntent().getStringExtra("type");
        // A missing or unrecognised type leaves the title bar untouched; the three checks are
        // independent, but at most one can match.
        if (type != null) {
            if (type.equals("msg_travel")) {
                setTitleBarTitle("出行助手");
            }
            if (type.equals("msg_activities")) {
                setTitleBarTitle("活动信息");
            }
            if (type.equals("msg_sys")) {
                setTitleBarTitle("系统通知");
            }
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows appear after a fixed 1000 ms delay; finishRefresh is called only after the
                // new list is set, which ends the refresh state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and resetting count restarts numbering at 1 on every
                        // pull-down.
                        data.clear();
                        count = 1;
                        for (int i = 0; i < pageSize; i++) {
                            data.add(String.valueOf(count));
                            count++;
                        }
                        adapter.setList(data);
                        refreshLayout.finishRefresh();
                    }
                }, 1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A separate list is built so addData appends only the new page,
                        // continuing the numbering from where count stopped.
                        List<String> tempData = new ArrayList<>();
                        for (int i = 0; i < pageSize; i++) {
                            tempData.add(String.valueOf(count));
                            count++;
                        }
                        adapter.addData(tempData);
                        refreshLayout.finishLoadMore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        // data and adapter exist only from this point, and the listeners set in initView use them;
        // autoRefresh comes last so the first refresh finds both ready.
        data = new ArrayList<>();
        adapter = new MessageListAdapter(R.layout.message_list_item, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        // The presenter is created here, and this activity makes no calls to it.
        mPresenter = new MessageListPresenter();
    }

    /**
     * Binds each row with the same content whatever its item string holds.
     */
    public class MessageListAdapter extends BaseEmptyViewQuickAdapter<String, BaseViewHolder> {
        public MessageListAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // Every row shows the same time, title and body text; the item string itself is never
            // displayed.
            helper.setText(R.id.tv_time, "9:00");

            ImageView imageView = helper.findView(R.id.iv_pic);
            // The picture is loaded with 45 dp rounded corners on all sides, and the GlideOption
            // listener is attached for this ImageView.
            GlideApp.with(activity)
                    .load("https://img1.baidu.com/it/u=3530058743,1897237538&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=283")
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(45f), 0, RoundedCornersTransformation.CornerType.ALL)))
                    .listener(GlideOption.getFitWidthRequestListener(imageView))
                    .into(imageView);

            helper.setText(R.id.tv_title, "测试标题");
            helper.setText(R.id.tv_content, "测试文本内容");

        }

        @Override
        public void retry() {
            // Retrying only shows a toast; no reload is started.
            showToast("重试");
        }
    }
}
