/*
 * Binds travel_fragment_navi_route_detail, a FrameLayout root holding an included layout bound as
 * TravelNaviProgressBinding, a NestedScrollView, a RecyclerView and a BLTextView. bind resolves
 * the include first and immediately delegates to TravelNaviProgressBinding.bind, then checks the
 * remaining three children in order. The result gives callers the nested binding alongside the
 * direct views.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelFragmentNaviRouteDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested holder for the included layout, built by TravelNaviProgressBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final TravelNaviProgressBinding includeNaviProgress;

  @NonNull
  public final NestedScrollView naviBottomSheet;

  @NonNull
  public final RecyclerView rvNaviRouteList;

  @NonNull
  public final BLTextView tvStopNavi;

  private TravelFragmentNaviRouteDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TravelNaviProgressBinding includeNaviProgress,
      @NonNull NestedScrollView naviBottomSheet, @NonNull RecyclerView rvNaviRouteList,
      @NonNull BLTextView tvStopNavi) {
    this.rootView = rootView;
    this.includeNaviProgress = includeNaviProgress;
    this.naviBottomSheet = naviBottomSheet;
    this.rvNaviRouteList = rvNaviRouteList;
    this.tvStopNavi = tvStopNavi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentNaviRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentNaviRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_fragment_navi_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentNaviRouteDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      // The include is resolved before the other lookups, so its nested bind runs, and may throw,
      // before naviBottomSheet, rvNaviRouteList and tvStopNavi are checked.
      id = R.id.include_navi_progress;
      // An include tag's id replaces the id of the included layout's root, so this returns that
      // root view.
      View includeNaviProgress = rootView.findViewById(id);
      if (includeNaviProgress == null) {
        break missingId;
      }
      // An exception from the nested bind passes straight through; id is not used for it, and the
      // missing-view message below only covers this class's own lookups.
      TravelNaviProgressBinding binding_includeNaviProgress = TravelNaviProgressBinding.bind(includeNaviProgress);

      id = R.id.navi_bottom_sheet;
      // id is reassigned here, so a break from this point on reports navi_bottom_sheet or a later
      // view, never the include.
      NestedScrollView naviBottomSheet = rootView.findViewById(id);
      if (naviBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_navi_route_list;
      RecyclerView rvNaviRouteList = rootView.findViewById(id);
      if (rvNaviRouteList == null) {
        break missingId;
      }

      id = R.id.tv_stop_navi;
      BLTextView tvStopNavi = rootView.findViewById(id);
      if (tvStopNavi == null) {
        break missingId;
      }

      // Reached only when the include and all three direct views were found; the cast requires a
      // FrameLayout root.
      return new TravelFragmentNaviRouteDetailBinding((FrameLayout) rootView,
          binding_includeNaviProgress, naviBottomSheet, rvNaviRouteList, tvStopNavi);
    }
    // Example: a missing stop button gives a NullPointerException whose message ends in
    // ":id/tv_stop_navi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
