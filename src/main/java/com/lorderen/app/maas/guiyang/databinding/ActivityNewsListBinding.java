/*
 * Binds the news-list layout to the included title bar, a MagicIndicator and a ViewPager2. inflate
 * creates the tree and passes its root to bind; bind may also be used directly on an existing
 * root. bind needs all three ids present and throws NullPointerException naming the first one
 * absent.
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

public final class ActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested TitleBarBinding wrapping the included title bar view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityNewsListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so the return value is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_news_list, parent, false);
    // Attaching requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsListBinding bind(@NonNull View rootView) {
    int id;
    // The title bar is checked first, so a layout missing it reports include_title_bar even if the
    // other two views are also absent.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityNewsListBinding((LinearLayout) rootView, binding_includeTitleBar,
          magicIndicator, vp2);
    }
    // id still holds the id that failed, turned here into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
