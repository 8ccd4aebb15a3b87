/*
 * Lets the user edit an ordered route of at least two points (start first, end last, any pass
 * points between), received through the intent extras and returned as the activity result. Exactly
 * two points are edited in two fixed text fields; more points switch to a RecyclerView whose rows
 * are bound to the same mLocationList, and nothing here switches back. Each field's focus listener
 * sets isFocus on its MapLocation, and getFocusEdtPosition and getFocusEdt read that flag to find
 * which point a query or a picked location applies to. Text changes flow through afterTextChanged
 * to search, which toggles the history and result fragments and forwards the query. finishOnResult
 * validates, filters and returns the list.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.callback.LocationPermissionCallback;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityMapSearchBinding;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.lib.amap.bean.MapLocation;
import com.lorderen.lib.amap.callback.LocationListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * 地图搜索
 */
public class MapSearchActivity extends BaseMVCActivity implements TextWatcher {

    /**
     * Extra key for a boolean; when true, initData inserts an empty pass point right away, so the
     * screen opens in list mode.
     */
    public static final String INTENT_KEY_ADD_PASS_POINT = "add_pass_location";
    /**
     * Extra key used both for the incoming route and for the filtered list put in the result
     * Intent.
     */
    public static final String INTENT_KEY_LOCATION_LIST = "location_list";

    /**
     * Packs the route and flag into an Intent and starts this screen through the caller's
     * callback-based startActivityForResult; the transition set here pairs with the closing one in
     * finish().
     */
    public static void startActivityForResult(BaseMVCActivity activity
            , boolean addPassPoint
            , ArrayList<MapLocation> locationList
            , OnActivityCallback activityCallBack) {
        Intent intent = new Intent(activity, MapSearchActivity.class);
        intent.putParcelableArrayListExtra(INTENT_KEY_LOCATION_LIST, locationList);
        intent.putExtra(INTENT_KEY_ADD_PASS_POINT, addPassPoint);
        activity.startActivityForResult(intent, activityCallBack);
        activity.overridePendingTransition(R.anim.anim_open_bottom_in, R.anim.anim_open_alpha_out);
    }

    private TravelActivityMapSearchBinding mBinding;
    private EditText mEdtStartPoint, mEdtEndPoint;
    /**
     * Shared route model: index 0 is the start and the last index is the end. The list-mode
     * adapter is built on this same list, so changes made through either one affect the other.
     */
    private ArrayList<MapLocation> mLocationList;
    private RecyclerView mRVMultiLocation;
    private RelativeLayout mCoupleLocationView;
    private BaseQuickAdapter<MapLocation, BaseViewHolder> mMultiLocationRVAdapter;
    /**
     * mIsResultPage mirrors which search fragment is visible; it starts false because
     * initSearchContent adds the result fragment hidden.
     */
    private boolean mAddPassLocation, mIsResultPage = false;
    private SearchHistoryFragment mHistoryFragment;
    private SearchResultFragment mResultFragment;

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = TravelActivityMapSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(mBinding.fakeStatusBar, ColorUtils.getColor(R.color.white));
        mEdtStartPoint = mBinding.edtStartPoint;
        mEdtEndPoint = mBinding.edtEndPoint;
        mRVMultiLocation = mBinding.rvMultiPoint;
        mCoupleLocationView = mBinding.rlCouplePoint;

        mAddPassLocation = getIntent().getBooleanExtra(INTENT_KEY_ADD_PASS_POINT, false);
        mLocationList = getIntent().getParcelableArrayListExtra(MapSearchActivity.INTENT_KEY_LOCATION_LIST);

        // 至少需要起点和终点
        if (CollectionUtils.isEmpty(mLocationList) || mLocationList.size() < 2) {
            // Fewer than two points cannot form a route, so the screen closes before listeners or
            // fragments are set up; a missing extra takes the same path.
            finish();
            return;
        }

