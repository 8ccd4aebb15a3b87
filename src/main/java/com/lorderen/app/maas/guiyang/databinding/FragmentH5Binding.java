/*
 * Gives typed access to the seven views of the fragment_h5 layout, whose root is a LinearLayout.
 * Either inflate overload creates the view tree from that layout and passes its root to bind. bind
 * looks up each id in a fixed order and builds the instance through the private constructor only
 * when every view is found. A view tree that is already inflated can go straight to bind. All
 * fields are final and set once, and getRoot returns the view that bind received.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class FragmentH5Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebView;

  @NonNull
  public final ImageView ivTitleBarBack;

  @NonNull
  public final ImageView ivTitleBarClose;

  @NonNull
  public final ImageView ivTitleBarMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvTitleBarTitle;

  private FragmentH5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout flWebView,
      @NonNull ImageView ivTitleBarBack, @NonNull ImageView ivTitleBarClose,
      @NonNull ImageView ivTitleBarMore, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvTitleBarTitle) {
    this.rootView = rootView;
    this.flWebView = flWebView;
    this.ivTitleBarBack = ivTitleBarBack;
    this.ivTitleBarClose = ivTitleBarClose;
    this.ivTitleBarMore = ivTitleBarMore;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.tvTitleBarTitle = tvTitleBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and its XML layout params
    // get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. Attaching is
    // done separately by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found. A
    // found view whose type differs from its cast fails with ClassCastException instead of this
    // error.
    missingId: {
      id = R.id.flWebView;
      FrameLayout flWebView = (FrameLayout) rootView.findViewById(id);
      if (flWebView == null) {
        break missingId;
      }

      id = R.id.ivTitleBarBack;
      ImageView ivTitleBarBack = (ImageView) rootView.findViewById(id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ivTitleBarClose;
      ImageView ivTitleBarClose = (ImageView) rootView.findViewById(id);
      if (ivTitleBarClose == null) {
        break missingId;
      }

      id = R.id.ivTitleBarMore;
      ImageView ivTitleBarMore = (ImageView) rootView.findViewById(id);
      if (ivTitleBarMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvTitleBarTitle;
      TextView tvTitleBarTitle = (TextView) rootView.findViewById(id);
      if (tvTitleBarTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The cast requires the bound root
      // itself to be a LinearLayout.
      return new FragmentH5Binding((LinearLayout) rootView, flWebView, ivTitleBarBack,
          ivTitleBarClose, ivTitleBarMore, progressBar, rlTitleBar, tvTitleBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing flWebView is reported with a
    // name ending in :id/flWebView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
