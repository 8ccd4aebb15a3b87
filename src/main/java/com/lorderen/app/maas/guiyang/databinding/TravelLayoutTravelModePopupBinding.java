/*
 * Binds the travel-mode popup layout, whose only referenced child is one RecyclerView. inflate
 * builds the hierarchy and passes it to bind. bind requires rv_list_view, casts the root to
 * BLLinearLayout and returns the binding. If the list is absent, it throws a NullPointerException
 * carrying that id's resource name.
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

public final class TravelLayoutTravelModePopupBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rvListView;

  private TravelLayoutTravelModePopupBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutTravelModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutTravelModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_travel_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutTravelModePopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.rv_list_view;
      // The generic findViewById casts to RecyclerView, so a differently typed view with this id
      // throws ClassCastException rather than reaching the null check.
      RecyclerView rvListView = rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      // If the root is not a BLLinearLayout, this cast throws ClassCastException even though the
      // lookup succeeded.
      return new TravelLayoutTravelModePopupBinding((BLLinearLayout) rootView, rvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
