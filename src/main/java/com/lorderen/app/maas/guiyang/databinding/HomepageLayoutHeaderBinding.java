/*
 * Holds the homepage header views: two RatioImageViews and a BLLinearLayout inside a
 * DisallowInterceptNestedScrollView root. inflate builds the layout and passes the root to bind.
 * bind finds the three children by id in order and throws with the first missing one's resource
 * name. Otherwise it builds the holder with the cast root.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.imageview.RatioImageView;
import com.lorderen.app.maas.guiyang.widget.layout.DisallowInterceptNestedScrollView;
import com.noober.background.view.BLLinearLayout;

public final class HomepageLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final DisallowInterceptNestedScrollView rootView;

  @NonNull
  public final RatioImageView ivGreeting;

  @NonNull
  public final RatioImageView ivZoomImg;

  @NonNull
  public final BLLinearLayout llCenterSearchBar;

  private HomepageLayoutHeaderBinding(@NonNull DisallowInterceptNestedScrollView rootView,
      @NonNull RatioImageView ivGreeting, @NonNull RatioImageView ivZoomImg,
      @NonNull BLLinearLayout llCenterSearchBar) {
    this.rootView = rootView;
    this.ivGreeting = ivGreeting;
    this.ivZoomImg = ivZoomImg;
    this.llCenterSearchBar = llCenterSearchBar;
  }

  @Override
  @NonNull
  public DisallowInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_greeting;
      // Lookups run in field order, so a layout missing several of these views reports only
      // iv_greeting first.
      RatioImageView ivGreeting = rootView.findViewById(id);
      if (ivGreeting == null) {
        break missingId;
      }

      id = R.id.iv_zoom_img;
      RatioImageView ivZoomImg = rootView.findViewById(id);
      if (ivZoomImg == null) {
        break missingId;
      }

      id = R.id.ll_center_search_bar;
      BLLinearLayout llCenterSearchBar = rootView.findViewById(id);
      if (llCenterSearchBar == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a layout with every child but a different
      // root type fails with ClassCastException, not the missing-view error.
      return new HomepageLayoutHeaderBinding((DisallowInterceptNestedScrollView) rootView, ivGreeting,
          ivZoomImg, llCenterSearchBar);
    }
    // Only reached through a break; id names whichever of iv_greeting, iv_zoom_img or
    // ll_center_search_bar was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
