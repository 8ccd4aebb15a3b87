/*
 * Gives the maps screen typed access to its views: a bottom sheet container and a navigation map
 * view under a FrameLayout root. inflate creates the tree and hands the root to bind. bind looks
 * up the two ids, container first, and throws a NullPointerException naming the first one it
 * cannot find. Otherwise it returns a binding whose fields stay fixed.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.navi.AMapNaviView;
import com.lorderen.app.maas.guiyang.R;

public final class TravelActivityMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomSheetContainer;

  @NonNull
  public final AMapNaviView naviView;

  private TravelActivityMapsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomSheetContainer, @NonNull AMapNaviView naviView) {
    this.rootView = rootView;
    this.flBottomSheetContainer = flBottomSheetContainer;
    this.naviView = naviView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so bind always receives the
    // layout root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.travel_activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the current lookup, so a break leaves it on the missing view: if both
    // are absent, fl_bottom_sheet_container is reported.
    missingId: {
      id = R.id.fl_bottom_sheet_container;
      FrameLayout flBottomSheetContainer = rootView.findViewById(id);
      if (flBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.navi_view;
      AMapNaviView naviView = rootView.findViewById(id);
      if (naviView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, matching getRoot's return type.
      return new TravelActivityMapsBinding((FrameLayout) rootView, flBottomSheetContainer,
          naviView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
