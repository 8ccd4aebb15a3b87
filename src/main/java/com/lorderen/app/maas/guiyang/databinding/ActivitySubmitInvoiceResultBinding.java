/*
 * Binds the invoice-result layout to typed fields. inflate loads
 * R.layout.activity_submit_invoice_result and passes the root to bind. bind checks each required
 * child by id, wraps the included title bar in its own binding and builds the instance through the
 * private constructor. If any view is missing, bind stops and throws a NullPointerException naming
 * that id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

/**
 * Exposes two buttons, an icon, two text views and a nested title-bar binding over a LinearLayout
 * root.
 */
public final class ActivitySubmitInvoiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnBackHome;

  @NonNull
  public final BLButton btnCheckProgress;

  /**
   * Held as a nested binding, so callers reach the title bar's children through it rather than
   * through this class.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final AppCompatImageView ivSubmitResultIcon;

  @NonNull
  public final TextView tvSubmitResultSubTitle;

  @NonNull
  public final TextView tvSubmitResultTitle;

  private ActivitySubmitInvoiceResultBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnBackHome, @NonNull BLButton btnCheckProgress,
      @NonNull TitleBarBinding includeTitleBar, @NonNull AppCompatImageView ivSubmitResultIcon,
      @NonNull TextView tvSubmitResultSubTitle, @NonNull TextView tvSubmitResultTitle) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnCheckProgress = btnCheckProgress;
    this.includeTitleBar = includeTitleBar;
    this.ivSubmitResultIcon = ivSubmitResultIcon;
    this.tvSubmitResultSubTitle = tvSubmitResultSubTitle;
    this.tvSubmitResultTitle = tvSubmitResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitInvoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no parent layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitInvoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.activity_submit_invoice_result, parent, false);
    // The parent is dereferenced only on this branch, so a null parent is allowed only while
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitInvoiceResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order decides which id is reported when several are absent, for example btn_back_home
    // before btn_check_progress.
    missingId: {
      id = R.id.btn_back_home;
      BLButton btnBackHome = (BLButton) rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_check_progress;
      BLButton btnCheckProgress = (BLButton) rootView.findViewById(id);
      if (btnCheckProgress == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs before the icon and text lookups, so any exception from the nested bind comes before
      // those views are checked.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_submit_result_icon;
      AppCompatImageView ivSubmitResultIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivSubmitResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_submit_result_sub_title;
      TextView tvSubmitResultSubTitle = (TextView) rootView.findViewById(id);
      if (tvSubmitResultSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit_result_title;
      TextView tvSubmitResultTitle = (TextView) rootView.findViewById(id);
      if (tvSubmitResultTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySubmitInvoiceResultBinding((LinearLayout) rootView, btnBackHome,
          btnCheckProgress, binding_includeTitleBar, ivSubmitResultIcon, tvSubmitResultSubTitle,
          tvSubmitResultTitle);
    }
    // Only breaks from the labelled block reach this point. The int id becomes its resource name
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
