/*
 * Binds the bottom_edit_location_name layout: cancel and confirm buttons and a ClearEditText
 * inside a LinearLayout root. inflate builds the tree from that layout and bind looks up the three
 * children by id. bind stops at the first one that is missing and throws. The result only keeps
 * references; it sets no listeners and no text.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;

public final class BottomEditLocationNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnConfirm;

  /**
   * Typed as the app's own ClearEditText, so the view with id edt_input_remark_name must be that
   * class for bind's cast to succeed.
   */
  @NonNull
  public final ClearEditText edtInputRemarkName;

  private BottomEditLocationNameBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnCancel, @NonNull BLButton btnConfirm,
      @NonNull ClearEditText edtInputRemarkName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edtInputRemarkName = edtInputRemarkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEditLocationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEditLocationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false still lets the inflater size the root from parent's
    // layout parameters; attaching is done separately below. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.bottom_edit_location_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEditLocationNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Checked in the order cancel, confirm, input; if both buttons are absent, the error reports
      // btn_cancel.
      id = R.id.btn_cancel;
      BLButton btnCancel = (BLButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BLButton btnConfirm = (BLButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edt_input_remark_name;
      ClearEditText edtInputRemarkName = (ClearEditText) rootView.findViewById(id);
      if (edtInputRemarkName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new BottomEditLocationNameBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          edtInputRemarkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
