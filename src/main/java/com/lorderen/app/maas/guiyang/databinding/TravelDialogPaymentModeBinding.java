/*
 * Gives typed access to travel_dialog_payment_mode, whose root is a BLRelativeLayout with a
 * confirm-pay button, a close icon, a divider view, a RecyclerView and two TextViews for the title
 * and total. Both inflate overloads end in bind. bind resolves the six ids in a fixed order and
 * builds the object only when every one is found. The first id that is absent is reported by
 * resource name in a NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRelativeLayout;

public final class TravelDialogPaymentModeBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLButton btnConfirmPay;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * This is held as a plain View with no cast, so any view type under the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPay;

  private TravelDialogPaymentModeBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLButton btnConfirmPay, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvListView, @NonNull TextView tvTitle, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.ivClose = ivClose;
    this.line = line;
    this.rvListView = rvListView;
    this.tvTitle = tvTitle;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogPaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params; the addView below needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_payment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogPaymentModeBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each of the six lookups, so a break leaves it on the view that
    // failed.
    missingId: {
      id = R.id.btn_confirm_pay;
      BLButton btnConfirmPay = (BLButton) rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this lookup can fail only by the id being absent, never by
      // having the wrong type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = (RecyclerView) rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pay;
      TextView tvTotalPay = (TextView) rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The root cast requires a BLRelativeLayout; views found earlier are dropped if it throws.
      return new TravelDialogPaymentModeBinding((BLRelativeLayout) rootView, btnConfirmPay, ivClose,
          line, rvListView, tvTitle, tvTotalPay);
    }
    // For example, if every view up to rv_list_view is present but tv_title is not, the message
    // names tv_title and tv_total_pay is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
