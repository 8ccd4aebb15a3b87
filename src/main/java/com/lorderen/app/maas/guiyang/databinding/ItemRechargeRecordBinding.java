/*
 * Wraps the item_recharge_record layout, whose RelativeLayout root holds four TextViews and one
 * ImageView, in a binding with one final field per view. inflate creates the tree and hands it to
 * bind, so a layout missing any required ID fails when the binding is created, not later at first
 * use. bind works on any tree that contains these IDs, not only one inflated here.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPayMoneyTv;

  @NonNull
  public final TextView itemPayWayTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final ImageView ivOne;

  private ItemRechargeRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemPayMoneyTv, @NonNull TextView itemPayWayTv,
      @NonNull TextView itemStatusTv, @NonNull TextView itemTimeTv, @NonNull ImageView ivOne) {
    this.rootView = rootView;
    this.itemPayMoneyTv = itemPayMoneyTv;
    this.itemPayWayTv = itemPayWayTv;
    this.itemStatusTv = itemStatusTv;
    this.itemTimeTv = itemTimeTv;
    this.ivOne = ivOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by addView after inflation,
    // which is why the inflater's own attach flag is false.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is pay money, pay way, status, time, then ivOne, and a break leaves id at the
    // first missing one. For example, a tree lacking only item_time_tv passes three lookups and
    // throws naming item_time_tv.
    missingId: {
      id = R.id.item_pay_money_tv;
      TextView itemPayMoneyTv = (TextView) rootView.findViewById(id);
      if (itemPayMoneyTv == null) {
        break missingId;
      }

      id = R.id.item_pay_way_tv;
      TextView itemPayWayTv = (TextView) rootView.findViewById(id);
      if (itemPayWayTv == null) {
        break missingId;
      }

      id = R.id.item_status_tv;
      TextView itemStatusTv = (TextView) rootView.findViewById(id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      TextView itemTimeTv = (TextView) rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = (ImageView) rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      return new ItemRechargeRecordBinding((RelativeLayout) rootView, itemPayMoneyTv, itemPayWayTv,
          itemStatusTv, itemTimeTv, ivOne);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
