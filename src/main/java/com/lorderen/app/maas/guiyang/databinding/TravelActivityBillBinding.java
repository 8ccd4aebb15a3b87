/*
 * Gives the bill screen typed access to its views. The inflate methods build the view tree from
 * the layout resource and pass its root to bind. bind finds five required views by id under that
 * root and wraps the two included sub-layouts in their own binding objects. It then hands
 * everything to the private constructor. Callers read the public final fields and use getRoot as
 * the content view, and each field keeps the same view object for the life of the binding.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TravelActivityBillBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to RelativeLayout. bind casts the
   * root to that class, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Holds a binding object for the included title bar rather than a raw View, so its children are
   * reached through that object's own fields.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TravelTopInfoBinding includeTravelInfo;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListView;

  private TravelActivityBillBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TravelTopInfoBinding includeTravelInfo,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.includeTravelInfo = includeTravelInfo;
    this.refresh = refresh;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so whatever adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root itself
    // and its params still come from parent; the addView below does the attaching. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.travel_activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityBillBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id on
    // the first absent view. Checks run in declared order: if both fakeStatusBar and refresh are
    // missing, the error names fakeStatusBar.
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.include_travel_info;
      View includeTravelInfo = rootView.findViewById(id);
      if (includeTravelInfo == null) {
        break missingId;
      }
      TravelTopInfoBinding binding_includeTravelInfo = TravelTopInfoBinding.bind(includeTravelInfo);

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      return new TravelActivityBillBinding((RelativeLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, binding_includeTravelInfo, refresh, rvListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
