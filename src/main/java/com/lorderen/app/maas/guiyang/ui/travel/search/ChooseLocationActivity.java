/*
 * Lets the user choose a place on a map and hands it back to the screen that opened it. The
 * presenter sets up the map view and runs the place search. It reports back through showSearching
 * and showSearchResult, and the first point of interest found is kept in mPoiItem and shown as a
 * name and address. The confirm button converts that point into a MapLocation and returns it under
 * "map_location" with RESULT_OK. If no point was found yet, the activity closes with no result
 * data.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityChooseLocationBinding;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.ChooseLocationContract;
import com.lorderen.app.maas.guiyang.ui.travel.mvp.ChooseLocationPresenter;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.util.MapUtils;
import com.lorderen.lib.amap.util.MapViewLifecycle;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;

public class ChooseLocationActivity extends BaseMVPActivity<ChooseLocationPresenter> implements ChooseLocationContract.View {

    private TravelActivityChooseLocationBinding mBinding;

    /**
     * Null until a search returns at least one point; each later non-empty result replaces it.
     */
    private PoiItem mPoiItem;

    /**
     * The callback gets this activity's result code and data when it finishes.
     */
    public static void startActivityForResult(BaseMVCActivity activity, BaseMVCActivity.OnActivityCallback callback) {
        activity.startActivityForResult(ChooseLocationActivity.class, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, when mBinding.mapView must already exist; the saved
        // state is passed on to the map lifecycle helper.
        MapViewLifecycle.with(activity,mBinding.mapView,savedInstanceState);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityChooseLocationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        // The status bar and title bar are both transparent, so the title overlays the map.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent));
        getTitleBar().setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        getTitleBar().setLeftTitle(StringUtils.getString(R.string.travel_map_location));
        mBinding.tvTravelPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOnResult();
            }
        });
        // The presenter owns the map setup; its search results come back through the View methods
        // below.
        mPresenter.initMapView(mBinding.mapView);
    }

    private void finishOnResult(){
        // With nothing chosen, finish is called without setResult, so the caller receives the
        // default cancelled result.
        if (mPoiItem == null){
            finish();
            return;
        }
        MapLocation location = MapUtils.convertToLocation(mPoiItem);
        Intent data = new Intent();
        // "map_location" is the key DestinationPlanActivity reads from the result.
        data.putExtra("map_location", location);
        setResult(RESULT_OK, data);
        finish();
    }
    @Override
    protected void initData() {

    }

    @Override
    public void onTitleLeftClick() {
        finish();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ChooseLocationPresenter();
    }

    @Override
    public void showSearchResult(PoiResult result) {
        // The searching indicator is hidden before the empty check, so an empty result restores
        // the previous name, address and mPoiItem.
        showSearching(false);

        ArrayList<PoiItem> pois = result.getPois();

        if(CollectionUtils.isEmpty(pois)){
            return;
        }

        // Only the first point is used; any others are ignored.
        mPoiItem = pois.get(0);

        mBinding.tvLocationName.setText(mPoiItem.getTitle());

        // The address parts are joined with no separators, and null parts are skipped. With no
        // province and no snippet, the text is the city name followed directly by the district
        // name.
        StringBuilder stringBuilder = new StringBuilder();
        String province = mPoiItem.getProvinceName();
        String cityName = mPoiItem.getCityName();
        String adName = mPoiItem.getAdName();
        String snippet = mPoiItem.getSnippet();
        if (province != null){
            stringBuilder.append(province);
        }
        if (cityName != null){
            stringBuilder.append(cityName);
        }
        if (adName != null){
            stringBuilder.append(adName);
        }
        if (snippet != null){
            stringBuilder.append(snippet);
        }
        mBinding.tvLocationAddress.setText(stringBuilder);
    }

    @Override
    public void showSearching(boolean isSearching) {
        // INVISIBLE keeps the views' space, so switching between the searching label and the
        // result does not shift the layout.
        mBinding.tvLocationName.setVisibility(isSearching ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvLocationAddress.setVisibility(isSearching ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvSearching.setVisibility(isSearching ? View.VISIBLE : View.INVISIBLE);
    }
}
