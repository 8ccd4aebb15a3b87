/*
 * Binds the travel_traveled_record layout, whose root is a RelativeLayout, to ten child views.
 * They are two BLButtons, two LinearLayout containers, a DrawableTextView for the departure date,
 * and TextViews for the charge, addresses and times. Either inflate overload builds the tree and
 * routes its root through bind. bind finds every child by id and otherwise throws a
 * NullPointerException naming the first one absent. Once the private constructor runs, all fields
 * are final and non-null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLButton;

public final class TravelTraveledRecordBinding implements ViewBinding {
  /**
   * Private root of type RelativeLayout, returned by getRoot; it is the same view that bind
   * received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnEvaluate;

  @NonNull
  public final BLButton btnView;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final DrawableTextView tvDepartureDate;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  private TravelTraveledRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnEvaluate, @NonNull BLButton btnView, @NonNull LinearLayout llBtns,
      @NonNull LinearLayout llContent, @NonNull TextView tvCharge,
      @NonNull DrawableTextView tvDepartureDate, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnView = btnView;
    this.llBtns = llBtns;
    this.llContent = llContent;
    this.tvCharge = tvCharge;
    this.tvDepartureDate = tvDepartureDate;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelTraveledRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not turned into layout params; the
    // caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelTraveledRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the layout params come from the parent's
    // type, and the explicit addView below keeps attachment under the flag's control.
    View root = inflater.inflate(R.layout.travel_traveled_record, parent, false);
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelTraveledRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in field order; each failure jumps past the return to the throw below, skipping
    // the constructor so a binding is never made with a null field.
    missingId: {
      id = R.id.btn_evaluate;
      BLButton btnEvaluate = (BLButton) rootView.findViewById(id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_view;
      BLButton btnView = (BLButton) rootView.findViewById(id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      // If a view with this id is a plain TextView rather than a DrawableTextView, this cast
      // throws ClassCastException rather than the missing-view exception.
      DrawableTextView tvDepartureDate = (DrawableTextView) rootView.findViewById(id);
      if (tvDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = (TextView) rootView.findViewById(id);
      if (tvEndAddress == null) {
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

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new TravelTraveledRecordBinding((RelativeLayout) rootView, btnEvaluate, btnView,
          llBtns, llContent, tvCharge, tvDepartureDate, tvEndAddress, tvEndTime, tvStartAddress,
          tvStartTime);
    }
    // Example: if ll_content and tv_charge are both missing, the fourth lookup breaks first with
    // id set to R.id.ll_content, so only ll_content is named and tv_charge is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
