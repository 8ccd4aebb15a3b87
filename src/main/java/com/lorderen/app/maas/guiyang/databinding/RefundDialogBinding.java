/*
 * Binds the refund_dialog layout, a BLLinearLayout root holding two BLButtons and two TextViews.
 * inflate creates the tree and delegates to bind, and callers reach the views through this holder
 * only after bind has found all four by id. A missing child aborts with a NullPointerException
 * rather than giving a partial binding.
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

public final class RefundDialogBinding implements ViewBinding {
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

  private RefundDialogBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnCancel,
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
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves attaching to the caller. With no parent, the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order btn_cancel, btn_ok, tv_content, tv_title. Only the first absent id
      // among them is reported, even when several are missing.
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

      // The root is cast to BLLinearLayout only after every child is found, so a layout with a
      // different root type fails after the lookups rather than before.
      return new RefundDialogBinding((BLLinearLayout) rootView, btnCancel, btnOk, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
