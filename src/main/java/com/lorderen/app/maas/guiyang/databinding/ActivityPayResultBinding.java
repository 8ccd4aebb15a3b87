/*
 * Binds the payment-result layout to a confirm button, the included title bar, a result image and
 * two result texts. inflate inflates the layout and hands its root to bind, or bind is used
 * directly on an existing root. bind looks up the five ids in a fixed order and either returns the
 * finished binding or throws NullPointerException naming the first absent id. All references are
 * final and point into the single tree passed to bind.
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

public final class ActivityPayResultBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  /**
   * Nested TitleBarBinding for the included title bar rather than the included view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final TextView tvPayResultSubTitle;

  @NonNull
  public final TextView tvPayResultTitle;

  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnConfirm,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivPayResult,
      @NonNull TextView tvPayResultSubTitle, @NonNull TextView tvPayResultTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.includeTitleBar = includeTitleBar;
    this.ivPayResult = ivPayResult;
    this.tvPayResultSubTitle = tvPayResultSubTitle;
    this.tvPayResultTitle = tvPayResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root because attachment is never delegated to it; a
    // supplied parent still informs the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    // Requires a non-null parent when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the first missing view; if
    // btn_confirm is present but include_title_bar is not, the message names include_title_bar.
    missingId: {
      id = R.id.btn_confirm;
      BLButton btnConfirm = (BLButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Runs only after the included view was found, so the nested bind always gets a non-null
      // view.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_pay_result;
      ImageView ivPayResult = (ImageView) rootView.findViewById(id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_sub_title;
      TextView tvPayResultSubTitle = (TextView) rootView.findViewById(id);
      if (tvPayResultSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_result_title;
      TextView tvPayResultTitle = (TextView) rootView.findViewById(id);
      if (tvPayResultTitle == null) {
        break missingId;
      }

      // Reached only when all five views resolved; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityPayResultBinding((LinearLayout) rootView, btnConfirm, binding_includeTitleBar,
          ivPayResult, tvPayResultSubTitle, tvPayResultTitle);
    }
    // The failing id is converted to its package:type/entry name only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
