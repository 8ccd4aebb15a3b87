/*
 * Binds the submit-invoice layout to typed fields. inflate loads R.layout.activity_submit_invoice
 * and passes the root to bind. bind looks up each required child by id, casts it to its widget
 * type and hands the full set to the private constructor. A root inflated elsewhere can go
 * straight to bind. All fields are final and set once, so a binding holds the views found at bind
 * time, and a missing child makes bind throw a NullPointerException naming the first absent id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;

/**
 * Keeps the root LinearLayout and one reference per required child: eight ClearEditText inputs, a
 * submit button, a nested title-bar binding, a radio group and two radio buttons.
 */
public final class ActivitySubmitInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final ClearEditText edtCompanyAddress;

  @NonNull
  public final ClearEditText edtCompanyBank;

  @NonNull
  public final ClearEditText edtCompanyBankAccount;

  @NonNull
  public final ClearEditText edtCompanyName;

  @NonNull
  public final ClearEditText edtCompanyTaxNumber;

  @NonNull
  public final ClearEditText edtCompanyTelephone;

  @NonNull
  public final ClearEditText edtRecipientEmail;

  @NonNull
  public final ClearEditText edtRecipientPhone;

  /**
   * Stored as a nested binding instead of a View, so the title bar's own children are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RadioButton rbtnEnterpriseUnit;

  @NonNull
  public final RadioButton rbtnIndividualEnterprise;

  @NonNull
  public final RadioGroup rgbTaxTitleType;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private ActivitySubmitInvoiceBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSubmit,
      @NonNull ClearEditText edtCompanyAddress, @NonNull ClearEditText edtCompanyBank,
      @NonNull ClearEditText edtCompanyBankAccount, @NonNull ClearEditText edtCompanyName,
      @NonNull ClearEditText edtCompanyTaxNumber, @NonNull ClearEditText edtCompanyTelephone,
      @NonNull ClearEditText edtRecipientEmail, @NonNull ClearEditText edtRecipientPhone,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RadioButton rbtnEnterpriseUnit,
      @NonNull RadioButton rbtnIndividualEnterprise, @NonNull RadioGroup rgbTaxTitleType) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtCompanyAddress = edtCompanyAddress;
    this.edtCompanyBank = edtCompanyBank;
    this.edtCompanyBankAccount = edtCompanyBankAccount;
    this.edtCompanyName = edtCompanyName;
    this.edtCompanyTaxNumber = edtCompanyTaxNumber;
    this.edtCompanyTelephone = edtCompanyTelephone;
    this.edtRecipientEmail = edtRecipientEmail;
    this.edtRecipientPhone = edtRecipientPhone;
    this.includeTitleBar = includeTitleBar;
    this.rbtnEnterpriseUnit = rbtnEnterpriseUnit;
    this.rbtnIndividualEnterprise = rbtnIndividualEnterprise;
    this.rgbTaxTitleType = rgbTaxTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent layout params and the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind expects. A
    // given parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_submit_invoice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order. When several views are absent, the one reported is the
    // earliest here; for example, btn_submit is reported ahead of edt_company_address. A view
    // found under an id but of another class fails its cast with ClassCastException.
    missingId: {
      id = R.id.btn_submit;
      BLButton btnSubmit = (BLButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_company_address;
      ClearEditText edtCompanyAddress = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edt_company_bank;
      ClearEditText edtCompanyBank = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyBank == null) {
        break missingId;
      }

      id = R.id.edt_company_bank_account;
      ClearEditText edtCompanyBankAccount = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.edt_company_name;
      ClearEditText edtCompanyName = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edt_company_tax_number;
      ClearEditText edtCompanyTaxNumber = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyTaxNumber == null) {
        break missingId;
      }

      id = R.id.edt_company_telephone;
      ClearEditText edtCompanyTelephone = (ClearEditText) rootView.findViewById(id);
      if (edtCompanyTelephone == null) {
        break missingId;
      }

      id = R.id.edt_recipient_email;
      ClearEditText edtRecipientEmail = (ClearEditText) rootView.findViewById(id);
      if (edtRecipientEmail == null) {
        break missingId;
      }

      id = R.id.edt_recipient_phone;
      ClearEditText edtRecipientPhone = (ClearEditText) rootView.findViewById(id);
      if (edtRecipientPhone == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      // Fetched as a plain View because the next line wraps it in its own binding.
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Any exception from TitleBarBinding.bind surfaces before the radio lookups below are run.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rbtn_enterprise_unit;
      RadioButton rbtnEnterpriseUnit = (RadioButton) rootView.findViewById(id);
      if (rbtnEnterpriseUnit == null) {
        break missingId;
      }

      id = R.id.rbtn_individual_enterprise;
      RadioButton rbtnIndividualEnterprise = (RadioButton) rootView.findViewById(id);
      if (rbtnIndividualEnterprise == null) {
        break missingId;
      }

      id = R.id.rgb_tax_title_type;
      RadioGroup rgbTaxTitleType = (RadioGroup) rootView.findViewById(id);
      if (rgbTaxTitleType == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivitySubmitInvoiceBinding((LinearLayout) rootView, btnSubmit,
          edtCompanyAddress, edtCompanyBank, edtCompanyBankAccount, edtCompanyName,
          edtCompanyTaxNumber, edtCompanyTelephone, edtRecipientEmail, edtRecipientPhone,
          binding_includeTitleBar, rbtnEnterpriseUnit, rbtnIndividualEnterprise, rgbTaxTitleType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
