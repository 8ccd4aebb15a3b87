/*
 * Displays POI results from the AMap search service as rows of name and address. Implementing
 * LoadMoreModule turns on the list library's load-more support, so further result pages can be
 * appended to the same adapter.
 */
package com.lorderen.app.maas.guiyang.ui.travel.adapter;

import com.amap.api.services.core.PoiItem;
import com.lorderen.app.maas.guiyang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 地址搜索结果列表适配器
 *
 */
public class SearchResultAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> implements LoadMoreModule {

    public SearchResultAdapter() {
        super(R.layout.travel_item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        String poiName = item.getTitle();
        helper.setText(R.id.tv_name, poiName);
        // 地址由省市区和详细信息拼成
        StringBuilder addressBuilder = new StringBuilder();
        // Province, city, district and snippet are joined in that order with no separator, and
        // null parts are skipped. For example, province "A", a null city, district "C" and snippet
        // "D" give "ACD". If all four are null the address view shows empty text.
        String provinceName = item.getProvinceName();
        String cityName = item.getCityName();
        String adName = item.getAdName();
        String snippet = item.getSnippet();
        if (provinceName != null) {
            addressBuilder.append(provinceName);
        }
        if (cityName != null) {
            addressBuilder.append(cityName);
        }
        if (adName != null) {
            addressBuilder.append(adName);
        }
        if (snippet != null) {
            addressBuilder.append(snippet);
        }
        // The builder itself is passed, since setText accepts any CharSequence and StringBuilder
        // is one.
        helper.setText(R.id.tv_address, addressBuilder);
    }
}
