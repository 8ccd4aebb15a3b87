/*
 * Binds nine views of the taxi-coming layout to typed fields under a CoordinatorLayout root, among
 * them a BLLinearLayout, two DrawableTextViews and a plain View. Both inflate overloads produce
 * the root view and pass it to bind. bind looks up the nine ids in a fixed order and builds the
 * holder only when every one is found. The first missing id ends the lookup and is reported by
 * resource name in a NullPointerException. Fields are final and fixed by the private constructor,
 * so a new view tree needs a new instance.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLLinearLayout;

public final class TravelFragmentTaxiComingBinding implements ViewBinding {
  /**
   * getRoot returns this outer CoordinatorLayout, which is a different view from the
   * taxiComingRootView field below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDriverHeader;

  /**
   * Declared as plain View, so bind assigns it without a cast and accepts a view of any class
   * under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView taxiComingBottomSheet;

  /**
   * This is a descendant found by id, not the binding's root; getRoot returns rootView.
   */
  @NonNull
  public final BLLinearLayout taxiComingRootView;

  @NonNull
  public final DrawableTextView tvCancel;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLicensePlateNumber;

  @NonNull
  public final DrawableTextView tvPhone;

  private TravelFragmentTaxiComingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDriverHeader,
      @NonNull View line, @NonNull NestedScrollView taxiComingBottomSheet,
      @NonNull BLLinearLayout taxiComingRootView, @NonNull DrawableTextView tvCancel,
      @NonNull TextView tvDriverName, @NonNull TextView tvLicensePlateNumber,
      @NonNull DrawableTextView tvPhone) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDriverHeader = ivDriverHeader;
    this.line = line;
    this.taxiComingBottomSheet = taxiComingBottomSheet;
    this.taxiComingRootView = taxiComingRootView;
    this.tvCancel = tvCancel;
    this.tvDriverName = tvDriverName;
    this.tvLicensePlateNumber = tvLicensePlateNumber;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentTaxiComingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentTaxiComingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is passed even when attachToParent is true, so the root is added once, by
    // addView below, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.travel_fragment_taxi_coming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentTaxiComingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // On a break, id still holds the id being looked up; for example, if tv_cancel is missing,
      // the first five lookups succeed and the error names tv_cancel.
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_driver_header;
      AppCompatImageView ivDriverHeader = (AppCompatImageView) rootView.findViewById(id);
      if (ivDriverHeader == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.taxi_coming_bottom_sheet;
      NestedScrollView taxiComingBottomSheet = (NestedScrollView) rootView.findViewById(id);
      if (taxiComingBottomSheet == null) {
        break missingId;
      }

      id = R.id.taxi_coming_root_view;
      BLLinearLayout taxiComingRootView = (BLLinearLayout) rootView.findViewById(id);
      if (taxiComingRootView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DrawableTextView tvCancel = (DrawableTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = (TextView) rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_number;
      TextView tvLicensePlateNumber = (TextView) rootView.findViewById(id);
      if (tvLicensePlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      DrawableTextView tvPhone = (DrawableTextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields; the root cast fails with
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      return new TravelFragmentTaxiComingBinding((CoordinatorLayout) rootView, ivBack, ivDriverHeader,
          line, taxiComingBottomSheet, taxiComingRootView, tvCancel, tvDriverName,
          tvLicensePlateNumber, tvPhone);
    }
    // Resolves the failing id to its resource name for the message and then throws, so a caller
    // never receives a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
