/*
 * Inflates or wraps the R.layout.activity_add_payment_channel layout and exposes its views as
 * final fields typed to their concrete widget classes. Both inflate overloads end in bind. bind
 * looks up each required id under the given root, wraps the included title bar in its own
 * TitleBarBinding, and only then calls the private constructor. An instance therefore exists only
 * when every view was found; otherwise bind throws NullPointerException naming the missing id.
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
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityAddPaymentChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnBound;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etSmsCode;

  /**
   * A nested binding for the included title bar rather than a View; the title bar's child views
   * are reached through this object.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final BLLinearLayout llChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final CountdownView tvCountdown;

  private ActivityAddPaymentChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnBound, @NonNull ClearEditText etPhone,
      @NonNull ClearEditText etSmsCode, @NonNull TitleBarBinding includeTitleBar,
      @NonNull BLLinearLayout llChannel, @NonNull TextView tvChannel,
      @NonNull CountdownView tvCountdown) {
    this.rootView = rootView;
    this.btnBound = btnBound;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.includeTitleBar = includeTitleBar;
    this.llChannel = llChannel;
    this.tvChannel = tvChannel;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so bind
    // receives the inflated layout itself rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_payment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing id.
    // The lookup order decides which name is reported when several views are absent: if both
    // et_phone and tv_countdown are missing, et_phone is reported.
    missingId: {
      id = R.id.btn_bound;
      BLButton btnBound = rootView.findViewById(id);
      if (btnBound == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      ClearEditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ll_channel;
      BLLinearLayout llChannel = rootView.findViewById(id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CountdownView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new ActivityAddPaymentChannelBinding((RelativeLayout) rootView, btnBound, etPhone,
          etSmsCode, binding_includeTitleBar, llChannel, tvChannel, tvCountdown);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
