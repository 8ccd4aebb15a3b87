/*
 * Binds the activity_customer_service layout, a LinearLayout root with a call button, a title bar
 * and two text views. inflate builds the views and bind resolves each one by ID. Only when all
 * four are found does bind create the binding; otherwise it throws a NullPointerException naming
 * the first missing view.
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
import com.noober.background.view.BLButton;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A BLButton, so the call button element in the layout must be that class or a subclass, or the
   * cast during lookup fails.
   */
  @NonNull
  public final BLButton btnCall;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Text view found by tv_tips; its content comes from whoever uses the binding.
   */
  @NonNull
  public final TextView tvTips;

  /**
   * Looked up from the root by tv_title, separately from the includeTitleBar binding.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCall,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.includeTitleBar = includeTitleBar;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the view is returned unattached.
   */
  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below is the only place the view
    // gets attached.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_call;
      BLButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wraps the included title bar after the call button has been found, so a missing btn_call
      // is reported first.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Four lookups succeeded; a root that is not a LinearLayout makes this cast throw.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, btnCall,
          binding_includeTitleBar, tvTips, tvTitle);
    }
    // The name of the first missing ID in check order goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
