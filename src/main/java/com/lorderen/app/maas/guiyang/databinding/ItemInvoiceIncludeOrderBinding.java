/*
 * Wraps the item_invoice_include_order layout, a LinearLayout root with five TextViews, so callers
 * reach its views through typed final fields instead of repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds each required child by ID and builds the
 * instance. bind can also be called directly on a tree inflated elsewhere. A binding holds only
 * these references.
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

public final class ItemInvoiceIncludeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPaymentChannel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final TextView tvTime;

  private ItemInvoiceIncludeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvPaymentChannel, @NonNull TextView tvPrice,
      @NonNull TextView tvSiteInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvPrice = tvPrice;
    this.tvSiteInfo = tvSiteInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceIncludeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceIncludeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it; the addView below attaches it instead. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_invoice_include_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceIncludeOrderBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null exits this labeled block and leaves id set to that view's
    // ID. For example, if tv_desc and tv_payment_channel are found but tv_price is not, the
    // exception names tv_price and the later IDs are never checked.
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      TextView tvPaymentChannel = (TextView) rootView.findViewById(id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_site_info;
      TextView tvSiteInfo = (TextView) rootView.findViewById(id);
      if (tvSiteInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemInvoiceIncludeOrderBinding((LinearLayout) rootView, tvDesc, tvPaymentChannel,
          tvPrice, tvSiteInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
