/*
 * Binds the travel_dialog_route_switch_mode layout: a BLRelativeLayout root with a confirm button,
 * a close icon, a divider-like View, a RecyclerView and a title. Construction runs inflate, then
 * bind, then the private constructor. bind resolves the five children one at a time, reusing a
 * single id variable so the failure path knows which lookup failed, and builds the holder only
 * once all of them are non-null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public final class TravelDialogRouteSwitchModeBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLTextView btnConfirm;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id; only its presence
   * is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvTitle;

  private TravelDialogRouteSwitchModeBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLTextView btnConfirm, @NonNull AppCompatImageView ivClose, @NonNull View line,
      @NonNull RecyclerView rvListView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.line = line;
    this.rvListView = rvListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogRouteSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogRouteSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_dialog_route_switch_mode, parent, false);
    // A null parent with attachToParent true fails at this addView call with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogRouteSwitchModeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // The lookups run in the order btn_confirm, iv_close, line, rv_list_view, tv_title; if both
    // iv_close and tv_title are absent, the message names iv_close and tv_title is never checked.
    missingId: {
      id = R.id.btn_confirm;
      BLTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The generic findViewById casts to AppCompatImageView on assignment, so a view of another
      // class with this id throws ClassCastException rather than breaking out.
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast requires a BLRelativeLayout root.
      return new TravelDialogRouteSwitchModeBinding((BLRelativeLayout) rootView, btnConfirm, ivClose,
          line, rvListView, tvTitle);
    }
    // Example: a missing list gives a NullPointerException whose message ends in
    // ":id/rv_list_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
