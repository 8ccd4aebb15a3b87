/*
 * Maps the activity_close_service layout to typed fields: a commit button, a status bar spacer
 * view, the title bar, a service list and a page-name text view, under a LinearLayout root.
 * Construction always goes through bind, whether directly on an existing view or after one of the
 * inflate overloads. bind checks the children in a fixed order and gives the constructor only
 * non-null views. As a result every public field can be used without null checks.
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

public final class ActivityCloseServiceBinding implements ViewBinding {
  /**
   * Returned from getRoot and typed LinearLayout, which is why bind casts the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCommit;

  /**
   * Kept as a plain View; no widget behaviour is required of it, only that an element with this ID
   * exists.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * List of services found by rv_service; nothing here configures it.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvPageName;

  private ActivityCloseServiceBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnCommit, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvService,
      @NonNull TextView tvPageName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.rvService = rvService;
    this.tvPageName = tvPageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parent is null and attach is false, so the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityCloseServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.activity_close_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The commit button is looked up first, so when several views are absent the error names
      // btn_commit.
      id = R.id.btn_commit;
      BLButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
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
      // The include's root view becomes a TitleBarBinding here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      // Constructed only after all five required children are confirmed present.
      return new ActivityCloseServiceBinding((LinearLayout) rootView, btnCommit, fakeStatusBar,
          binding_includeTitleBar, rvService, tvPageName);
    }
    // id was last set to the failing lookup's ID before the break, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
