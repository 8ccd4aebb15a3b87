/*
 * Gives typed access to the settings layout: a plain View named fakeStatusBar, an included title
 * bar, a FormSwitchButton, a logout TextView and five FormItemTextView rows. inflate builds the
 * tree from R.layout.activity_setting and forwards it to bind, which resolves nine views in a
 * fixed order and only then calls the private constructor, so an instance never holds a null
 * field.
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
import com.lorderen.app.maas.guiyang.widget.formswitchbutton.FormSwitchButton;
import com.lorderen.app.maas.guiyang.widget.formtext.FormItemTextView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so the binding imposes no widget class on it; any view with that ID
   * satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final FormSwitchButton sbMsgPush;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final FormItemTextView viewAboutUs;

  @NonNull
  public final FormItemTextView viewAccountInfo;

  @NonNull
  public final FormItemTextView viewCheckUpdate;

  @NonNull
  public final FormItemTextView viewProtocol;

  @NonNull
  public final FormItemTextView viewUseHelp;

  /**
   * Arguments follow the same alphabetical ID order as the checks in bind.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull FormSwitchButton sbMsgPush,
      @NonNull TextView tvLogout, @NonNull FormItemTextView viewAboutUs,
      @NonNull FormItemTextView viewAccountInfo, @NonNull FormItemTextView viewCheckUpdate,
      @NonNull FormItemTextView viewProtocol, @NonNull FormItemTextView viewUseHelp) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.sbMsgPush = sbMsgPush;
    this.tvLogout = tvLogout;
    this.viewAboutUs = viewAboutUs;
    this.viewAccountInfo = viewAccountInfo;
    this.viewCheckUpdate = viewCheckUpdate;
    this.viewProtocol = viewProtocol;
    this.viewUseHelp = viewUseHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout parameters, and when
    // attachToParent is true the addView below needs it non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups go in alphabetical ID order; when several views are missing, only the first in
      // that order, here fakeStatusBar, is reported.
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.sb_msg_push;
      FormSwitchButton sbMsgPush = rootView.findViewById(id);
      if (sbMsgPush == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view_about_us;
      // The five form rows share one type, so swapping two of their IDs in the layout would still
      // bind without error, just to the wrong rows.
      FormItemTextView viewAboutUs = rootView.findViewById(id);
      if (viewAboutUs == null) {
        break missingId;
      }

      id = R.id.view_account_info;
      FormItemTextView viewAccountInfo = rootView.findViewById(id);
      if (viewAccountInfo == null) {
        break missingId;
      }

      id = R.id.view_check_update;
      FormItemTextView viewCheckUpdate = rootView.findViewById(id);
      if (viewCheckUpdate == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      FormItemTextView viewProtocol = rootView.findViewById(id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.view_use_help;
      FormItemTextView viewUseHelp = rootView.findViewById(id);
      if (viewUseHelp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root class throws ClassCastException after
      // all nine lookups have already succeeded.
      return new ActivitySettingBinding((LinearLayout) rootView, fakeStatusBar, binding_includeTitleBar,
          sbMsgPush, tvLogout, viewAboutUs, viewAccountInfo, viewCheckUpdate, viewProtocol,
          viewUseHelp);
    }
    // id names whichever lookup broke out; with only view_use_help absent, the message ends
    // id/view_use_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
