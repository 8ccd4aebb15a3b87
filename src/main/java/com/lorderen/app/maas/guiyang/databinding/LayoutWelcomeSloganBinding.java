/*
 * Wraps the welcome slogan layout, whose root is a LinearLayout, and binds no child views, so
 * callers reach the tree only through getRoot(). Both inflate overloads build the tree and pass it
 * to bind, which only checks for null and casts.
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

public final class LayoutWelcomeSloganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWelcomeSloganBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeSloganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeSloganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree; parent only supplies layout
    // params, and the addView below attaches when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_welcome_slogan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeSloganBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutWelcomeSloganBinding((LinearLayout) rootView);
  }
}
