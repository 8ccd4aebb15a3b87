/*
 * Binds the travel-preference popup layout to a divider View, three RecyclerViews and cancel and
 * confirm BLTextViews. inflate builds the hierarchy and delegates to bind. bind checks six child
 * ids in order and throws a NullPointerException naming the first one missing. The llRoot field is
 * not a looked-up child but the root itself, so llRoot and getRoot() return the same object.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class TravelLayoutTravelPreferPopupBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final View line;

  /**
   * Same instance as rootView; both come from casting the bound root.
   */
  @NonNull
  public final BLLinearLayout llRoot;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final RecyclerView rvStrategy;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  private TravelLayoutTravelPreferPopupBinding(@NonNull BLLinearLayout rootView,
      @NonNull View line, @NonNull BLLinearLayout llRoot, @NonNull RecyclerView rvScene,
      @NonNull RecyclerView rvStrategy, @NonNull RecyclerView rvVehicle,
      @NonNull BLTextView tvCancel, @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.line = line;
    this.llRoot = llRoot;
    this.rvScene = rvScene;
    this.rvStrategy = rvStrategy;
    this.rvVehicle = rvVehicle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTravelPreferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTravelPreferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.travel_layout_travel_prefer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTravelPreferPopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // A break leaves id at the failed lookup. For example, if line and rv_scene are found but
    // rv_strategy is not, the message names rv_strategy. Later ids are not checked, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // llRoot needs no lookup or null check because it is the root itself. This cast runs after
      // line is found but before rv_scene, so a non-BLLinearLayout root throws ClassCastException
      // before the remaining ids are checked.
      BLLinearLayout llRoot = (BLLinearLayout) rootView;

      id = R.id.rv_scene;
      RecyclerView rvScene = rootView.findViewById(id);
      if (rvScene == null) {
        break missingId;
      }

      id = R.id.rv_strategy;
      RecyclerView rvStrategy = rootView.findViewById(id);
      if (rvStrategy == null) {
        break missingId;
      }

      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = rootView.findViewById(id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in llRoot.
      return new TravelLayoutTravelPreferPopupBinding((BLLinearLayout) rootView, line, llRoot,
          rvScene, rvStrategy, rvVehicle, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
