/*
 * Binds the route plan list layout: a RelativeLayout root holding a TravelRoutePlanEditBar, two
 * image views for map controls, and a bottom sheet with the route RecyclerView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children in order
 * and constructs the binding only when all are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.TravelRoutePlanEditBar;

public final class TravelFragmentRoutePlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivReturnMyLocation;

  @NonNull
  public final AppCompatImageView ivSwitchMapLayer;

  @NonNull
  public final NestedScrollView routePlanListBottomSheet;

  @NonNull
  public final RecyclerView rvRouteList;

  /**
   * The view with id travel_plan_top_view must be a TravelRoutePlanEditBar, since the lookup
   * result is cast to that type on assignment.
   */
  @NonNull
  public final TravelRoutePlanEditBar travelPlanTopView;

  private TravelFragmentRoutePlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivReturnMyLocation, @NonNull AppCompatImageView ivSwitchMapLayer,
      @NonNull NestedScrollView routePlanListBottomSheet, @NonNull RecyclerView rvRouteList,
      @NonNull TravelRoutePlanEditBar travelPlanTopView) {
    this.rootView = rootView;
    this.ivReturnMyLocation = ivReturnMyLocation;
    this.ivSwitchMapLayer = ivSwitchMapLayer;
    this.routePlanListBottomSheet = routePlanListBottomSheet;
    this.rvRouteList = rvRouteList;
    this.travelPlanTopView = travelPlanTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentRoutePlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentRoutePlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_route_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentRoutePlanListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id always holds the id last tried. For example, with iv_return_my_location present and
    // iv_switch_map_layer absent, the second break leaves id at iv_switch_map_layer, and the
    // message names it.
    missingId: {
      id = R.id.iv_return_my_location;
      AppCompatImageView ivReturnMyLocation = rootView.findViewById(id);
      if (ivReturnMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_switch_map_layer;
      AppCompatImageView ivSwitchMapLayer = rootView.findViewById(id);
      if (ivSwitchMapLayer == null) {
        break missingId;
      }

      id = R.id.route_plan_list_bottom_sheet;
      NestedScrollView routePlanListBottomSheet = rootView.findViewById(id);
      if (routePlanListBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_route_list;
      RecyclerView rvRouteList = rootView.findViewById(id);
      if (rvRouteList == null) {
        break missingId;
      }

      id = R.id.travel_plan_top_view;
      // A view with this id but of another type throws ClassCastException on assignment rather
      // than the missing-view NullPointerException.
      TravelRoutePlanEditBar travelPlanTopView = rootView.findViewById(id);
      if (travelPlanTopView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new TravelFragmentRoutePlanListBinding((RelativeLayout) rootView, ivReturnMyLocation,
          ivSwitchMapLayer, routePlanListBottomSheet, rvRouteList, travelPlanTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
