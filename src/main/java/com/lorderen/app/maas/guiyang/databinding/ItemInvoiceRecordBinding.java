/*
 * Holds typed references to the item_invoice_record layout: a RelativeLayout root containing an
 * arrow image, a LinearLayout and four TextViews. The inflate overloads build the tree from that
 * layout and pass it to bind, which finds each child by ID and fails as soon as one is absent.
 * bind can also wrap a tree that other code inflated. getRoot returns the same RelativeLayout that
 * bind received.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ItemInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvInvoiceProgress;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSiteInfo;

  @NonNull
  public final TextView tvTime;

  private ItemInvoiceRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llRight,
      @NonNull TextView tvInvoiceProgress, @NonNull TextView tvMoney,
      @NonNull TextView tvSiteInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llRight = llRight;
    this.tvInvoiceProgress = tvInvoiceProgress;
    this.tvMoney = tvMoney;
    this.tvSiteInfo = tvSiteInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and parent only supplies layout params. The
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, ivArrow first and tvTime last. id always holds the ID
    // being tried, so a break leaves it pointing at the one missing view.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_invoice_progress;
      TextView tvInvoiceProgress = (TextView) rootView.findViewById(id);
      if (tvInvoiceProgress == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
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

      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the root of the given tree is not a RelativeLayout.
      return new ItemInvoiceRecordBinding((RelativeLayout) rootView, ivArrow, llRight,
          tvInvoiceProgress, tvMoney, tvSiteInfo, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
