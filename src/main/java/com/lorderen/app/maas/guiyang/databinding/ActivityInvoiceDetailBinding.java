/*
 * Gives typed access to the views of the activity_invoice_detail layout. inflate builds the tree
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up a
 * BLButton, the included title bar, a BLLinearLayout and eight text views in field order. The
 * first absent id stops the lookup and is named in a NullPointerException, so a binding either has
 * every field set or is never built. The root is cast to LinearLayout and returned by getRoot.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final BLLinearLayout llIncludeOrder;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIncludeOrderNum;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTaxNum;

  private ActivityInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull TitleBarBinding includeTitleBar,
      @NonNull BLLinearLayout llIncludeOrder, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmail, @NonNull TextView tvIncludeOrderNum,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvSubmitTime, @NonNull TextView tvTaxNum) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeTitleBar = includeTitleBar;
    this.llIncludeOrder = llIncludeOrder;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvIncludeOrderNum = tvIncludeOrderNum;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTaxNum = tvTaxNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    // Adding the view after inflation keeps the returned view the layout root. With attachToParent
    // true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Eleven lookups share one id variable and one error path. For example, if tv_email is
    // missing, btn_confirm through tv_company_name pass, id is left at R.id.tv_email, and the
    // message names tv_email even if later views are also missing.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById's generic result is cast to the declared type here, so a view of another
      // class under this id fails with ClassCastException rather than with the missing-view error.
      BLButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The root of the included title bar is wrapped in its own binding type instead of being
      // stored as a plain View.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ll_include_order;
      BLLinearLayout llIncludeOrder = rootView.findViewById(id);
      if (llIncludeOrder == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_include_order_num;
      TextView tvIncludeOrderNum = rootView.findViewById(id);
      if (tvIncludeOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = rootView.findViewById(id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = rootView.findViewById(id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_tax_num;
      TextView tvTaxNum = rootView.findViewById(id);
      if (tvTaxNum == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned a view, so each @NonNull field really
      // is non-null.
      return new ActivityInvoiceDetailBinding((LinearLayout) rootView, btnConfirm,
          binding_includeTitleBar, llIncludeOrder, tvCompanyName, tvEmail, tvIncludeOrderNum,
          tvInvoiceMoney, tvInvoiceStatus, tvPhoneNum, tvSubmitTime, tvTaxNum);
    }
    // getResourceName yields the id's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
