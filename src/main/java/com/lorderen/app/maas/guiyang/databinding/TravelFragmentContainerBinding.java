/*
 * Wraps travel_fragment_container, whose root FrameLayout is itself the container, so bind
 * performs no id lookup and getRoot and flContainer return the same object.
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

public final class TravelFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, so views added through flContainer become direct children of the
   * root.
   */
  @NonNull
  public final FrameLayout flContainer;

  private TravelFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentContainerBinding bind(@NonNull View rootView) {
    // No findViewById call follows, and casting null succeeds in Java, so without this check a
    // null root would yield a holder with null fields; this makes it fail at once with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the container.
    FrameLayout flContainer = (FrameLayout) rootView;

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new TravelFragmentContainerBinding((FrameLayout) rootView, flContainer);
  }
}
