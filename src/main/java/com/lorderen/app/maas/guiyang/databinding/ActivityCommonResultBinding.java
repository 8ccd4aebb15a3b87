/*
 * Provides typed handles to the activity_common_result layout: two buttons, the title bar, an
 * icon, and title and description texts under a LinearLayout root. Both inflate methods funnel
 * into bind, which finds each view by ID, checks it for null and builds the binding through the
 * private constructor. The checks run bottom button, top button, title bar, icon, description,
 * then title, so that order decides which ID a failure reports. The object keeps no other state.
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

public final class ActivityCommonResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two BLButton fields; both must exist in the layout even if the screen shows only one.
   */
  @NonNull
  public final BLButton btnBottom;

  @NonNull
  public final BLButton btnTop;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * The result icon; the image it shows is set by the caller, not here.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * Description text under the title; it sits beside tvResultTitle in the field order because
   * fields follow alphabetical ID order.
   */
  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultTitle;

  private ActivityCommonResultBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnBottom, @NonNull BLButton btnTop,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivIcon,
      @NonNull TextView tvResultDesc, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.btnTop = btnTop;
    this.includeTitleBar = includeTitleBar;
    this.ivIcon = ivIcon;
    this.tvResultDesc = tvResultDesc;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached instance; equivalent to passing a null parent and false.
   */
  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the conditional addView attaches it, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // btn_bottom is checked before btn_top, so if both are missing the exception names
      // btn_bottom.
      id = R.id.btn_bottom;
      BLButton btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BLButton btnTop = rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar view must exist before TitleBarBinding.bind wraps it; a null here jumps
      // straight to the error.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // All six required views are present by this point; the root is cast to LinearLayout.
      return new ActivityCommonResultBinding((LinearLayout) rootView, btnBottom, btnTop,
          binding_includeTitleBar, ivIcon, tvResultDesc, tvResultTitle);
    }
    // Example: a layout lacking only tv_result_title passes five checks and reports that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
