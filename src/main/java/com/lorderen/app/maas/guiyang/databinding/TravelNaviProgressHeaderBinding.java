/*
 * Binds a layout whose only referenced view is its FrameLayout root, exposed through both getRoot
 * and naviProgressRootView. inflate builds the hierarchy and bind wraps the root without looking
 * up any children.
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

public final class TravelNaviProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, because bind derives both from one root.
   */
  @NonNull
  public final FrameLayout naviProgressRootView;

  private TravelNaviProgressHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout naviProgressRootView) {
    this.rootView = rootView;
    this.naviProgressRootView = naviProgressRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelNaviProgressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelNaviProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_navi_progress_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelNaviProgressHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root fails here with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a FrameLayout.
    FrameLayout naviProgressRootView = (FrameLayout) rootView;

    return new TravelNaviProgressHeaderBinding((FrameLayout) rootView, naviProgressRootView);
  }
}
