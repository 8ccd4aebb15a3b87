/*
 * Shows a route's start and end names, an optional summary of intermediate stops, and
 * departure-time and travel-preference pickers. A shared MapLocation list holds the start as its
 * first entry, the end as its last, and any stops in between. Tapping start, end or add-stop marks
 * which end has focus and opens MapSearchActivity with the list. The returned list then replaces
 * the list's contents and the labels are refreshed. The exchange button reverses the list in
 * place. initView(boolean, list, listener) must be called before taps can do anything, since it
 * supplies the list and the callback that picker and route changes are reported to.
 */
package com.lorderen.app.maas.guiyang.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.ui.travel.search.MapSearchActivity;
import com.lorderen.app.maas.guiyang.widget.popup.StartTimePopupView;
import com.lorderen.app.maas.guiyang.widget.popup.TravelPreferPopupView;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.lorderen.lib.amap.bean.MapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 行程路线规划编辑栏
 */
public class TravelRoutePlanEditBar extends LinearLayout implements View.OnClickListener {
    private final BaseMVCActivity mActivity;

    // 操作回调
    public interface OnListener {
        void onDepartTimeStart();
        void onDepartTimeConfirm(boolean isSelectDepartTime, StartTimePopupView.PickerItem pickerItem);
        void onTravelPreferConfirm(int strategy, int vehicles, int scenarios);
        // 出行途经点更新
        void onLocationsUpdated();
        // 返回
        void onBackClick();
    }

    // 起点、途经点及终点信息
    private ArrayList<MapLocation> mMapLocations = new ArrayList<>();

    // 操作回调
    private OnListener mOnListener;

    // 视图组件
    private ImageView mIvBack;
    private ImageView mIvExchange;
    private ImageView mIvAddWaypoint;
    private ImageView mIvLineHor;
    private ImageView mIvLineVer;
    private TextView mTvStartPoint;
    private TextView mTvEndPoint;
    private TextView mTvPassLocation;
    private RelativeLayout mRlPrefer;
    private PopupTextView mDepartTimePopupView;
    private PopupTextView mTravelPreferPopupView;

    public TravelRoutePlanEditBar(Context context) {
        this(context, null);
    }

    public TravelRoutePlanEditBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelRoutePlanEditBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be a BaseMVCActivity, since the popups and MapSearchActivity both need
        // it; any other context fails this cast at construction.
        mActivity = (BaseMVCActivity) context;
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated layout to the bar, so the returned view is
        // the bar itself and the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.travel_route_plan_edit_bar, this);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvStartPoint = view.findViewById(R.id.tv_start_point);
        mTvEndPoint = view.findViewById(R.id.tv_end_point);
        mTvPassLocation = view.findViewById(R.id.tv_pass_location);
        mIvExchange = view.findViewById(R.id.iv_exchange);
        mIvAddWaypoint = view.findViewById(R.id.iv_add_waypoint);
        mIvLineHor = view.findViewById(R.id.iv_line_hor);
        mIvLineVer = view.findViewById(R.id.iv_line_ver);
        mRlPrefer = view.findViewById(R.id.rl_prefer);
        mDepartTimePopupView = view.findViewById(R.id.tv_depart_time);
        mTravelPreferPopupView = view.findViewById(R.id.tv_travel_prefer);

        mIvBack.setOnClickListener(this);
        mTvStartPoint.setOnClickListener(this);
        mTvEndPoint.setOnClickListener(this);
        mIvExchange.setOnClickListener(this);
        mIvAddWaypoint.setOnClickListener(this);

