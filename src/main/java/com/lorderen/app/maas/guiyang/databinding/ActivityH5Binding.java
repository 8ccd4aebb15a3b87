/*
 * Gives typed access to the views of the activity_h5 layout. inflate builds the tree and hands its
 * root to bind, which checks that the webviewFL frame exists and stores it with the root in an
 * immutable binding. A missing frame ends in a NullPointerException that names its id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root cast to LinearLayout for
   * both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final FrameLayout webviewFL;

  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull FrameLayout webviewFL) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.webviewFL = webviewFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and it returns the inflated root rather than parent, which bind
    // needs. If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id = R.id.webviewFL;
    FrameLayout webviewFL = rootView.findViewById(id);
    if (webviewFL == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityH5Binding((LinearLayout) rootView, layoutRoot, webviewFL);
  }
}
