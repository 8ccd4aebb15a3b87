/*
 * Binds the SMS-code login layout, activity_login_sms, to typed fields for the title bar, phone
 * hint text, heading, countdown view and code-entry view. Both inflate overloads end in bind,
 * which verifies the five IDs in order. It wraps the included title bar in its own binding and
 * constructs this object only when all five are present.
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
import com.lorderen.app.maas.guiyang.widget.VerificationCodeView;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;

/**
 * Holds references into one view tree only; binding a second tree takes a second call to bind and
 * yields a separate object.
 */
public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView phoneTipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CountdownView tvCountdown;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private ActivityLoginSmsBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView phoneTipTv,
      @NonNull TextView titleTv, @NonNull CountdownView tvCountdown,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.phoneTipTv = phoneTipTv;
    this.titleTv = titleTv;
    this.tvCountdown = tvCountdown;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent layout parameters and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The title bar is looked up first, so a layout missing both include_title_bar and
    // phone_tip_tv reports include_title_bar.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.phone_tip_tv;
      TextView phoneTipTv = rootView.findViewById(id);
      if (phoneTipTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      CountdownView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.verificationCodeView;
      VerificationCodeView verificationCodeView = rootView.findViewById(id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns; another root
      // type throws ClassCastException here.
      return new ActivityLoginSmsBinding((LinearLayout) rootView, binding_includeTitleBar,
          phoneTipTv, titleTv, tvCountdown, verificationCodeView);
    }
    // Reports one ID only, in the form "package:id/name", e.g.
    // "com.lorderen.app.maas.guiyang:id/tv_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
