/*
 * Binds the view-style test layout to two typed fields: a nested title-bar binding and a BLButton.
 * inflate loads R.layout.activity_test_view_style and passes its root to bind. bind checks both
 * ids in order and throws a NullPointerException naming the first one missing.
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
import com.noober.background.view.BLButton;

/**
 * Root is private and returned by getRoot; the two children are public final fields.
 */
public final class ActivityTestViewStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Declared as a BLButton, so the view under tv_pay must be of that class or the cast in bind
   * fails.
   */
  @NonNull
  public final BLButton tvPay;

  private ActivityTestViewStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull BLButton tvPay) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestViewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestViewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach so that it returns the layout root. A true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_test_view_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestViewStyleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The title bar is checked first, so its id is reported if both views are absent.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_pay;
      BLButton tvPay = (BLButton) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another top-level type throws
      // ClassCastException.
      return new ActivityTestViewStyleBinding((LinearLayout) rootView, binding_includeTitleBar,
          tvPay);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
