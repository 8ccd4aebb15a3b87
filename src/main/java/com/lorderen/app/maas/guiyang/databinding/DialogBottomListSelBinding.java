/*
 * Binds the dialog_bottom_list_sel layout, a LinearLayout holding three TextViews. inflate builds
 * the tree and passes it to bind, which looks up the three TextViews by id. The root is exposed
 * twice, as getRoot and as llParent, because bind uses the root itself for that field. A missing
 * TextView ends binding with an exception that names its id.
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

public final class DialogBottomListSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field instead of looking it up, so
   * getRoot() and llParent are interchangeable.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTravel;

  private DialogBottomListSelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvCancel, @NonNull TextView tvInvoice,
      @NonNull TextView tvTravel) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvInvoice = tvInvoice;
    this.tvTravel = tvTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomListSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomListSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false; adding to the parent only
    // happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_list_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomListSelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // No lookup or null check here, so this view can never cause the missing-view error. The
      // cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = (TextView) rootView.findViewById(id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_travel;
      TextView tvTravel = (TextView) rootView.findViewById(id);
      if (tvTravel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both fields end up holding the same
      // reference.
      return new DialogBottomListSelBinding((LinearLayout) rootView, llParent, tvCancel, tvInvoice,
          tvTravel);
    }
    // id is only ever set to one of the three TextView ids before any break, so the message can
    // only name tv_cancel, tv_invoice or tv_travel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
