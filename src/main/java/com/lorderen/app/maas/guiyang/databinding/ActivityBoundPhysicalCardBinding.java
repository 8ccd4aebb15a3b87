/*
 * Holds typed references to the views of the activity_bound_physical_card layout, so callers need
 * no repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by ID in a fixed order, wraps the included title bar in its own
 * TitleBarBinding, and hands everything to the private constructor. A binding exists only when
 * every required view was found; otherwise bind throws a NullPointerException that names the first
 * missing ID.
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
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;

public final class ActivityBoundPhysicalCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnConfirm;

  @NonNull
  public final ClearEditText etCardNoEnd;

  /**
   * A nested binding rather than a bare view, so the title bar's own children are reached through
   * it.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCardNoStart;

  private ActivityBoundPhysicalCardBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnConfirm, @NonNull ClearEditText etCardNoEnd,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivImage,
      @NonNull TextView tvCardNoStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCardNoEnd = etCardNoEnd;
    this.includeTitleBar = includeTitleBar;
    this.ivImage = ivImage;
    this.tvCardNoStart = tvCardNoStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must put getRoot() into a container
   * itself.
   */
  @NonNull
  public static ActivityBoundPhysicalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoundPhysicalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view; the attach step below does that instead, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bound_physical_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoundPhysicalCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BLButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_card_no_end;
      ClearEditText etCardNoEnd = rootView.findViewById(id);
      if (etCardNoEnd == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_card_no_start;
      TextView tvCardNoStart = rootView.findViewById(id);
      if (tvCardNoStart == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBoundPhysicalCardBinding((LinearLayout) rootView, btnConfirm,
          etCardNoEnd, binding_includeTitleBar, ivImage, tvCardNoStart);
    }
    // Example: if both et_card_no_end and iv_image are absent, id still holds et_card_no_end here,
    // because the checks run in order and the first failure breaks out; getResourceName turns that
    // int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
