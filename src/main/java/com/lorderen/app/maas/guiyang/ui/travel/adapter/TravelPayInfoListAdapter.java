/*
 * Binds payable items as rows with a checkbox and a charge. The checkbox and amount come from each
 * PayInfoBean, while the expense type and trip description are the same fixed text on every row.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import android.widget.CheckBox;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.model.PayInfoBean;
import com.lorderen.app.maas.guiyang.utils.math.MathUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 支付账单列表适配器
 *
 */
public class TravelPayInfoListAdapter extends BaseEmptyViewQuickAdapter<PayInfoBean, BaseViewHolder> {

    public TravelPayInfoListAdapter() {
        super(R.layout.travel_item_pay_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayInfoBean item) {
        // 设置选中状态
        CheckBox checkBox = holder.getView(R.id.iv_all_sel);
        checkBox.setChecked(item.isChecked());
        // 费用类型
        holder.setText(R.id.tv_expense_type, "出租车费用");
        // 出行信息
        holder.setText(R.id.tv_travel_info, "C631 贵安站-金阳站");
        // 费用
        holder.setText(R.id.tv_charge, MathUtils.doubleTrans(Double.valueOf(item.getPrice())) + "元");
    }
}
