/*
 * Binds the travel_dialog_route_detail layout, whose root is a DialogX BottomDialogScrollView, and
 * exposes a route RecyclerView and two BLTextView buttons. inflate creates the view tree without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind checks the three
 * children in field order and stops at the first one that is absent, turning its id into a
 * readable resource name for the thrown NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.kongzue.dialogx.util.views.BottomDialogScrollView;
import com.noober.background.view.BLTextView;

public final class TravelDialogRouteDetailBinding implements ViewBinding {
  @NonNull
  private final BottomDialogScrollView rootView;

  @NonNull
  public final RecyclerView rvRouteDetail;

  @NonNull
  public final BLTextView tvAddToSchedule;

  @NonNull
  public final BLTextView tvStartNavi;

  private TravelDialogRouteDetailBinding(@NonNull BottomDialogScrollView rootView,
      @NonNull RecyclerView rvRouteDetail, @NonNull BLTextView tvAddToSchedule,
      @NonNull BLTextView tvStartNavi) {
    this.rootView = rootView;
    this.rvRouteDetail = rvRouteDetail;
    this.tvAddToSchedule = tvAddToSchedule;
    this.tvStartNavi = tvStartNavi;
  }

  @Override
  @NonNull
  public BottomDialogScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so the root's layout_* attributes
    // get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_dialog_route_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogRouteDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id names exactly
    // the view that was not found; with both rv_route_detail and tv_start_navi missing, only
    // rv_route_detail is reported.
    missingId: {
      id = R.id.rv_route_detail;
      RecyclerView rvRouteDetail = rootView.findViewById(id);
      if (rvRouteDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_to_schedule;
      // findViewById is generic, so the result is cast to BLTextView on assignment; a view with
      // this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      BLTextView tvAddToSchedule = rootView.findViewById(id);
      if (tvAddToSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start_navi;
      BLTextView tvStartNavi = rootView.findViewById(id);
      if (tvStartNavi == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires the inflated
      // root to be a BottomDialogScrollView.
      return new TravelDialogRouteDetailBinding((BottomDialogScrollView) rootView, rvRouteDetail,
          tvAddToSchedule, tvStartNavi);
    }
    // Example: a layout lacking tv_add_to_schedule yields a message ending in
    // ":id/tv_add_to_schedule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
