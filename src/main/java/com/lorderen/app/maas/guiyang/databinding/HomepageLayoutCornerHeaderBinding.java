/*
 * Wraps a layout that is only a LinearLayout root with no referenced children, so getRoot is its
 * sole use. bind checks for null and casts.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class HomepageLayoutCornerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomepageLayoutCornerHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutCornerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutCornerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_corner_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutCornerHeaderBinding bind(@NonNull View rootView) {
    // Without any child ids, the only failures are a null root, reported with the parameter name,
    // or a root that is not a LinearLayout, which fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomepageLayoutCornerHeaderBinding((LinearLayout) rootView);
  }
}
