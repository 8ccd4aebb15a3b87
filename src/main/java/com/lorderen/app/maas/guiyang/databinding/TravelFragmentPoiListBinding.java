/*
 * Wraps the inflated POI list layout, whose root is a CoordinatorLayout, in an object holding
 * typed references to its bottom sheet and list. Both inflate overloads end in bind, as does a
 * caller that already has the root view. bind looks each required view up once, so later code
 * reads fields instead of searching the tree.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelFragmentPoiListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView poiListBottomSheet;

  @NonNull
  public final RecyclerView rvListView;

  private TravelFragmentPoiListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView poiListBottomSheet, @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.poiListBottomSheet = poiListBottomSheet;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentPoiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentPoiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_poi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentPoiListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // id always holds the id last tried, so a break reports the first absent view in check order.
    // For example, if the bottom sheet is found but rv_list_view is not, the exception names
    // rv_list_view.
    missingId: {
      id = R.id.poi_list_bottom_sheet;
      NestedScrollView poiListBottomSheet = rootView.findViewById(id);
      if (poiListBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new TravelFragmentPoiListBinding((CoordinatorLayout) rootView, poiListBottomSheet,
          rvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
