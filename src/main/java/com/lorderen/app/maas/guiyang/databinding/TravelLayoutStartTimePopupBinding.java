/*
 * Binds the start-time popup layout to typed references for its three RecyclerViews and four
 * BLTextViews. Either inflate overload builds the view hierarchy from the layout resource and
 * hands the root to bind. bind looks up each required child by id in a fixed order. It then either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * root is cast to BLLinearLayout only after every lookup succeeds, so a layout with a different
 * top element fails there with ClassCastException.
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

public final class TravelLayoutStartTimePopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as BLLinearLayout rather
   * than plain View.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeDay;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvEndTime;

  @NonNull
  public final BLTextView tvStart;

  @NonNull
  public final BLTextView tvStartTime;

  private TravelLayoutStartTimePopupBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rvTimeDay, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvEndTime, @NonNull BLTextView tvStart, @NonNull BLTextView tvStartTime) {
    this.rootView = rootView;
    this.rvTimeDay = rvTimeDay;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutStartTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutStartTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here;
    // attaching is done by hand below. If attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_layout_start_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutStartTimePopupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Each break jumps past the return with id still holding the failed lookup. For example, if
    // rv_time_day and rv_time_hour are found but rv_time_minute is not, id equals
    // R.id.rv_time_minute and the message names that resource. findViewById is generic, so a view
    // that has the id but a different class throws ClassCastException instead.
    missingId: {
      id = R.id.rv_time_day;
      RecyclerView rvTimeDay = rootView.findViewById(id);
      if (rvTimeDay == null) {
        break missingId;
      }

      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = rootView.findViewById(id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = rootView.findViewById(id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      BLTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BLTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      BLTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new TravelLayoutStartTimePopupBinding((BLLinearLayout) rootView, rvTimeDay, rvTimeHour,
          rvTimeMinute, tvConfirm, tvEndTime, tvStart, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
