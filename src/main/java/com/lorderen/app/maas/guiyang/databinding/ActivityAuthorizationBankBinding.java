/*
 * Inflates or wraps R.layout.activity_authorization_bank and exposes its views as final, typed
 * fields. The views are a button, a checkbox, an EditText, four ClearEditText inputs, an
 * ImageView, a TextView, a CountdownView and the included title bar's binding. Both inflate
 * overloads end in bind. bind checks all eleven ids in a fixed order under the root and builds the
 * instance only when every one is present, so callers never see a partly filled binding.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.noober.background.view.BLButton;

public final class ActivityAuthorizationBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final CheckBox ckbAgreement;

  /**
   * Typed as plain EditText, while the other four inputs are ClearEditText; the lookup only
   * succeeds if the view carrying edt_input_sms is assignable to EditText.
   */
  @NonNull
  public final EditText edtInputSms;

  @NonNull
  public final ClearEditText etCard;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView icLogo;

  /**
   * A fourth ClearEditText field. Because it shares a type with etCard, etName and etPhone,
   * swapping their ids or arguments still compiles.
   */
  @NonNull
  public final ClearEditText idCard;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CountdownView tvCountdown;

  private ActivityAuthorizationBankBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull CheckBox ckbAgreement, @NonNull EditText edtInputSms,
      @NonNull ClearEditText etCard, @NonNull ClearEditText etName, @NonNull ClearEditText etPhone,
      @NonNull ImageView icLogo, @NonNull ClearEditText idCard,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvAgreement,
      @NonNull CountdownView tvCountdown) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ckbAgreement = ckbAgreement;
    this.edtInputSms = edtInputSms;
    this.etCard = etCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.icLogo = icLogo;
    this.idCard = idCard;
    this.includeTitleBar = includeTitleBar;
    this.tvAgreement = tvAgreement;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root itself. Adding it to parent afterwards
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authorization_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBankBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in declaration order and stop at the first null. For example, if
    // ckb_agreement and tv_countdown are both missing, only ckb_agreement is reported.
    missingId: {
      id = R.id.btn_confirm;
      BLButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ckb_agreement;
      CheckBox ckbAgreement = rootView.findViewById(id);
      if (ckbAgreement == null) {
        break missingId;
      }

      id = R.id.edt_input_sms;
      EditText edtInputSms = rootView.findViewById(id);
      if (edtInputSms == null) {
        break missingId;
      }

      id = R.id.et_card;
      ClearEditText etCard = rootView.findViewById(id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = rootView.findViewById(id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.id_card;
      ClearEditText idCard = rootView.findViewById(id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wrapped into its own binding so callers reach the title bar's children through
      // includeTitleBar rather than through the raw View.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CountdownView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Four ClearEditText parameters sit next
      // to each other, so exchanging etName and etPhone here would compile yet bind each field to
      // the other's view.
      return new ActivityAuthorizationBankBinding((LinearLayout) rootView, btnConfirm, ckbAgreement,
          edtInputSms, etCard, etName, etPhone, icLogo, idCard, binding_includeTitleBar,
          tvAgreement, tvCountdown);
    }
    // Runs only after a break, with id left at the missing view's id. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
