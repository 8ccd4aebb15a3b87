/*
 * Binds five views of the taxi-matching layout to typed fields under a CoordinatorLayout root,
 * among them a Chronometer, a ProgressBar and a NestedScrollView. inflate creates the view tree,
 * and bind resolves each id in order. The holder is constructed only after all five views are
 * found. A missing id ends the search and is thrown as a NullPointerException that names it.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class TravelFragmentTaxiMatchingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id and cast to Chronometer, so a view of a different class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BLLinearLayout llCountdown;

  @NonNull
  public final ProgressBar pbCountdown;

  @NonNull
  public final NestedScrollView taxiMatchingBottomSheet;

  private TravelFragmentTaxiMatchingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Chronometer chronometer, @NonNull AppCompatImageView ivBack,
      @NonNull BLLinearLayout llCountdown, @NonNull ProgressBar pbCountdown,
      @NonNull NestedScrollView taxiMatchingBottomSheet) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivBack = ivBack;
    this.llCountdown = llCountdown;
    this.pbCountdown = pbCountdown;
    this.taxiMatchingBottomSheet = taxiMatchingBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentTaxiMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentTaxiMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach false regardless of attachToParent, so the root is added exactly once, below;
    // a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_fragment_taxi_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentTaxiMatchingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // Lookups run from chronometer first to the bottom sheet last; id is overwritten before each
      // one, so a break leaves it on the failing id, for example pb_countdown when only that view
      // is absent.
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) rootView.findViewById(id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      BLLinearLayout llCountdown = (BLLinearLayout) rootView.findViewById(id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.pb_countdown;
      ProgressBar pbCountdown = (ProgressBar) rootView.findViewById(id);
      if (pbCountdown == null) {
        break missingId;
      }

      id = R.id.taxi_matching_bottom_sheet;
      NestedScrollView taxiMatchingBottomSheet = (NestedScrollView) rootView.findViewById(id);
      if (taxiMatchingBottomSheet == null) {
        break missingId;
      }

      // Only reached with all five locals non-null; the root cast assumes a CoordinatorLayout at
      // the top of the layout.
      return new TravelFragmentTaxiMatchingBinding((CoordinatorLayout) rootView, chronometer, ivBack,
          llCountdown, pbCountdown, taxiMatchingBottomSheet);
    }
    // Turns the last id tried into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
