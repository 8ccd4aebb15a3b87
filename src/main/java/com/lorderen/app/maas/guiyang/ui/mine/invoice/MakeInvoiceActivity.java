/*
 * Lets the user pick trips to invoice and shows how many are selected and their total. The refresh
 * and load-more listeners set getDataType and call getData, which works out pageIndex and asks
 * MakeInvoicePresenter for a page. The presenter answers through onGetTravelListSuccess, which
 * uses getDataType to either replace or append the list. Selection lives in each bean's isSel
 * field, isSelAll mirrors whether all trip rows are selected, and count() turns the selected rows
 * into the footer texts. The submit button opens SubmitInvoiceActivity with no extras.
 */
package com.lorderen.app.maas.guiyang.ui.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityMakeInvoiceBinding;
import com.lorderen.app.maas.guiyang.model.InvoiceTravelBean;
import com.lorderen.app.maas.guiyang.ui.mine.adapter.InvoiceTravelAdapter;
import com.lorderen.app.maas.guiyang.widget.popup.MakeInvoicePopupView;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * 我的-开具发票
 */
public class MakeInvoiceActivity extends BaseMVPActivity<MakeInvoicePresenter> implements MakeInvoiceContract.View {

    private ActivityMakeInvoiceBinding mBinding;
    private PopupTextView mTvTravelWay;
    private PopupTextView mTvPaymentChannel;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;

