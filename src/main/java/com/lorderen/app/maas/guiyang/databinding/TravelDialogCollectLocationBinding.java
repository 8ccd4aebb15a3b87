/*
 * Gives typed access to travel_dialog_collect_location, whose root is a BLLinearLayout holding a
 * cancel BLButton and a RecyclerView. Both inflate overloads end in bind. bind checks btn_cancel
 * and then rv_collect_location, and throws a NullPointerException naming the first one missing.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class TravelDialogCollectLocationBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final RecyclerView rvCollectLocation;

  private TravelDialogCollectLocationBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnCancel, @NonNull RecyclerView rvCollectLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvCollectLocation = rvCollectLocation;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params unless attachToParent is true, and then it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.travel_dialog_collect_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogCollectLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BLButton btnCancel = (BLButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_collect_location;
      // Looked up only after btn_cancel is found; if both are missing, the message names
      // btn_cancel.
      RecyclerView rvCollectLocation = (RecyclerView) rootView.findViewById(id);
      if (rvCollectLocation == null) {
        break missingId;
      }

      // The root must really be a BLLinearLayout, or the cast throws ClassCastException after both
      // children were found.
      return new TravelDialogCollectLocationBinding((BLLinearLayout) rootView, btnCancel,
          rvCollectLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
