/*
 * Binds the face-scan apply layout, whose root is a RelativeLayout, to typed fields. inflate loads
 * R.layout.activity_subway_face_scan_apply and defers to bind. bind resolves four children in
 * order, wrapping the included title bar in its own binding. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

/**
 * Holds a button, a check box, a text view and a nested title-bar binding. The check box state is
 * read from the view and is not copied here.
 */
public final class ActivitySubwayFaceScanApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnActivate;

  @NonNull
  public final CheckBox cbAgree;

  /**
   * A nested binding rather than a View, so its children are reached through that object.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvAgreement;

  private ActivitySubwayFaceScanApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnActivate, @NonNull CheckBox cbAgree,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.cbAgree = cbAgree;
    this.includeTitleBar = includeTitleBar;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwayFaceScanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayFaceScanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself. The attach flag is
    // then applied by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subway_face_scan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayFaceScanApplyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in this order, so btn_activate is the id reported if it and any later view are
    // both absent.
    missingId: {
      id = R.id.btn_activate;
      BLButton btnActivate = (BLButton) rootView.findViewById(id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = (CheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Turns the included layout into its own binding before tv_agreement is looked up.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes the layout's top element has that type;
      // otherwise ClassCastException is thrown.
      return new ActivitySubwayFaceScanApplyBinding((RelativeLayout) rootView, btnActivate,
          cbAgree, binding_includeTitleBar, tvAgreement);
    }
    // Reached only on a break. The numeric id becomes its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
