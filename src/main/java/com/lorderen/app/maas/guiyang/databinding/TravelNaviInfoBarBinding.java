/*
 * Binds the navigation info bar layout to typed references for its containers, an image, a
 * SwitchButton and many text views. Either inflate overload builds the hierarchy and hands the
 * root to bind. bind performs seventeen findViewById lookups in a fixed order. naviInfoHeader is
 * not looked up; it is the root cast to BLLinearLayout. The first lookup returning null ends the
 * search and raises a NullPointerException naming that resource. Callers therefore get either a
 * binding with every field non-null or no binding at all.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.SwitchButton;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class TravelNaviInfoBarBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout ebicyclingFuncs;

  @NonNull
  public final AppCompatImageView ivNaviType;

  @NonNull
  public final RelativeLayout naviFuncs;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final BLLinearLayout naviInfoHeader;

  /**
   * findViewById is generic, so if the view with this id is not a SwitchButton, bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchButton switchWalking;

  @NonNull
  public final RelativeLayout taxiFuncs;

  @NonNull
  public final BLTextView tvBuyTicketOnline;

  @NonNull
  public final DrawableTextView tvGpsSignalWeak;

  @NonNull
  public final BLTextView tvLockAndUnlockEbicyclingTemporary;

  @NonNull
  public final BLTextView tvLockEbicycling;

  @NonNull
  public final TextView tvNaviDesc;

  @NonNull
  public final TextView tvNaviSubDesc;

  @NonNull
  public final BLTextView tvRideCode;

  @NonNull
  public final BLTextView tvRingEbicycling;

  @NonNull
  public final BLTextView tvSubscribeEbicycling;

  @NonNull
  public final BLTextView tvTakeTaxi;

  @NonNull
  public final DrawableTextView tvTaxiTip;

  @NonNull
  public final BLTextView tvUnlockEbicycling;

  /**
   * Only stores references. Many adjacent parameters share the type BLTextView, so swapping two of
   * them in the call from bind would still compile but wire the wrong view to a field. The
   * argument order there must match this signature.
   */
  private TravelNaviInfoBarBinding(@NonNull BLLinearLayout rootView,
      @NonNull LinearLayout ebicyclingFuncs, @NonNull AppCompatImageView ivNaviType,
      @NonNull RelativeLayout naviFuncs, @NonNull BLLinearLayout naviInfoHeader,
      @NonNull SwitchButton switchWalking, @NonNull RelativeLayout taxiFuncs,
      @NonNull BLTextView tvBuyTicketOnline, @NonNull DrawableTextView tvGpsSignalWeak,
      @NonNull BLTextView tvLockAndUnlockEbicyclingTemporary,
      @NonNull BLTextView tvLockEbicycling, @NonNull TextView tvNaviDesc,
      @NonNull TextView tvNaviSubDesc, @NonNull BLTextView tvRideCode,
      @NonNull BLTextView tvRingEbicycling, @NonNull BLTextView tvSubscribeEbicycling,
      @NonNull BLTextView tvTakeTaxi, @NonNull DrawableTextView tvTaxiTip,
      @NonNull BLTextView tvUnlockEbicycling) {
    this.rootView = rootView;
    this.ebicyclingFuncs = ebicyclingFuncs;
    this.ivNaviType = ivNaviType;
    this.naviFuncs = naviFuncs;
    this.naviInfoHeader = naviInfoHeader;
    this.switchWalking = switchWalking;
    this.taxiFuncs = taxiFuncs;
    this.tvBuyTicketOnline = tvBuyTicketOnline;
    this.tvGpsSignalWeak = tvGpsSignalWeak;
    this.tvLockAndUnlockEbicyclingTemporary = tvLockAndUnlockEbicyclingTemporary;
    this.tvLockEbicycling = tvLockEbicycling;
    this.tvNaviDesc = tvNaviDesc;
    this.tvNaviSubDesc = tvNaviSubDesc;
    this.tvRideCode = tvRideCode;
    this.tvRingEbicycling = tvRingEbicycling;
    this.tvSubscribeEbicycling = tvSubscribeEbicycling;
    this.tvTakeTaxi = tvTakeTaxi;
    this.tvTaxiTip = tvTaxiTip;
    this.tvUnlockEbicycling = tvUnlockEbicycling;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelNaviInfoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelNaviInfoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added by hand below. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_navi_info_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelNaviInfoBarBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    // Lookups run in the order written. If both tv_navi_desc and tv_taxi_tip are missing, id still
    // holds R.id.tv_navi_desc when the block is left, so only that name appears in the message.
    missingId: {
      id = R.id.ebicycling_funcs;
      LinearLayout ebicyclingFuncs = rootView.findViewById(id);
      if (ebicyclingFuncs == null) {
        break missingId;
      }

      id = R.id.iv_navi_type;
      AppCompatImageView ivNaviType = rootView.findViewById(id);
      if (ivNaviType == null) {
        break missingId;
      }

      id = R.id.navi_funcs;
      RelativeLayout naviFuncs = rootView.findViewById(id);
      if (naviFuncs == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. If it is not a BLLinearLayout,
      // ClassCastException is thrown here, after ebicycling_funcs, iv_navi_type and navi_funcs
      // were found but before switch_walking is checked.
      BLLinearLayout naviInfoHeader = (BLLinearLayout) rootView;

      id = R.id.switch_walking;
      SwitchButton switchWalking = rootView.findViewById(id);
      if (switchWalking == null) {
        break missingId;
      }

      id = R.id.taxi_funcs;
      RelativeLayout taxiFuncs = rootView.findViewById(id);
      if (taxiFuncs == null) {
        break missingId;
      }

      id = R.id.tv_buy_ticket_online;
      BLTextView tvBuyTicketOnline = rootView.findViewById(id);
      if (tvBuyTicketOnline == null) {
        break missingId;
      }

      id = R.id.tv_gps_signal_weak;
      // DrawableTextView is an app widget class, typed here through the generic findViewById cast
      // like the other lookups.
      DrawableTextView tvGpsSignalWeak = rootView.findViewById(id);
      if (tvGpsSignalWeak == null) {
        break missingId;
      }

      id = R.id.tv_lock_and_unlock_ebicycling_temporary;
      BLTextView tvLockAndUnlockEbicyclingTemporary = rootView.findViewById(id);
      if (tvLockAndUnlockEbicyclingTemporary == null) {
        break missingId;
      }

      id = R.id.tv_lock_ebicycling;
      BLTextView tvLockEbicycling = rootView.findViewById(id);
      if (tvLockEbicycling == null) {
        break missingId;
      }

      id = R.id.tv_navi_desc;
      TextView tvNaviDesc = rootView.findViewById(id);
      if (tvNaviDesc == null) {
        break missingId;
      }

      id = R.id.tv_navi_sub_desc;
      TextView tvNaviSubDesc = rootView.findViewById(id);
      if (tvNaviSubDesc == null) {
        break missingId;
      }

      id = R.id.tv_ride_code;
      BLTextView tvRideCode = rootView.findViewById(id);
      if (tvRideCode == null) {
        break missingId;
      }

      id = R.id.tv_ring_ebicycling;
      BLTextView tvRingEbicycling = rootView.findViewById(id);
      if (tvRingEbicycling == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_ebicycling;
      BLTextView tvSubscribeEbicycling = rootView.findViewById(id);
      if (tvSubscribeEbicycling == null) {
        break missingId;
      }

      id = R.id.tv_take_taxi;
      BLTextView tvTakeTaxi = rootView.findViewById(id);
      if (tvTakeTaxi == null) {
        break missingId;
      }

      id = R.id.tv_taxi_tip;
      DrawableTextView tvTaxiTip = rootView.findViewById(id);
      if (tvTaxiTip == null) {
        break missingId;
      }

      id = R.id.tv_unlock_ebicycling;
      BLTextView tvUnlockEbicycling = rootView.findViewById(id);
      if (tvUnlockEbicycling == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. rootView and naviInfoHeader are passed
      // the same root object.
      return new TravelNaviInfoBarBinding((BLLinearLayout) rootView, ebicyclingFuncs, ivNaviType,
          naviFuncs, naviInfoHeader, switchWalking, taxiFuncs, tvBuyTicketOnline, tvGpsSignalWeak,
          tvLockAndUnlockEbicyclingTemporary, tvLockEbicycling, tvNaviDesc, tvNaviSubDesc,
          tvRideCode, tvRingEbicycling, tvSubscribeEbicycling, tvTakeTaxi, tvTaxiTip,
          tvUnlockEbicycling);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error
    // identifies the view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
