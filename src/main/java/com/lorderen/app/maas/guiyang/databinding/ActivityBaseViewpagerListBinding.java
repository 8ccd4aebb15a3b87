/*
 * Inflates or wraps R.layout.activity_base_viewpager_list and exposes a plain View, the title
 * bar's nested binding, the root LinearLayout, a MagicIndicator and a ViewPager2 as final fields.
 * Both inflate overloads end in bind. bind resolves the required ids in order, reuses the view it
 * was given for the rootView field, and throws NullPointerException naming the first missing id.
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

public final class ActivityBaseViewpagerListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes it the same object it passes for the public rootView field,
   * so both references point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Filled without any findViewById call, so it never contributes a missing-id error. It refers to
   * the binding's root, not to a child view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator tl;

  @NonNull
  public final ViewPager2 vp;

  private ActivityBaseViewpagerListBinding(@NonNull LinearLayout root,
      @NonNull View fakeStatusBar, @NonNull TitleBarBinding includeTitleBar,
      @NonNull LinearLayout rootView, @NonNull MagicIndicator tl, @NonNull ViewPager2 vp) {
    this.root = root;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.rootView = rootView;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBaseViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_viewpager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseViewpagerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // The layout's root itself carries the id "rootView".
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The LinearLayout cast just above runs before this lookup. A root of another type therefore
      // throws ClassCastException before a missing tl or vp could be reported.
      id = R.id.tl;
      MagicIndicator tl = rootView.findViewById(id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast again here for the private root, and rootView_ is passed for the public
      // field. Both arguments are the same object.
      return new ActivityBaseViewpagerListBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, rootView_, tl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
