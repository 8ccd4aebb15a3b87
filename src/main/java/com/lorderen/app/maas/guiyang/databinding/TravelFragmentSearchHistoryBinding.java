/*
 * Binds the search history layout, whose LinearLayout root also serves as the history container
 * and holds a RecyclerView of entries. The inflate overloads forward to bind, which needs only
 * rv_history to be found.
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

public final class TravelFragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  private TravelFragmentSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentSearchHistoryBinding bind(@NonNull View rootView) {
    // The root view itself is the history container.
    LinearLayout llHistory = (LinearLayout) rootView;

    // id records the lookup in progress for the failure path. If rv_history is absent, the
    // exception message names rv_history.
    int id;
    missingId: {
      id = R.id.rv_history;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      // Both the rootView field and llHistory receive the same LinearLayout.
      return new TravelFragmentSearchHistoryBinding((LinearLayout) rootView, llHistory, rvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
