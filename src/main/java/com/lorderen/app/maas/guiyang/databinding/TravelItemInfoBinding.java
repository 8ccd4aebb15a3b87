/*
 * Binds R.layout.travel_item_info, a BLRelativeLayout root with two BLButtons, a LinearLayout, a
 * DrawableTextView and six TextViews, into one object of final fields. The inflate overloads
 * create or attach the tree and pass it to bind. bind resolves the ten ids one after another and
 * builds the object only when all ten exist with the expected classes. Any missing id stops the
 * search at that point and is reported by resource name; a wrong class fails its cast. Either way,
 * no partly filled instance is ever returned.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRelativeLayout;

public final class TravelItemInfoBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLButton btnPay;

  @NonNull
  public final BLButton btnReadyGo;

  @NonNull
  public final LinearLayout llBtns;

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

  @NonNull
  public final TextView tvStatus;

  private TravelItemInfoBinding(@NonNull BLRelativeLayout rootView, @NonNull BLButton btnPay,
      @NonNull BLButton btnReadyGo, @NonNull LinearLayout llBtns, @NonNull TextView tvCharge,
      @NonNull DrawableTextView tvDepartureDate, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnReadyGo = btnReadyGo;
    this.llBtns = llBtns;
    this.tvCharge = tvCharge;
    this.tvDepartureDate = tvDepartureDate;
    this.tvEndAddress = tvEndAddress;
    this.tvEndTime = tvEndTime;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching the
    // parent's type while keeping the return value on this layout's root. addView then uses those
    // params, and it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_pay;
      BLButton btnPay = (BLButton) rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_ready_go;
      BLButton btnReadyGo = (BLButton) rootView.findViewById(id);
      if (btnReadyGo == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = (LinearLayout) rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      // DrawableTextView comes from the app's own widget package, and the cast requires the view
      // under tv_departure_date to be that class or a subclass of it.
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

      // R.id.tv_status is the same id constant that TravelItemBillBinding casts to BLTextView;
      // here it is cast to TextView, so any TextView subclass declared in this layout passes.
      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new TravelItemInfoBinding((BLRelativeLayout) rootView, btnPay, btnReadyGo, llBtns,
          tvCharge, tvDepartureDate, tvEndAddress, tvEndTime, tvStartAddress, tvStartTime, tvStatus);
    }
    // With ten lookups in a fixed order, a layout missing both btn_pay and tv_status reports only
    // btn_pay, because the first break ends the search. The second gap shows up only after the
    // first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
