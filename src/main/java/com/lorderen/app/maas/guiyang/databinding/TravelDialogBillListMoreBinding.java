/*
 * Gives typed access to travel_dialog_bill_list_more, a LinearLayout root with three TextViews.
 * Both inflate overloads end in bind, which looks up tv_cancel, tv_invoice and tv_travel in that
 * order. The first id that is missing stops the lookups and is named in a NullPointerException.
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

public final class TravelDialogBillListMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvTravel;

  private TravelDialogBillListMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvInvoice, @NonNull TextView tvTravel) {
    this.rootView = rootView;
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
  public static TravelDialogBillListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogBillListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root receives matching layout params even when it is not attached;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_dialog_bill_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogBillListMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The search covers rootView and all of its descendants. A view under this id that is not a
      // TextView throws ClassCastException.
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

      return new TravelDialogBillListMoreBinding((LinearLayout) rootView, tvCancel, tvInvoice,
          tvTravel);
    }
    // getResourceName turns the saved id into its full resource name for the message, for example
    // for tv_invoice when only tv_cancel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
