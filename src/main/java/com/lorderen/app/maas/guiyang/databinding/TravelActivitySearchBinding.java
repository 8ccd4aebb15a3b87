/*
 * Gives typed access to the views of the travel_activity_search layout: a LinearLayout root
 * holding a search field, three frame containers, a back icon and a status-bar row. Both inflate
 * overloads end in bind, and bind can also be called directly on a tree that is already inflated.
 * bind resolves each required id in a fixed order and builds the object only when every lookup
 * succeeds. The first id it cannot find stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLFrameLayout;

public final class TravelActivitySearchBinding implements ViewBinding {
  /**
   * Holds the same object as llSearchRootView, because bind passes the root cast to LinearLayout
   * for both; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText edtSearch;

  @NonNull
  public final BLFrameLayout flCollectLocation;

  @NonNull
  public final FrameLayout flMapLocChoose;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSearchRootView;

  @NonNull
  public final LinearLayout llStatusBar;

  private TravelActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText edtSearch, @NonNull BLFrameLayout flCollectLocation,
      @NonNull FrameLayout flMapLocChoose, @NonNull FrameLayout flSearch,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llSearchRootView,
      @NonNull LinearLayout llStatusBar) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.flCollectLocation = flCollectLocation;
    this.flMapLocChoose = flMapLocChoose;
    this.flSearch = flSearch;
    this.ivBack = ivBack;
    this.llSearchRootView = llSearchRootView;
    this.llStatusBar = llStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attachToRoot is false, so that LayoutInflater can build layout
    // params for the root; attaching is done by hand below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still names the view
    // that was absent.
    missingId: {
      id = R.id.edt_search;
      // findViewById also checks rootView itself as well as its descendants; a view of another
      // class under this id throws ClassCastException here instead of taking the missing-id path.
      ClearEditText edtSearch = (ClearEditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fl_collect_location;
      BLFrameLayout flCollectLocation = (BLFrameLayout) rootView.findViewById(id);
      if (flCollectLocation == null) {
        break missingId;
      }

      id = R.id.fl_map_loc_choose;
      FrameLayout flMapLocChoose = (FrameLayout) rootView.findViewById(id);
      if (flMapLocChoose == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = (FrameLayout) rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root serves as this field, so there is no lookup and this entry can never be the one
      // reported as missing.
      LinearLayout llSearchRootView = (LinearLayout) rootView;

      id = R.id.llStatusBar;
      LinearLayout llStatusBar = (LinearLayout) rootView.findViewById(id);
      if (llStatusBar == null) {
        break missingId;
      }

      return new TravelActivitySearchBinding((LinearLayout) rootView, edtSearch, flCollectLocation,
          flMapLocChoose, flSearch, ivBack, llSearchRootView, llStatusBar);
    }
    // Reached only through a break. If edt_search is found but fl_collect_location is not, id
    // still holds fl_collect_location, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
