/*
 * Binds the route plan detail layout: a FrameLayout root with a back image, an included route
 * summary item, a bottom sheet with a RecyclerView, and two BLTextView actions. Both inflate
 * overloads inflate the layout and forward to bind. bind resolves each required view once in a
 * fixed order and fails on the first one that is absent. The included summary is stored as its own
 * TravelItemRouteListBinding rather than as a raw View, so callers reach its children through
 * mapsRouteDetailTopInfo.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelFragmentRoutePlanDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Built in bind by passing the view with id maps_route_detail_top_info to
   * TravelItemRouteListBinding.bind.
   */
  @NonNull
  public final TravelItemRouteListBinding mapsRouteDetailTopInfo;

  @NonNull
  public final NestedScrollView routeDetailBottomSheet;

  @NonNull
  public final RecyclerView rvRouteDetail;

  @NonNull
  public final BLTextView tvJoinSchedule;

  @NonNull
  public final BLTextView tvStartNavi;

  private TravelFragmentRoutePlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull TravelItemRouteListBinding mapsRouteDetailTopInfo,
      @NonNull NestedScrollView routeDetailBottomSheet, @NonNull RecyclerView rvRouteDetail,
      @NonNull BLTextView tvJoinSchedule, @NonNull BLTextView tvStartNavi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mapsRouteDetailTopInfo = mapsRouteDetailTopInfo;
    this.routeDetailBottomSheet = routeDetailBottomSheet;
    this.rvRouteDetail = rvRouteDetail;
    this.tvJoinSchedule = tvJoinSchedule;
    this.tvStartNavi = tvStartNavi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentRoutePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentRoutePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_route_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentRoutePlanDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, so the failure path below names exactly the view that
    // broke the block.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The include is null-checked before being handed to the nested bind, so a missing include
      // is reported under maps_route_detail_top_info.
      id = R.id.maps_route_detail_top_info;
      View mapsRouteDetailTopInfo = rootView.findViewById(id);
      if (mapsRouteDetailTopInfo == null) {
        break missingId;
      }
      TravelItemRouteListBinding binding_mapsRouteDetailTopInfo = TravelItemRouteListBinding.bind(mapsRouteDetailTopInfo);

      id = R.id.route_detail_bottom_sheet;
      NestedScrollView routeDetailBottomSheet = rootView.findViewById(id);
      if (routeDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_route_detail;
      RecyclerView rvRouteDetail = rootView.findViewById(id);
      if (rvRouteDetail == null) {
        break missingId;
      }

      id = R.id.tv_join_schedule;
      BLTextView tvJoinSchedule = rootView.findViewById(id);
      if (tvJoinSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      BLTextView tvStartNavi = rootView.findViewById(id);
      if (tvStartNavi == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TravelFragmentRoutePlanDetailBinding((FrameLayout) rootView, ivBack,
          binding_mapsRouteDetailTopInfo, routeDetailBottomSheet, rvRouteDetail, tvJoinSchedule,
          tvStartNavi);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_start_navi. That
    // is the name reported when only the start navigation view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
