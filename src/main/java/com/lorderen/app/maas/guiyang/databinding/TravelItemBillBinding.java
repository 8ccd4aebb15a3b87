/*
 * Wraps one inflated R.layout.travel_item_bill tree in an object holding its RelativeLayout root
 * and eight child views as final fields, so callers reach them without further lookups. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor. As a
 * result, every instance has passed the check that each of the eight ids resolves inside the tree.
 * A missing child stops construction with a NullPointerException naming the first absent id, and a
 * child of the wrong class fails its cast, so a layout edit that removes or retypes a view
 * surfaces the first time the layout is bound.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemBillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final BLTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTravelInfo;

  private TravelItemBillBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llRight, @NonNull TextView tvMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvSiteInfo, @NonNull BLTextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTravelInfo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRight = llRight;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvSiteInfo = tvSiteInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTravelInfo = tvTravelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, so bind always
    // receives the layout's own root. Passing parent still lets the inflater give that root layout
    // params of the parent's type, which addView then keeps. attachToParent true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = (TextView) rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_site_info;
      TextView tvSiteInfo = (TextView) rootView.findViewById(id);
      if (tvSiteInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BLTextView tvStatus = (BLTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_info;
      TextView tvTravelInfo = (TextView) rootView.findViewById(id);
      if (tvTravelInfo == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so a root of
      // another class throws ClassCastException here rather than a missing-view error.
      return new TravelItemBillBinding((RelativeLayout) rootView, ivArrow, llRight, tvMoney,
          tvPayType, tvSiteInfo, tvStatus, tvTime, tvTravelInfo);
    }
    // getResourceName gives the id in package:type/entry form, so a layout lacking tv_time
    // produces a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
