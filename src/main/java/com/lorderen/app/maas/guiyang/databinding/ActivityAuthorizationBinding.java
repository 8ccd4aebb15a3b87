/*
 * Inflates or wraps R.layout.activity_authorization and exposes two BLButtons, the included title
 * bar's binding, an ImageView and two TextViews as final fields. Both inflate overloads end in
 * bind. bind looks up the six ids in order and constructs the binding only when all are found. A
 * missing id produces NullPointerException carrying its resource name.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAgree and btnRefuse share the BLButton type, so the compiler cannot catch their ids or
   * constructor arguments being swapped.
   */
  @NonNull
  public final BLButton btnAgree;

  @NonNull
  public final BLButton btnRefuse;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivPayChannel;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPayChannel;

  private ActivityAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnAgree,
      @NonNull BLButton btnRefuse, @NonNull TitleBarBinding includeTitleBar,
      @NonNull ImageView ivPayChannel, @NonNull TextView tvAgreement,
      @NonNull TextView tvPayChannel) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.includeTitleBar = includeTitleBar;
    this.ivPayChannel = ivPayChannel;
    this.tvAgreement = tvAgreement;
    this.tvPayChannel = tvPayChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to parent only when asked; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_agree, btn_refuse, include_title_bar, iv_pay_channel, tv_agreement,
    // tv_pay_channel, and the first one missing is the one reported.
    missingId: {
      id = R.id.btn_agree;
      BLButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      BLButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_pay_channel;
      ImageView ivPayChannel = rootView.findViewById(id);
      if (ivPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel;
      TextView tvPayChannel = rootView.findViewById(id);
      if (tvPayChannel == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout root is of another
      // type, even after every lookup has succeeded.
      return new ActivityAuthorizationBinding((LinearLayout) rootView, btnAgree, btnRefuse,
          binding_includeTitleBar, ivPayChannel, tvAgreement, tvPayChannel);
    }
    // getResourceName resolves the id the failed lookup left in id, turning it into a readable
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