        // Must run after the lookups above, because both popups are attached to the PopupTextViews
        // found there.
        initPopup();
    }

    private void initPopup() {
        mDepartTimePopupView.setShadowPopupView(new StartTimePopupView(mActivity).setListener(new StartTimePopupView.OnListener() {
            @Override
            public void onStart() {
                // Restores the previous text and closes the picker before notifying, so the shown
                // time is not changed by this path.
                mDepartTimePopupView.restore();
                mDepartTimePopupView.dismiss();
                if (mOnListener != null) {
                    mOnListener.onDepartTimeStart();
                }
            }

            @Override
            public void onConfirm(boolean isSelectDepartTime, StartTimePopupView.PickerItem pickerItem) {
                // The shown text is the picked time without its weekday part; the full item still
                // goes to the listener.
                mDepartTimePopupView.setSelectedText(pickerItem.withoutWeekTime);
                mDepartTimePopupView.dismiss();
                if (mOnListener != null) {
                    mOnListener.onDepartTimeConfirm(isSelectDepartTime, pickerItem);
                }
            }
        }));
        mTravelPreferPopupView.setShadowPopupView(new TravelPreferPopupView(mActivity).setListener(new TravelPreferPopupView.OnListener() {
            @Override
            public void onCancel() {
                // Cancelling restores the previous text and notifies no one.
                mTravelPreferPopupView.restore();
                mTravelPreferPopupView.dismiss();
            }

            @Override
            public void onConfirm(int strategy, int vehicles, int scenarios) {
                // On confirm the label text is set to empty rather than to a summary of the chosen
                // options.
                mTravelPreferPopupView.setSelectedText("");
                mTravelPreferPopupView.dismiss();
                if (mOnListener != null) {
                    mOnListener.onTravelPreferConfirm(strategy, vehicles, scenarios);
                }
            }
        }));
    }

    public void initView(boolean showPrefer, ArrayList<MapLocation> points, OnListener listener) {
        // The list is kept by reference, so later clear, addAll and reverse calls also change the
        // caller's list.
        mMapLocations = points;
        mOnListener = listener;

        mRlPrefer.setVisibility(showPrefer ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            if (mOnListener != null) {
                mOnListener.onBackClick();
            }
        } else if (id == R.id.iv_exchange) {
            updateLocations(true);
        } else if (id == R.id.tv_start_point) {
            searchLocation(true, false);
        } else if (id == R.id.tv_end_point) {
            searchLocation(false, false);
        } else if (id == R.id.iv_add_waypoint) {
            // With fewer than three entries there are no stops yet, so the start gets focus; with
            // three or more the end does. For example, 2 entries give true and 4 entries give
            // false.
            searchLocation(mMapLocations.size() < 3, true);
        }
    }

    private void searchLocation(boolean isStartFocus, boolean addPassPoint) {
        // Needs at least a start and an end with a non-null start; otherwise it logs and opens no
        // search.
        if (CollectionUtils.isEmpty(mMapLocations)
                || mMapLocations.size() < 2
                || mMapLocations.get(0) == null) {
            LogUtils.e("location is invalid");
            return;
        }
        // Clears every entry's focus first, so only the start or the end is marked when the search
        // screen opens.
        updateAllLocationFocus();
        mMapLocations.get(0).isFocus = isStartFocus;
        mMapLocations.get(mMapLocations.size() - 1).isFocus = !isStartFocus;
        MapSearchActivity.startActivityForResult(mActivity, addPassPoint, mMapLocations, (resultCode, data) -> {
            // A cancelled or empty result leaves the current list and labels unchanged.
            if (resultCode != Activity.RESULT_OK || (data == null)) {
                return;
            }
            if (CollectionUtils.isEmpty(data.getParcelableArrayListExtra("location_list"))) {
                LogUtils.e("location is invalid");
                return;
            }
            mMapLocations.clear();
            mMapLocations.addAll(data.getParcelableArrayListExtra("location_list"));
            // More than two entries means stops exist, so the stop summary replaces the horizontal
            // line.
            if (mMapLocations.size() > 2) {
                mIvLineHor.setVisibility(GONE);
                mTvPassLocation.setVisibility(VISIBLE);
                StringBuilder locationName = new StringBuilder();
                // With two or more stops, the text starts with the count tip. For example, 5
                // entries give a count of 5 - 2 = 3.
                if (mMapLocations.size() > 3) {
                    locationName.append(StringUtils.getString(R.string.travel_pass_location_tip, mMapLocations.size() - 2));
                }
                // Walks indexes 1 to size-2, which are the stops between start and end. For 5
                // entries that is indexes 1, 2 and 3.
                for (int i = 1; i < mMapLocations.size() - 1; i++) {
                    locationName.append(mMapLocations.get(i).name);
                    // No separator is added after the last stop, at index size-2.
                    if (i != mMapLocations.size() - 2) {
                        locationName.append("、");
                    }
                }
                mTvPassLocation.setText(locationName.toString());
            } else {
                mIvLineHor.setVisibility(VISIBLE);
                mTvPassLocation.setVisibility(GONE);
                mTvPassLocation.setText("");
            }
            // Refreshes the start and end labels from the new list without reversing it, then
            // notifies the listener.
            updateLocations(false);
        });
    }

    private void updateLocations(boolean isExchange) {
        // The same guard as in searchLocation, so swapping a list with fewer than two entries only
        // logs.
        if (CollectionUtils.isEmpty(mMapLocations)
                || mMapLocations.size() < 2
                || mMapLocations.get(0) == null) {
            LogUtils.e("location is invalid");
            return;
        }
        if (isExchange) {
            // Reversing swaps the start and end and also reverses the order of the stops, while
            // the stop summary text is left as it was.
            Collections.reverse(mMapLocations);
        }
        mTvStartPoint.setText(mMapLocations.get(0).name);
        mTvEndPoint.setText(mMapLocations.get(mMapLocations.size() - 1).name);
        if (mOnListener != null) {
            mOnListener.onLocationsUpdated();
        }
    }

    private void updateAllLocationFocus() {
        // Null entries are skipped, so a list with gaps does not stop the reset.
        for (int i = 0; i < mMapLocations.size(); i++) {
            MapLocation location = mMapLocations.get(i);
            if (location != null) {
                location.isFocus = false;
            }
        }
    }

    /**
     * Sets only the two labels; the location list and the stop summary are not touched.
     */
    public void updateLocationInfo(String startLocation, String endLocation) {
        mTvStartPoint.setText(startLocation);
        mTvEndPoint.setText(endLocation);
    }
}
