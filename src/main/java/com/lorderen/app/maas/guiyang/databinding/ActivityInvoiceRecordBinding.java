/*
 * Binds the activity_invoice_record layout, which is made of an included title bar, a state-page
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. inflate creates the tree and passes its
 * root to bind. bind finds these views in that order and throws a NullPointerException naming the
 * first id it cannot find. When all four are found, they and the LinearLayout root are kept in
 * final fields for the screen code to use.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llStatePage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvInvoiceRecord;

  private ActivityInvoiceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull LinearLayout llStatePage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvInvoiceRecord) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.llStatePage = llStatePage;
    this.refreshLayout = refreshLayout;
    this.rvInvoiceRecord = rvInvoiceRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent, yet
    // returns the root itself for bind. Attachment, if asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceRecordBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar is looked up before the other views, so a layout missing it is reported as
      // include_title_bar whatever else is missing.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ll_state_page;
      LinearLayout llStatePage = rootView.findViewById(id);
      if (llStatePage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If only rv_invoice_record is absent, the first three lookups pass, id is left at
      // R.id.rv_invoice_record, and the error names that id.
      id = R.id.rv_invoice_record;
      RecyclerView rvInvoiceRecord = rootView.findViewById(id);
      if (rvInvoiceRecord == null) {
        break missingId;
      }

      return new ActivityInvoiceRecordBinding((LinearLayout) rootView, binding_includeTitleBar,
          llStatePage, refreshLayout, rvInvoiceRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
