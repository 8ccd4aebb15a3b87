/*
 * Gives the bill detail screen typed access to its views. bind looks up five plain views under the
 * root and fails on the first one that is absent; the two inflate methods only create the tree and
 * delegate to bind. It binds no included sub-layouts, so every field is a direct view reference.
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

/**
 * Instances come only from bind, because the constructor is private and does no checking of its
 * own.
 */
public final class TravelActivityBillDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAppeal;

  @NonNull
  public final TextView tvMoney;

  private TravelActivityBillDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View fakeStatusBar, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull TextView tvAppeal, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvAppeal = tvAppeal;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which suits setContentView, since it supplies its own layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built. Attaching is left to addView so that
    // bind always receives the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.travel_activity_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // The null checks in this block share one exit. The id variable records which lookup failed,
    // so the thrown message can name it after the block ends.
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_appeal;
      TextView tvAppeal = rootView.findViewById(id);
      if (tvAppeal == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching getRoot's return type; any
      // other root class throws ClassCastException here.
      return new TravelActivityBillDetailBinding((RelativeLayout) rootView, fakeStatusBar, ivBack,
          llTitle, tvAppeal, tvMoney);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the missing view instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
