/*
 * Wraps the search history footer layout, whose root is a BLFrameLayout used as the delete-history
 * control. inflate creates the layout and passes it to bind. bind performs no ID lookups:
 * flDeleteHistory is the root itself, so it and getRoot() return one object.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLFrameLayout;

public final class TravelLayoutSearchHistoryFooterBinding implements ViewBinding {
  private final BLFrameLayout rootView;

  public final BLFrameLayout flDeleteHistory;

  private TravelLayoutSearchHistoryFooterBinding(BLFrameLayout rootView,
      BLFrameLayout flDeleteHistory) {
    this.rootView = rootView;
    this.flDeleteHistory = flDeleteHistory;
  }

  @Override
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelLayoutSearchHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelLayoutSearchHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the footer is attached afterwards by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.travel_layout_search_history_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelLayoutSearchHistoryFooterBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException whose message is the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to BLFrameLayout rather than looked up, so any other root type throws
    // ClassCastException here.
    BLFrameLayout flDeleteHistory = (BLFrameLayout) rootView;

    return new TravelLayoutSearchHistoryFooterBinding((BLFrameLayout) rootView, flDeleteHistory);
  }
}
