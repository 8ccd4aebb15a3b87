/*
 * Binds the views of the taxi-taking layout, whose root is a RelativeLayout, to typed fields, one
 * of which is a binding for an included layout. inflate builds the tree and hands its root to
 * bind, which resolves nine ids in order. For the include, bind finds the included root as a plain
 * View and passes it to TravelNaviInfoBarBinding.bind before continuing. The holder is built only
 * when every lookup succeeds. The first missing id is thrown as a NullPointerException that names
 * it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLTextView;

public final class TravelFragmentTaxiTakingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested ViewBinding for the included layout rather than a view.
   */
  @NonNull
  public final TravelNaviInfoBarBinding includeAccompanyHeader;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final NestedScrollView taxiTakingBottomSheet;

  @NonNull
  public final BLTextView tvCoupon;

  @NonNull
  public final TextView tvDispatchFee;

  @NonNull
  public final TextView tvPersonalPayment;

  @NonNull
  public final BLTextView tvTakeTaxi;

  @NonNull
  public final DrawableTextView tvValuationByMeter;

  private TravelFragmentTaxiTakingBinding(@NonNull RelativeLayout rootView,
      @NonNull TravelNaviInfoBarBinding includeAccompanyHeader, @NonNull LinearLayout llOptions,
      @NonNull RelativeLayout rlPrice, @NonNull NestedScrollView taxiTakingBottomSheet,
      @NonNull BLTextView tvCoupon, @NonNull TextView tvDispatchFee,
      @NonNull TextView tvPersonalPayment, @NonNull BLTextView tvTakeTaxi,
      @NonNull DrawableTextView tvValuationByMeter) {
    this.rootView = rootView;
    this.includeAccompanyHeader = includeAccompanyHeader;
    this.llOptions = llOptions;
    this.rlPrice = rlPrice;
    this.taxiTakingBottomSheet = taxiTakingBottomSheet;
    this.tvCoupon = tvCoupon;
    this.tvDispatchFee = tvDispatchFee;
    this.tvPersonalPayment = tvPersonalPayment;
    this.tvTakeTaxi = tvTakeTaxi;
    this.tvValuationByMeter = tvValuationByMeter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentTaxiTakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentTaxiTakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false is always passed, so the root is added once, by addView below, while parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.travel_fragment_taxi_taking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentTaxiTakingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      id = R.id.include_accompany_header;
      // Looked up as a plain View with no cast, since only the nested binding is stored, not this
      // view.
      View includeAccompanyHeader = rootView.findViewById(id);
      if (includeAccompanyHeader == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind; any exception it throws leaves this method
      // directly, without passing through the missingId break.
      TravelNaviInfoBarBinding binding_includeAccompanyHeader = TravelNaviInfoBarBinding.bind(includeAccompanyHeader);

      // From here the checks resume; if ll_options is absent, id equals R.id.ll_options when the
      // block is left, and that name appears in the message.
      id = R.id.ll_options;
      LinearLayout llOptions = (LinearLayout) rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = (RelativeLayout) rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.taxi_taking_bottom_sheet;
      NestedScrollView taxiTakingBottomSheet = (NestedScrollView) rootView.findViewById(id);
      if (taxiTakingBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      BLTextView tvCoupon = (BLTextView) rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_dispatch_fee;
      TextView tvDispatchFee = (TextView) rootView.findViewById(id);
      if (tvDispatchFee == null) {
        break missingId;
      }

      id = R.id.tv_personal_payment;
      TextView tvPersonalPayment = (TextView) rootView.findViewById(id);
      if (tvPersonalPayment == null) {
        break missingId;
      }

      id = R.id.tv_take_taxi;
      BLTextView tvTakeTaxi = (BLTextView) rootView.findViewById(id);
      if (tvTakeTaxi == null) {
        break missingId;
      }

      id = R.id.tv_valuation_by_meter;
      DrawableTextView tvValuationByMeter = (DrawableTextView) rootView.findViewById(id);
      if (tvValuationByMeter == null) {
        break missingId;
      }

      // Stores the nested binding, not the include view; the root cast assumes the layout's top
      // element is a RelativeLayout.
      return new TravelFragmentTaxiTakingBinding((RelativeLayout) rootView,
          binding_includeAccompanyHeader, llOptions, rlPrice, taxiTakingBottomSheet, tvCoupon,
          tvDispatchFee, tvPersonalPayment, tvTakeTaxi, tvValuationByMeter);
    }
    // Names the first id not found and throws, so this method never returns a binding with missing
    // views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
