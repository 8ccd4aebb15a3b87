/*
 * Binds the title_bar_fragment layout, which has a FrameLayout root around one TitleBar view with
 * id titleBar. Creation goes through inflate and then bind, and bind returns a holder only once
 * the TitleBar is found.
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
import com.hjq.bar.TitleBar;

public final class TitleBarFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private TitleBarFragmentBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the FrameLayout, not the parent; attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.title_bar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.titleBar;
    TitleBar titleBar = rootView.findViewById(id);
    // A null result means the layout lacks the titleBar id. The NullPointerException below names
    // that id instead of failing later on first use.
    if (titleBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TitleBarFragmentBinding((FrameLayout) rootView, titleBar);
  }
}
