/*
 * Wraps the activity_city_service layout, which holds a title bar, a SmartRefreshLayout and a
 * RecyclerView list under a LinearLayout root. inflate creates the views and bind resolves the
 * three required children in turn. It returns a binding only when all three exist, and otherwise
 * throws a NullPointerException naming the first one not found.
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

public final class ActivityCityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * The pull-to-refresh container; the refresh and load listeners belong to whoever uses this
   * binding.
   */
  @NonNull
  public final SmartRefreshLayout rf;

  /**
   * The list itself, found by its own ID rather than through rf, so it is reached directly even if
   * it sits inside the refresh layout.
   */
  @NonNull
  public final RecyclerView rvListView;

  private ActivityCityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull SmartRefreshLayout rf,
      @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.rf = rf;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params from the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens only through the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Title bar is checked first, so its absence is reported ahead of any missing list views.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rf;
      SmartRefreshLayout rf = rootView.findViewById(id);
      if (rf == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      // Three lookups succeeded; the root is cast to LinearLayout, so a different root type in the
      // layout throws here.
      return new ActivityCityServiceBinding((LinearLayout) rootView, binding_includeTitleBar, rf,
          rvListView);
    }
    // Converts the failing int ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
