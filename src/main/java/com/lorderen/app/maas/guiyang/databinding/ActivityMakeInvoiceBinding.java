/*
 * Binds the invoice layout, activity_make_invoice, to typed fields: a RecyclerView, a
 * SmartRefreshLayout, two PopupTextView fields, count and total TextViews, an ImageView, two
 * LinearLayouts, a BLButton and the title bar. Callers get an instance from either inflate method
 * or from bind on an existing tree. Every path runs bind, which looks up eleven IDs in a fixed
 * order and wraps the included title bar in a TitleBarBinding. It builds the object only if none
 * of the IDs is missing.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.noober.background.view.BLButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMakeInvoiceBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; bind casts to this type and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnMakeInvoice;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivAllSel;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The list and the refresh layout are separate fields; bind checks only that each ID exists, not
   * how the two views are nested.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final PopupTextView tvPaymentChannel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PopupTextView tvTravelWay;

  /**
   * Receives references already null-checked in bind, in the same order as the lookups there.
   */
  private ActivityMakeInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnMakeInvoice, @NonNull TitleBarBinding includeTitleBar,
      @NonNull ImageView ivAllSel, @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvCount, @NonNull PopupTextView tvPaymentChannel, @NonNull TextView tvTotal,
      @NonNull PopupTextView tvTravelWay) {
    this.rootView = rootView;
    this.btnMakeInvoice = btnMakeInvoice;
    this.includeTitleBar = includeTitleBar;
    this.ivAllSel = ivAllSel;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCount = tvCount;
    this.tvPaymentChannel = tvPaymentChannel;
    this.tvTotal = tvTotal;
    this.tvTravelWay = tvTravelWay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the returned root stays detached even when parent is given; with
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMakeInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_make_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeInvoiceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup breaks here with id set to that view's ID, so of the eleven checks the
    // message names the first absent one in this order.
    missingId: {
      id = R.id.btn_make_invoice;
      BLButton btnMakeInvoice = rootView.findViewById(id);
      if (btnMakeInvoice == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped only after its null check; its children are resolved by
      // TitleBarBinding.bind, not here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_all_sel;
      ImageView ivAllSel = rootView.findViewById(id);
      if (ivAllSel == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel;
      PopupTextView tvPaymentChannel = rootView.findViewById(id);
      if (tvPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_travel_way;
      PopupTextView tvTravelWay = rootView.findViewById(id);
      if (tvTravelWay == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root; a tree with all the right IDs but another root
      // type throws ClassCastException here.
      return new ActivityMakeInvoiceBinding((RelativeLayout) rootView, btnMakeInvoice,
          binding_includeTitleBar, ivAllSel, llAll, llBottom, recyclerView, refresh, tvCount,
          tvPaymentChannel, tvTotal, tvTravelWay);
    }
    // Only the first missing ID in lookup order is named, e.g.
    // "com.lorderen.app.maas.guiyang:id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
