/*
 * Binds the travel_top_info layout, whose root is a BLRelativeLayout, and gives typed access to
 * six TextViews holding the start and end address, date and time. The inflate overloads build the
 * tree and call bind, which checks each TextView by id before the private constructor stores them.
 * Unlike the other references, rlRootView is not looked up at all: it is the root view itself.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLRelativeLayout;

public final class TravelTopInfoBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  /**
   * Refers to the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final BLRelativeLayout rlRootView;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  private TravelTopInfoBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLRelativeLayout rlRootView, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.rlRootView = rlRootView;
    this.tvEndAddress = tvEndAddress;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelTopInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it names the TextView
    // that was missing.
    missingId: {
      // The root becomes rlRootView without a lookup, so no id or null check applies to it; if the
      // root is not a BLRelativeLayout, the cast throws ClassCastException before any TextView is
      // checked.
      BLRelativeLayout rlRootView = (BLRelativeLayout) rootView;

      id = R.id.tv_end_address;
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = (TextView) rootView.findViewById(id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = (TextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the result is the same object already held as
      // rlRootView.
      return new TravelTopInfoBinding((BLRelativeLayout) rootView, rlRootView, tvEndAddress,
          tvEndDate, tvEndTime, tvStartAddress, tvStartDate, tvStartTime);
    }
    // Example: if only tv_start_date is missing, four lookups pass, the fifth breaks, and the
    // exception message ends with id/tv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
