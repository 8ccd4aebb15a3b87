/*
 * Binds the dialog_submit_invoice layout: a confirm button, a close icon and three TextViews under
 * a BLLinearLayout root. Callers get the tree either by inflating that layout or by passing an
 * existing one to bind. bind checks all five children in sequence and refuses to build a binding
 * if any of them is absent. The binding is immutable and exposes its typed root through getRoot.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogSubmitInvoiceBinding implements ViewBinding {
  /**
   * The root is a BLLinearLayout rather than a plain LinearLayout, so bind requires the layout's
   * top element to be that class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  /**
   * Typed as AppCompatImageView, so the view with id iv_close must be that class or a subclass for
   * the cast in bind to hold.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTaxNumber;

  private DialogSubmitInvoiceBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull AppCompatImageView ivClose,
      @NonNull TextView tvCompanyName, @NonNull TextView tvEmail, @NonNull TextView tvTaxNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvCompanyName = tvCompanyName;
    this.tvEmail = tvEmail;
    this.tvTaxNumber = tvTaxNumber;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that adding to parent is a separate step. A null parent still
    // inflates the layout, but combining it with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_submit_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups go confirm, close, company name, email, tax number. For example, if only tv_email
      // is missing, the first three succeed and the error names tv_email.
      id = R.id.btn_confirm;
      BLButton btnConfirm = (BLButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = (TextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_tax_number;
      TextView tvTaxNumber = (TextView) rootView.findViewById(id);
      if (tvTaxNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups pass; each field is then known to be non-null.
      return new DialogSubmitInvoiceBinding((BLLinearLayout) rootView, btnConfirm, ivClose,
          tvCompanyName, tvEmail, tvTaxNumber);
    }
    // The message carries the package:type/entry name of the id that was looked up last, which is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
