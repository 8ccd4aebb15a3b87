/*
 * Binds the make_invoice_item_record layout: a LinearLayout root holding one ImageView, ivSel, and
 * five text views. inflate builds the tree from the layout and hands it to bind. bind searches for
 * the six children in a fixed order and fails on the first one it cannot find, so every binding it
 * returns has all six fields set.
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

public final class MakeInvoiceItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaymentChannel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTime;

  private MakeInvoiceItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull TextView tvDesc, @NonNull TextView tvPaymentChannel, @NonNull TextView tvPrice,
      @NonNull TextView tvStage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.tvDesc = tvDesc;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvPrice = tvPrice;
    this.tvStage = tvStage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeInvoiceItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeInvoiceItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False defers attachment to the explicit addView, while parent still gives the root its
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.make_invoice_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeInvoiceItemRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is overwritten before each lookup and never after a failure. For example, if iv_sel is
    // found but tv_desc is not, id holds R.id.tv_desc when the break fires, and the four later
    // lookups never run.
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = rootView.findViewById(id);
      if (ivSel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      TextView tvPaymentChannel = rootView.findViewById(id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stage;
      TextView tvStage = rootView.findViewById(id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new MakeInvoiceItemRecordBinding((LinearLayout) rootView, ivSel, tvDesc,
          tvPaymentChannel, tvPrice, tvStage, tvTime);
    }
    // The resource name, not the raw int, goes into the NullPointerException message, so the
    // failure points at the layout entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
