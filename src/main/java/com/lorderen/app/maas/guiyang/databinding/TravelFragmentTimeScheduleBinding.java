/*
 * Binds a LinearLayout-rooted layout that holds a SmartRefreshLayout and a RecyclerView to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up the two ids in order
 * and throws a NullPointerException naming the first one missing.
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

public final class TravelFragmentTimeScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvListView;

  private TravelFragmentTimeScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvListView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvListView = rvListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflater from adding the root, so addView below adds it once when
    // attachToParent is true; a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentTimeScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw with id set to the lookup
    // that failed, for example rv_list_view if only the RecyclerView is absent.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list_view;
      RecyclerView rvListView = (RecyclerView) rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      return new TravelFragmentTimeScheduleBinding((LinearLayout) rootView, refreshLayout,
          rvListView);
    }
    // Turns that id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
