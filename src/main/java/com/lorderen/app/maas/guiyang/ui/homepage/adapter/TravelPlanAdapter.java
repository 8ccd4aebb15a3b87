/*
 * Maps TravelPlanBean items to one of two row layouts by their item type, with TYPE_DEFAULT using
 * the travel plan row and TYPE_FOOTER the footer row. The bean's getItemType value picks the
 * layout, so a bean built with the no-argument constructor has type 0 and gets the default row.
 */
package com.lorderen.app.maas.guiyang.ui.homepage.adapter;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.homepage.model.TravelPlanBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TravelPlanAdapter extends BaseMultiItemQuickAdapter<TravelPlanBean, BaseViewHolder> {


    public TravelPlanAdapter(List<TravelPlanBean> data) {
        super(data);
        addItemType(TravelPlanBean.TYPE_DEFAULT, R.layout.homepage_item_travel_plan);
        addItemType(TravelPlanBean.TYPE_FOOTER, R.layout.homepage_item_travel_plan_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelPlanBean item) {
        switch (item.getItemType()) {
            case TravelPlanBean.TYPE_DEFAULT:
                break;
            case TravelPlanBean.TYPE_FOOTER:
                break;
        }
    }

}
