/*
 * Wraps the ride-code fragment layout, whose root view is also its only bound view. Either inflate
 * overload builds the tree and passes it to bind, which casts the root to FrameLayout and stores
 * that one object twice: as rootView for getRoot and as lyRoot for callers.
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

public final class FragmentRideCodeMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyRoot;

  private FragmentRideCodeMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lyRoot) {
    this.rootView = rootView;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCodeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCodeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ride_code_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCodeMainBinding bind(@NonNull View rootView) {
    // Null is rejected before the cast, so the exception message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout lyRoot = (FrameLayout) rootView;

    return new FragmentRideCodeMainBinding((FrameLayout) rootView, lyRoot);
  }
}
