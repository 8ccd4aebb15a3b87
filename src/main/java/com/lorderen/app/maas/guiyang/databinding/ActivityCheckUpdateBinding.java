/*
 * Binds the activity_check_update layout: a LinearLayout root holding a status bar spacer view, a
 * title bar, a version-info list, two text views and an update button. The inflate methods build
 * the hierarchy and call bind. bind resolves each child by ID and stops at the first one it cannot
 * find. A successful call returns an object whose public final fields point straight at those
 * views for the binding's lifetime.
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

public final class ActivityCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any element type with the fakeStatusBar ID satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvVersionInfo;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Declared as BLButton despite its tv prefix; the generic findViewById result is cast on
   * assignment, so the layout element must be a BLButton or a subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLButton tvUpdate;

  @NonNull
  public final TextView versionTv;

  private ActivityCheckUpdateBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvVersionInfo,
      @NonNull TextView tvSubtitle, @NonNull BLButton tvUpdate, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.rvVersionInfo = rvVersionInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvUpdate = tvUpdate;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false); the result is detached.
   */
  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the explicit addView below controls attachment; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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
      // Builds the title bar's nested binding as soon as its view is found, before the list and
      // text views are checked.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rv_version_info;
      // The RecyclerView is only located here; it gets no adapter or layout manager in this code,
      // so the caller must supply both.
      RecyclerView rvVersionInfo = rootView.findViewById(id);
      if (rvVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      BLButton tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      // All six children were found by this point; the root cast assumes a LinearLayout.
      return new ActivityCheckUpdateBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, rvVersionInfo, tvSubtitle, tvUpdate, versionTv);
    }
    // The message carries the resource name of whichever ID failed first, for example the
    // tv_update entry when only the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