        initListener();
        initSearchContent();
    }

    @Override
    protected void initData() {
        // Adding a pass point first makes the list size at least three, so the check below then
        // picks list mode.
        if (mAddPassLocation) {
            addPassLocation();
        }

        if (mLocationList.size() == 2) {
            // 起终点情况
            mRVMultiLocation.setVisibility(View.GONE);
            mCoupleLocationView.setVisibility(View.VISIBLE);

            MapLocation startPoint = mLocationList.get(0);
            MapLocation endPoint = mLocationList.get(1);

            // Text is set before the watchers are attached, so filling the fields does not start a
            // search.
            mEdtStartPoint.setText(startPoint.name);
            mEdtEndPoint.setText(endPoint.name);
            addTextWatcher(mEdtStartPoint, 0);
            addTextWatcher(mEdtEndPoint, 1);

            // Only the start's flag is checked; if neither point is marked, the end field gets
            // focus.
            if (startPoint.isFocus) {
                mEdtStartPoint.requestFocus();
                KeyboardUtils.showSoftInput(mEdtStartPoint);
            } else {
                mEdtEndPoint.requestFocus();
                KeyboardUtils.showSoftInput(mEdtEndPoint);
            }
        } else {
            // 途经点情况
            initMultiLocationRVAdapter();
        }
    }

    /**
     * Builds the list-mode adapter once; later calls do nothing, so callers may invoke it freely
     * before using mMultiLocationRVAdapter.
     */
    private void initMultiLocationRVAdapter() {
        if (mMultiLocationRVAdapter == null) {
            mRVMultiLocation.setVisibility(View.VISIBLE);
            mCoupleLocationView.setVisibility(View.GONE);
            mMultiLocationRVAdapter = new BaseQuickAdapter<MapLocation, BaseViewHolder>(R.layout.travel_item_input_location, mLocationList) {
                @Override
                protected void convert(BaseViewHolder holder, MapLocation item) {
                    EditText editText = holder.getView(R.id.edt_input_location);
                    // Position is looked up from the item, so a row's role (start, pass or end)
                    // follows its place in mLocationList after inserts or reversal.
                    int position = getItemPosition(item);

                    // A point with no address and zero coordinates is shown empty, so the row's
                    // hint appears instead of its name.
                    if (TextUtils.isEmpty(item.address) && item.latitude == 0 && item.longitude == 0) {
                        editText.setText("");
                    } else {
                        editText.setText(item.name);
                    }

                    if (item.isFocus) {
                        KeyboardUtils.showSoftInput(editText);
                    }

                    // Each bind reattaches the listeners for the current position; addTextWatcher
                    // removes the watcher first, so a recycled row never registers it twice.
                    addTextWatcher(editText, position);

                    // Margins and icons are set on every branch because recycled rows keep the
                    // previous row's settings.
                    RelativeLayout.LayoutParams etParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
                    if (position == 0) {
                        editText.setHint(StringUtils.getString(R.string.travel_hint_enter_starting_point));
                        etParams.topMargin = 0;
                        etParams.bottomMargin = 0;
                        holder.setImageResource(R.id.iv_icon, R.mipmap.travel_start_point_ic);
                        holder.setGone(R.id.iv_line_vertical, false);
                        holder.setGone(R.id.iv_line_hor, false);
                    } else if (position == getItemCount() - 1) {
                        editText.setHint(StringUtils.getString(R.string.travel_hint_enter_destination));
                        etParams.topMargin = SizeUtils.dp2px(5);
                        etParams.bottomMargin = 0;
                        holder.setImageResource(R.id.iv_icon, R.mipmap.travel_end_point_ic);
                        holder.setGone(R.id.iv_line_vertical, true);
                        holder.setGone(R.id.iv_line_hor, true);
                    } else {
                        editText.setHint(StringUtils.getString(R.string.travel_new_stop_point));
                        etParams.topMargin = SizeUtils.dp2px(5);
                        etParams.bottomMargin = 0;
                        holder.setImageResource(R.id.iv_icon, R.mipmap.travel_pass_point_remove_ic);
                        holder.setGone(R.id.iv_line_vertical, false);
                        holder.setGone(R.id.iv_line_hor, false);
                    }
                }
            };
            mRVMultiLocation.setLayoutManager(new LinearLayoutManager(this));
            mRVMultiLocation.setAdapter(mMultiLocationRVAdapter);
        }
    }

    private void initSearchContent() {
        // 历史搜索和搜索结果容器
        mHistoryFragment = SearchHistoryFragment.newInstance();
        // With isHide false the history fragment shows at once; the result fragment below is added
        // hidden to the same container. Neither goes on the back stack.
        FragmentUtils.add(getSupportFragmentManager(), mHistoryFragment, R.id.fl_search, mHistoryFragment.getClass().getName(), false, false);

        mResultFragment = SearchResultFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), mResultFragment, R.id.fl_search, mResultFragment.getClass().getName(), true, false);
    }


    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> finish());

        // 增加途经点
        mBinding.ivAddPassPoint.setOnClickListener(v -> {
            // Leaving two-field mode: the fixed fields lose their focus, watcher and editor
            // listeners, so edits there no longer search or move the focus flag.
            if (!mRVMultiLocation.isShown()) {
                mEdtStartPoint.setOnFocusChangeListener(null);
                mEdtStartPoint.removeTextChangedListener(this);
                mEdtStartPoint.setOnEditorActionListener(null);
                mEdtEndPoint.setOnFocusChangeListener(null);
                mEdtEndPoint.removeTextChangedListener(this);
                mEdtEndPoint.setOnEditorActionListener(null);

                initMultiLocationRVAdapter();
            }

            // 添加途经点
            addPassLocation();
        });

        // 我的位置
        mBinding.flMyLocation.setOnClickListener(v -> XXPermissions.with(activity)
                .permission(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)
                .request(new LocationPermissionCallback(getBaseActivity(), new LocationListener() {
                    @Override
                    public void mapLocation(MapLocation aMapLocation) {
                        if (aMapLocation == null) {
                            return;
                        }
                        aMapLocation.name = StringUtils.getString(R.string.travel_my_location);
                        finishOnResult(aMapLocation);
                    }
                }, -1)));

        // 常用地点
        mBinding.flCollectLocation.setOnClickListener(v -> showToast("开发中，敬请期待"));

        // 地图选点
        mBinding.flMapLocChoose.setOnClickListener(v -> ChooseLocationActivity.startActivityForResult(getBaseActivity(), new OnActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // A cancelled or empty result leaves the screen unchanged; otherwise the picked
                // point replaces the focused one and the screen closes.
                if (resultCode != RESULT_OK || data == null) {
                    return;
                }
                MapLocation aMapLocation = data.getParcelableExtra("map_location");
                finishOnResult(aMapLocation);
            }
        }));

        // 切换地址
        mBinding.ivExchange.setOnClickListener(v -> {
            // Reverses the whole route, so pass points also change order, e.g. [A, P, B] becomes
            // [B, P, A].
            Collections.reverse(mLocationList);
            if (mRVMultiLocation.isShown()) {
                mMultiLocationRVAdapter.notifyItemRangeChanged(0, mLocationList.size());
            } else {
                // Watchers are detached while the fields are rewritten, so the new text does not
                // trigger searches.
                mEdtStartPoint.removeTextChangedListener(this);
                mEdtEndPoint.removeTextChangedListener(this);
                mEdtStartPoint.setText(mLocationList.get(0).name);
                mEdtEndPoint.setText(mLocationList.get(mLocationList.size() - 1).name);
                addTextWatcher(mEdtStartPoint, 0);
                addTextWatcher(mEdtEndPoint, 1);
            }
            // Swapping returns the reversed route at once, unless start and end share coordinates,
            // in which case a toast shows and the screen stays.
            finishOnResult(null);
        });

        mBinding.btnFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOnResult(null);
            }
        });
    }

    /**
     * A non-null mapLocation is checked against the opposite endpoint only when the focused index
     * is 0 or the last one; a null one checks the current start against the current end. Both
     * checks compare latitude and longitude for exact equality.
     */
    public void finishOnResult(MapLocation mapLocation) {
        //【判断】起终点校验，（起点经纬度==终点经纬度，或者起点=终点）
        if (mapLocation != null) {
            int focusPosition = getFocusEdtPosition();
            if (focusPosition == 0 && mapLocation.latitude == mLocationList.get(mLocationList.size() - 1).latitude && mapLocation.longitude == mLocationList.get(mLocationList.size() - 1).longitude) {
                showToast(StringUtils.getString(R.string.travel_tip_start_and_end_point_should_diff));
                return;
            }
            if (focusPosition == mLocationList.size() - 1 && mLocationList.get(0).latitude == (mapLocation.latitude) && mLocationList.get(0).longitude == (mapLocation.longitude)) {
                showToast(StringUtils.getString(R.string.travel_tip_start_and_end_point_should_diff));
                return;
            }
        } else {
            if (mLocationList.get(0).latitude == mLocationList.get(mLocationList.size() - 1).latitude && mLocationList.get(0).longitude == mLocationList.get(mLocationList.size() - 1).longitude) {
                showToast(StringUtils.getString(R.string.travel_tip_start_and_end_point_should_diff));
                return;
            }
        }
        if (mapLocation != null) {
            // The accepted point replaces the focused entry in place, so the result keeps the
            // route's order.
            mLocationList.set(getFocusEdtPosition(), mapLocation);
        }
        ArrayList<MapLocation> filterLocationList = new ArrayList<>(mLocationList);
        // Drops entries with no address or with a zero latitude or longitude, such as unfilled
        // pass points, before neighbouring duplicates are collapsed.
        CollectionUtils.filter(filterLocationList, item -> !TextUtils.isEmpty(item.address) && item.latitude != 0 && item.longitude != 0);
        filterSameAdjacentLocation(filterLocationList);
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_KEY_LOCATION_LIST, filterLocationList);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Removes each entry that isEqual reports equal to the last kept one, so only runs of
     * neighbours collapse: [A, A, B, B, A] becomes [A, B, A]. Works in place on the copy.
     */
    private void filterSameAdjacentLocation(ArrayList<MapLocation> locationList) {
        if (CollectionUtils.isEmpty(locationList)) {
            return;
        }
        Iterator<MapLocation> iterator = locationList.iterator();
        MapLocation mapLocation = iterator.next();
        while (iterator.hasNext()) {
            MapLocation nextItem = iterator.next();
            if (nextItem.isEqual(mapLocation)) {
                iterator.remove();
            } else {
                mapLocation = nextItem;
            }
        }
    }

    /**
     * The start/end check compares aMapLocation with the opposite endpoint when the start or end
     * is focused, comparing name and address.
     */
    public void updateEdtBar(MapLocation aMapLocation) {
        //【判断】起终点校验，（起点=终点）
        int pos = getFocusEdtPosition();
        // pos 0 compares against the last point; any other pos compares against the start, but the
        // check applies only when pos is 0 or the last index.
        int lastPos = mLocationList.size() - 1;
        MapLocation other = mLocationList.get(pos == 0 ? lastPos : 0);
        if ((pos == 0 || pos == lastPos) && StringUtils.equals(aMapLocation.name, other.name) &&
                StringUtils.equals(aMapLocation.address, other.address)) {
            showToast(StringUtils.getString(R.string.travel_tip_start_and_end_point_should_diff));
            return;
        }

        // The list is updated before the view lookup, so the point is stored even when getFocusEdt
        // returns null.
        mLocationList.set(pos, aMapLocation);
        EditText focusEdt = getFocusEdt();
        if (focusEdt == null) {
            return;
        }
        focusEdt.setText(aMapLocation.name);
        // Puts the cursor after the new name.
        focusEdt.setSelection(aMapLocation.name.length());
    }

    /**
     * Binds one field to the point at position; removing this before adding keeps a single
     * registration per field. The focus listener captures that MapLocation object, so focus marks
     * the object the list held at binding time.
     */
    private void addTextWatcher(EditText editText, int position) {
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
        MapLocation location = mLocationList.get(position);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // All flags are cleared first, so at most one point is marked focused.
                updateAllLocationFocus();
                location.isFocus = hasFocus;
            }
        });

        editText.setOnEditorActionListener((v, actionId, event) -> {
            // The IME search action runs the same search as typing, without rewriting the field.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(editText.getText().toString(), false);
                return true;
            }
            return false;
        });
    }

    /**
     * Inserts a new focused point just before the end: with [start, end] it goes to index 1,
     * giving [start, new, end]. initMultiLocationRVAdapter makes sure list mode is active first.
     */
    private void addPassLocation() {
        updateAllLocationFocus();
        MapLocation addLocation = new MapLocation();
        addLocation.name = (StringUtils.getString(R.string.travel_new_stop_point));
        addLocation.isFocus = true;
        initMultiLocationRVAdapter();
        // The adapter was built on mLocationList, so this insert also lengthens the route list the
        // other methods read.
        mMultiLocationRVAdapter.addData(mLocationList.size() - 1, addLocation);
    }

    private void updateAllLocationFocus() {
        for (int i = 0; i < mLocationList.size(); i++) {
            mLocationList.get(i).isFocus = false;
        }
    }

    /**
     * List mode returns the first focused index, or 0 when none is marked; two-field mode returns
     * 0 or 1 from the start's flag alone.
     */
    private int getFocusEdtPosition() {
        if (mRVMultiLocation.isShown()) {
            for (int i = 0; i < mLocationList.size(); i++) {
                MapLocation bean = mLocationList.get(i);
                if (bean.isFocus) {
                    return i;
                }
            }
            return 0;
        } else {
            return mLocationList.get(0).isFocus ? 0 : 1;
        }
    }

    /**
     * An empty key shows history; otherwise results show and the query is forwarded. With
     * changeText true the key is written into the focused field with the watcher detached, so
     * afterTextChanged does not search a second time.
     */
    public void search(String key, boolean changeText) {
        if (TextUtils.isEmpty(key)) {
            showHistoryFragment();
        } else {
            showResultFragment();
            if (changeText) {
                EditText editText = getFocusEdt();
                if (editText == null) {
                    return;
                }
                editText.removeTextChangedListener(MapSearchActivity.this);
                editText.setText(key);
                editText.setSelection(editText.getText().toString().length());
                editText.addTextChangedListener(MapSearchActivity.this);
            }
            mResultFragment.search(key);
        }
    }

    /**
     * In list mode the row view is looked up by position and can be null when that row has no
     * bound view, so callers check for null.
     */
    private EditText getFocusEdt() {
        EditText editText;
        if (mRVMultiLocation.isShown()) {
            editText = (EditText) mMultiLocationRVAdapter.getViewByPosition(getFocusEdtPosition(), R.id.edt_input_location);
        } else {
            editText = mLocationList.get(0).isFocus ? mEdtStartPoint : mEdtEndPoint;
        }
        return editText;
    }

    /**
     * Both toggles return early when already in the requested state, so repeated keystrokes do not
     * issue repeated show and hide calls.
     */
    public void showHistoryFragment() {
        if (!mIsResultPage) {
            return;
        }
        mIsResultPage = false;
        FragmentUtils.show(mHistoryFragment);
        FragmentUtils.hide(mResultFragment);
    }

    public void showResultFragment() {
        if (mIsResultPage) {
            return;
        }
        mIsResultPage = true;
        FragmentUtils.hide(mHistoryFragment);
        FragmentUtils.show(mResultFragment);
    }

    @Nullable
    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // The closing animation pairs with the opening one set in startActivityForResult.
        overridePendingTransition(R.anim.anim_close_alpha_in, R.anim.anim_close_bottom_out);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is read from the focused field rather than from s, so the query always matches
        // the point getFocusEdt picks.
        EditText editText = getFocusEdt();
        if (editText == null) {
            return;
        }

        if (TextUtils.isEmpty(editText.getText().toString())) {
            showHistoryFragment();
            // An emptied field also clears the result fragment, besides showing history.
            mResultFragment.clear();
        } else {
            search(editText.getText().toString(), false);
        }
    }

}
