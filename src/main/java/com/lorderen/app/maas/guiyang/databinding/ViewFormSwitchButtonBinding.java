/*
 * Binds the view_form_switch_button layout, a LinearLayout root holding a SwitchButton and a title
 * TextView. The inflate overloads build the tree and pass it to bind. bind looks up both children
 * by id and hands them to the private constructor, or throws a NullPointerException naming the
 * first id not found.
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
import com.lorderen.app.maas.guiyang.widget.SwitchButton;

public final class ViewFormSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final TextView tvFormItemTitle;

  private ViewFormSwitchButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton btnSwitch, @NonNull TextView tvFormItemTitle) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.tvFormItemTitle = tvFormItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormSwitchButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params; the root is added to the parent once,
    // below, and only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_form_switch_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormSwitchButtonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // If btn_switch is missing, the block breaks before tv_form_item_title is looked up, so the
    // message names btn_switch even when both are absent.
    missingId: {
      id = R.id.btn_switch;
      SwitchButton btnSwitch = (SwitchButton) rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.tv_form_item_title;
      TextView tvFormItemTitle = (TextView) rootView.findViewById(id);
      if (tvFormItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewFormSwitchButtonBinding((LinearLayout) rootView, btnSwitch, tvFormItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
