/*
 * Gives typed access to the views of the travel_item_pay_info layout: a RelativeLayout root
 * holding a BLCheckBox and three TextViews. inflate turns that layout into a view tree and
 * forwards it to bind, which also serves trees inflated elsewhere. bind finds all four children by
 * ID before constructing the object, so callers can use every public field without null checks.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLCheckBox;

public final class TravelItemPayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLCheckBox ivAllSel;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvTravelInfo;

  /**
   * Parameters are positional and three of them share the TextView type, so bind must pass them in
   * exactly this order or text lands in the wrong view without a compile error.
   */
  private TravelItemPayInfoBinding(@NonNull RelativeLayout rootView, @NonNull BLCheckBox ivAllSel,
      @NonNull TextView tvCharge, @NonNull TextView tvExpenseType, @NonNull TextView tvTravelInfo) {
    this.rootView = rootView;
    this.ivAllSel = ivAllSel;
    this.tvCharge = tvCharge;
    this.tvExpenseType = tvExpenseType;
    this.tvTravelInfo = tvTravelInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached in the next step, which
    // fails with a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemPayInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. For example, with iv_all_sel
      // and tv_charge present but tv_expense_type absent, the block breaks with id set to
      // R.id.tv_expense_type and tv_travel_info is never searched for.
      id = R.id.iv_all_sel;
      BLCheckBox ivAllSel = rootView.findViewById(id);
      if (ivAllSel == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = rootView.findViewById(id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = rootView.findViewById(id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tv_travel_info;
      TextView tvTravelInfo = rootView.findViewById(id);
      if (tvTravelInfo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, else ClassCastException is thrown here.
      return new TravelItemPayInfoBinding((RelativeLayout) rootView, ivAllSel, tvCharge,
          tvExpenseType, tvTravelInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
