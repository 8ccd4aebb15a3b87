/*
 * Builds one tab of the bill list. newInstance stores the tab name in the fragment arguments, and
 * initView reads it back and logs it. initView then fills a RecyclerView whose rows are month
 * groups, each holding two inflated bill entries. Every row shows the same fixed texts whatever
 * its item string, and tapping any entry opens TravelBillDetailActivity. Refresh and load-more
 * only close their indicators after a delay.
 */
package com.lorderen.app.maas.guiyang.ui.travel.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.TravelFragmentBillListBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;

public class TravelBillFragment extends BaseMVCFragment {

   private TravelFragmentBillListBinding mBinding ;

   public static TravelBillFragment newInstance(String name) {
      TravelBillFragment f = new TravelBillFragment();
      // 参数写入bundle,然后设置给fragment
      Bundle bundle = new Bundle();
      // Passing the name through the arguments Bundle, not a field, lets the value come back when
      // the system re-creates the fragment.
      bundle.putString("tabName", name);
      f.setArguments(bundle);
      return f;
   }

   @Override
   protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Held in mBinding so initView can reach rv and rf.
      mBinding = TravelFragmentBillListBinding.inflate(inflater);
      return mBinding;
   }

   private BaseQuickAdapter<String, BaseViewHolder> adapter ;
   @Override
   protected void initView() {

      // getArguments() is null for an instance not built through newInstance, and this call would
      // then throw.
      String tabName = getArguments().getString("tabName");
      LogUtils.i("标签名字"+tabName);


      (adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_bill_list_date){
         @Override
         protected void convert(BaseViewHolder baseViewHolder, String s) {
            // convert never reads s. The six list items give six identical month groups of two
            // entries each, twelve entries in all; the repeated "5" just yields one more such
            // group.
            baseViewHolder.setText(R.id.tv_date,"2022年11月").setText(R.id.tv_price,"支出¥18.00");
            LinearLayout llChild = baseViewHolder.getView(R.id.ll_child);
            // Rows are recycled, so the entries added on an earlier bind are removed first;
            // without this, each rebind would append two more.
            llChild.removeAllViews();
            for (int i = 0; i < 2; i++) {
               // Inflated with no parent, so layout_ attributes on the item's root are not applied
               // when it is added to llChild.
               View view = LayoutInflater.from(getContext()).inflate(R.layout.travel_item_bill_content,null);
               TextView tvBillName= view.findViewById(R.id.tv_site_info);
               TextView tvBillDate= view.findViewById(R.id.tv_time);
               TextView tvBillType= view.findViewById(R.id.tv_travel_info);
               TextView tvBillAmount= view.findViewById(R.id.tv_money);
               TextView tvBillPayType= view.findViewById(R.id.tv_pay_type);
               TextView tvStatus= view.findViewById(R.id.tv_status);
               // The status text is hidden for every entry in this list.
               tvStatus.setVisibility(View.GONE);

               tvBillName.setText("河滨公园站-兴筑路站");
               tvBillDate.setText("11-12 12:04-12:41");
               tvBillType.setText("贵阳地铁");
               tvBillAmount.setText("-4.50");
               tvBillPayType.setText("二维码支付");

               view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     ActivityUtils.startActivity(TravelBillDetailActivity.class);
                  }
               });
               llChild.addView(view);
            }
         }
      }).setList(Arrays.asList("1","2","3","4","5","5"));
      mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
      mBinding.rv.setAdapter(adapter);

      mBinding.rf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(RefreshLayout refreshLayout) {
            // Ends the load-more animation after 1000 ms without adding rows; onRefresh below
            // likewise leaves the list as it is.
            refreshLayout.finishLoadMore(1000);
         }

         @Override
         public void onRefresh(RefreshLayout refreshLayout) {
            refreshLayout.finishRefresh(1000);
         }
      });
   }

   @Override
   protected void initData() {

   }
}
