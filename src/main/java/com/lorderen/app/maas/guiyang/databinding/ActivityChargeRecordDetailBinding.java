/*
 * Gives typed access to the ten views of the activity_charge_record_detail layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind looks up the
 * title bar first, then the payment text views and status image, and only then calls the private
 * constructor. Every field is final and non-null, so once a binding exists the screen code can set
 * payment text and the status icon without null checks. If a required view is absent, the method
 * throws instead of returning a partial binding.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityChargeRecordDetailBinding implements ViewBinding {
  /**
   * The top view that getRoot returns; the layout's root must be a ConstraintLayout, or the cast
   * in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapper binding over the included title bar, built by TitleBarBinding.bind from the view found
   * under include_title_bar.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final TextView payMoneyTwoTv;

  @NonNull
  public final TextView payNoTv;

  /**
   * The only ImageView here; every other payment field is a TextView, so the status picture is set
   * through this one.
   */
  @NonNull
  public final ImageView payStatusIv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView payWayTv;

  private ActivityChargeRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView payMoneyTv,
      @NonNull TextView payMoneyTwoTv, @NonNull TextView payNoTv, @NonNull ImageView payStatusIv,
      @NonNull TextView payStatusTv, @NonNull TextView payTimeTv, @NonNull TextView payTypeTv,
      @NonNull TextView payWayTv) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.payMoneyTv = payMoneyTv;
    this.payMoneyTwoTv = payMoneyTwoTv;
    this.payNoTv = payNoTv;
    this.payStatusIv = payStatusIv;
    this.payStatusTv = payStatusTv;
    this.payTimeTv = payTimeTv;
    this.payTypeTv = payTypeTv;
    this.payWayTv = payWayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: no parent is given and nothing is attached, which leaves placement to the
   * caller.
   */
  @NonNull
  public static ActivityChargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params during inflation; attaching is done
    // separately below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_charge_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wraps the title bar before the payment views are checked, so a layout missing only the
      // title bar reports include_title_bar even when later views are also gone.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The IDs mix camel case such as payMoneyTv with snake case such as pay_money_two_tv; each
      // R.id reference must match the layout exactly, so renaming an ID in the layout means
      // changing it here.
      id = R.id.payMoneyTv;
      TextView payMoneyTv = rootView.findViewById(id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.pay_money_two_tv;
      TextView payMoneyTwoTv = rootView.findViewById(id);
      if (payMoneyTwoTv == null) {
        break missingId;
      }

      id = R.id.pay_no_tv;
      TextView payNoTv = rootView.findViewById(id);
      if (payNoTv == null) {
        break missingId;
      }

      id = R.id.payStatusIv;
      ImageView payStatusIv = rootView.findViewById(id);
      if (payStatusIv == null) {
        break missingId;
      }

      id = R.id.payStatusTv;
      TextView payStatusTv = rootView.findViewById(id);
      if (payStatusTv == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.pay_type_tv;
      TextView payTypeTv = rootView.findViewById(id);
      if (payTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_way_tv;
      TextView payWayTv = rootView.findViewById(id);
      if (payWayTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null; argument order must match the
      // constructor's parameter list, because several are the same TextView type and a swap would
      // still compile.
      return new ActivityChargeRecordDetailBinding((ConstraintLayout) rootView,
          binding_includeTitleBar, payMoneyTv, payMoneyTwoTv, payNoTv, payStatusIv, payStatusTv,
          payTimeTv, payTypeTv, payWayTv);
    }
    // id holds the first failed lookup in check order, and its resource name is added to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
