/*
 * Inflates or wraps R.layout.activity_app_test and exposes the included title bar's binding, a
 * MagicIndicator and a ViewPager2 as final fields. Both inflate overloads end in bind. bind
 * resolves the three ids in order and either returns a complete binding or throws
 * NullPointerException with the first missing id's resource name.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAppTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * This field and vp2 are independent references; the binding does not connect the indicator to
   * the pager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityAppTestBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.magicIndicator = magicIndicator;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Binding the title bar right after finding it means its own lookups run before
      // magic_indicator and vp2 are checked.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException
      // even though all ids were found.
      return new ActivityAppTestBinding((LinearLayout) rootView, binding_includeTitleBar,
          magicIndicator, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
