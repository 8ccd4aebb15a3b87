/*
 * Binds the activity_account_cancellation_tips layout. Its views are a RecyclerView and a continue
 * BLButton, alongside the fake status bar, the title bar include and two text views. inflate
 * always inflates detached, optionally adds the root to parent, and then delegates to bind. bind
 * returns a fully populated binding or throws. The RecyclerView is only found here; no adapter or
 * layout manager is set on it in this class.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityAccountCancellationTipsBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnContinue;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvSubName;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private ActivityAccountCancellationTipsBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnContinue, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvPageName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.rvInfo = rvInfo;
    this.tvPageName = tvPageName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancellation_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // rv_info is checked only after the include, so a missing include_title_bar is reported before
    // a missing rv_info.
    missingId: {
      id = R.id.btn_continue;
      BLButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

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

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      // rootView is cast without a check; a root other than a LinearLayout throws
      // ClassCastException here even when all six views were found.
      return new ActivityAccountCancellationTipsBinding((LinearLayout) rootView, btnContinue,
          fakeStatusBar, binding_includeTitleBar, rvInfo, tvPageName, tvSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