    private InvoiceTravelAdapter mAdapter;
    private LinearLayout mLlAll;
    private ImageView mIvAllSel;
    private boolean isSelAll = false;
    private TextView mTvCount;
    private TextView mTvTotal;
    private Button mMakeInvoice;
    /**
     * Shared by the listeners, getData and the success callback. The callback depends on this
     * still holding the value that was set for the request it answers.
     */
    private int getDataType = 0; //0 重新获取，1 加载更多
    /**
     * One-based page number. Refresh resets it to 1 and load more advances it.
     */
    private int pageIndex;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityMakeInvoiceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("开具发票");
        // Right title opens the invoice record list and left click closes this screen.
        getTitleBar().setRightTitle("开票记录")
                .setRightTitleColor(getResources().getColor(R.color.black60))
                .setRightTitleSize(14)
                .setOnTitleBarListener(new OnTitleBarListener() {
                    @Override
                    public void onRightClick(TitleBar titleBar) {
                        ActivityUtils.startActivity(InvoiceRecordActivity.class);
                    }

                    @Override
                    public void onLeftClick(TitleBar titleBar) {
                        finish();
                    }
                });
        mTvTravelWay = mBinding.tvTravelWay;
        mTvPaymentChannel = mBinding.tvPaymentChannel;
        mRecyclerView = mBinding.recyclerView;
        mRefresh = mBinding.refresh;
        mLlAll = mBinding.llAll;
        mIvAllSel = mBinding.ivAllSel;
        mTvCount = mBinding.tvCount;
        mTvTotal = mBinding.tvTotal;
        mMakeInvoice = mBinding.btnMakeInvoice;
        // The popup options are a fixed list, and a choice only changes the text shown. getData
        // always sends empty strings for travel way and channel.
        mTvTravelWay.setShadowPopupView(new MakeInvoicePopupView(this.activity, true, Arrays.asList("全部出行方式", "公交", "地铁")).setListener(s -> {
            mTvTravelWay.setSelectedText(s);
        }));
        mTvPaymentChannel.setShadowPopupView(new MakeInvoicePopupView(this.activity, false, Arrays.asList("全部支付渠道", "支付渠道1", "支付渠道2")).setListener(s -> {
            mTvPaymentChannel.setSelectedText(s);
        }));
        mAdapter = new InvoiceTravelAdapter(null, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        //刷新 + 加载更多
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // Set before getData because both getData and the callback branch on it.
            getDataType = 0;
            getData();
        });
        mRefresh.setOnLoadMoreListener(refreshLayout -> {
            getDataType = 1;
            getData();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InvoiceTravelBean bean = (InvoiceTravelBean) adapter.getData().get(position);
            // Only rows whose item type is 1 toggle. Clicks on any other row do nothing.
            if (bean.getItemType() == 1) {
                bean.isSel = !bean.isSel;
                mAdapter.notifyItemChanged(position);

                // Select-all is shown only when every trip row in the list has isSel set.
                List<InvoiceTravelBean> all = mAdapter.getData();
                // Starts as true and is cleared by the first unselected trip row, so a list with
                // no trip rows counts as all selected.
                isSelAll = true;
                for (InvoiceTravelBean invoiceTravelBean : all) {
                    if (invoiceTravelBean.getItemType() == 1 && !invoiceTravelBean.isSel) {
                        isSelAll = false;
                        break;
                    }
                }
                mIvAllSel.setImageResource(isSelAll ? R.mipmap.travel_checked_ic : R.mipmap.uncheck_iv);
                count();
            }
        });

        mLlAll.setOnClickListener(v -> {
            List<InvoiceTravelBean> all = mAdapter.getData();
            // Sets every bean to the opposite of the current select-all state, headers included.
            // count() skips non-trip rows, so the header flags do not affect the totals.
            for (InvoiceTravelBean bean : all) {
                bean.isSel = !isSelAll;
            }
            mAdapter.notifyDataSetChanged();
            isSelAll = !isSelAll;
            mIvAllSel.setImageResource(isSelAll ? R.mipmap.travel_checked_ic : R.mipmap.uncheck_iv);
            // When everything is deselected the totals would be empty anyway, so the texts are
            // cleared directly.
            if (isSelAll) {
                count();
            } else {
                mTvCount.setText("");
                mTvTotal.setText("");
            }
        });
        mMakeInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(SubmitInvoiceActivity.class);
            }
        });
    }


    @Override
    protected void initData() {
        mRefresh.autoRefresh();
    }

    @Override
    protected TitleBar getTitleBar() {
        return this.mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MakeInvoicePresenter();
    }

    @Override
    public void onGetTravelListSuccess(List<InvoiceTravelBean> data) {
        // A refresh replaces the list and resets select-all and totals. A load more appends the
        // new rows.
        if (getDataType == 0) {
            mRefresh.finishRefresh();
            mAdapter.setList(data);
            // Load more stays enabled only if the page came back full. The presenter returns 20
            // rows, so it stays on only when pageSize is 20.
            mRefresh.setEnableLoadMore(data == null ? false : data.size() == pageSize);
            isSelAll = false;
            count();
        } else {
            mRefresh.finishLoadMore();
            if (data != null && data.size() > 0) {
                mAdapter.addData(data);
                mRefresh.setEnableLoadMore(data.size() == pageSize);
                // Appended rows can be unselected, so select-all is dropped. count() is not called
                // here, so the footer keeps its previous totals.
                isSelAll = false;
            } else {
                // A null or empty page means there is nothing more to load.
                mRefresh.setEnableLoadMore(false);
            }
        }
        // Keeps the select-all icon in step with isSelAll on both paths.
        mIvAllSel.setImageResource(isSelAll ? R.mipmap.travel_checked_ic : R.mipmap.uncheck_iv);
    }

    private void getData() {
        if (getDataType == 0) {
            pageIndex = 1;
        } else {
            // Incremented before the request, so the first load more after a refresh asks for page
            // 2.
            pageIndex++;
        }
        mPresenter.getTravelList(pageIndex, pageSize, "", "");
    }

    /**
     * Sums only type-1 rows with isSel set and writes the results to the count and total views.
     */
    private void count() {
        List<InvoiceTravelBean> all = mAdapter.getData();
        int count = 0;
        BigDecimal bigDecimal = new BigDecimal(0);
        for (InvoiceTravelBean bean : all) {
            if (bean.getItemType() == 1) {
                if (bean.isSel) {
                    count++;
                    // The string constructor keeps the exact decimal: three trips of "4.50" add up
                    // to 13.50. An amount that is null or not a number throws.
                    bigDecimal = bigDecimal.add(new BigDecimal(bean.amount));
                }
            }
        }
        if (count > 0) {
            mTvCount.setText(String.format("共%d个行程，", count));
            // %s uses BigDecimal.toString, which keeps the scale, so the total reads "13.50元".
            mTvTotal.setText(String.format("%s元", bigDecimal));
        } else {
            mTvCount.setText("");
            mTvTotal.setText("");
        }
    }
}
