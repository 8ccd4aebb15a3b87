/*
 * Holds the city-service block, a BLFrameLayout found inside a FrameLayout root. inflate builds
 * the layout and passes the root to bind. bind looks the child up by id and throws with its
 * resource name when it is absent.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLFrameLayout;

public final class HomepageLayoutCityServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLFrameLayout flCityService;

  private HomepageLayoutCityServiceBinding(@NonNull FrameLayout rootView,
      @NonNull BLFrameLayout flCityService) {
    this.rootView = rootView;
    this.flCityService = flCityService;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation and the add is done by hand below, so the returned root
    // is the layout's own root. Passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.homepage_layout_city_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutCityServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.fl_city_service;
      // Searches the root's subtree; null means the layout has no view with this id, which leads
      // to the error below.
      BLFrameLayout flCityService = rootView.findViewById(id);
      if (flCityService == null) {
        break missingId;
      }

      return new HomepageLayoutCityServiceBinding((FrameLayout) rootView, flCityService);
    }
    // Only fl_city_service is looked up, so when this line runs the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
