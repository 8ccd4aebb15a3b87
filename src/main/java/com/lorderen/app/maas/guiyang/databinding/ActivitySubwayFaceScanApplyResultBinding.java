/*
 * Binds the face-scan apply result layout to typed fields. inflate loads
 * R.layout.activity_subway_face_scan_apply_result and hands its root to bind. bind looks up six
 * children in a fixed order, wraps the included title bar in its own binding and passes everything
 * to the private constructor. The first absent id ends bind with a NullPointerException that names
 * it.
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

/**
 * Keeps two buttons, an image, two text views and a nested title-bar binding over a LinearLayout
 * root.
 */
public final class ActivitySubwayFaceScanApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnBottom;

  @NonNull
  public final BLButton btnTop;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvResultTitle;

  private ActivitySubwayFaceScanApplyResultBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivitySubwayFaceScanApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayFaceScanApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, not the parent, so bind always
    // receives this layout's own root.
    View root = inflater.inflate(R.layout.activity_subway_face_scan_apply_result, parent, false);
    // Attaching needs a non-null parent; with false, the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayFaceScanApplyResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order sets which id is reported when several are missing; btn_bottom is checked
    // first, then btn_top.
    missingId: {
      id = R.id.btn_bottom;
      BLButton btnBottom = (BLButton) rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BLButton btnTop = (BLButton) rootView.findViewById(id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The nested bind runs before iv_icon is looked up, so any exception from it comes first.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = (TextView) rootView.findViewById(id);
      if (tvResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = (TextView) rootView.findViewById(id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new ActivitySubwayFaceScanApplyResultBinding((LinearLayout) rootView, btnBottom,
          btnTop, binding_includeTitleBar, ivIcon, tvResultDesc, tvResultTitle);
    }
    // getResourceName gives the readable id name so the failure message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
