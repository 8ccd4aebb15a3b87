/*
 * Binds an alert dialog layout with two BLButtons and two text views under a BLLinearLayout root.
 * The inflate methods create R.layout.widget_alert_dialog and pass the root to bind. bind looks up
 * the four children in order, stopping and throwing at the first id with no view.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class WidgetAlertDialogBinding implements ViewBinding {
  /**
   * The root, typed as BLLinearLayout, so bind's cast requires the layout's top element to be that
   * class.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private WidgetAlertDialogBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnCancel,
      @NonNull BLButton btnOk, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below on request.
    View root = inflater.inflate(R.layout.widget_alert_dialog, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAlertDialogBinding bind(@NonNull View rootView) {
    // After a failed lookup, this keeps the id of the absent view for the message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BLButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BLButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a BLLinearLayout.
      return new WidgetAlertDialogBinding((BLLinearLayout) rootView, btnCancel, btnOk, tvContent,
          tvTitle);
    }
    // Example: if btn_ok is missing, btn_cancel was found, id holds R.id.btn_ok, and that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
