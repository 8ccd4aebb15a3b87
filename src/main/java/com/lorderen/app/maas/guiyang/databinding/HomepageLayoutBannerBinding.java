/*
 * Wraps a layout whose root is itself the banner pager. bind needs no id lookups, so it can fail
 * only on a null or wrongly typed root.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.zhpan.bannerview.BannerViewPager;

public final class HomepageLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootView;

  @NonNull
  public final BannerViewPager vpBanner;

  private HomepageLayoutBannerBinding(@NonNull BannerViewPager rootView,
      @NonNull BannerViewPager vpBanner) {
    this.rootView = rootView;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutBannerBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message; there is no child id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // vpBanner and the root are the same object, and this cast throws ClassCastException if the
    // layout's root is not a BannerViewPager.
    BannerViewPager vpBanner = (BannerViewPager) rootView;

    return new HomepageLayoutBannerBinding((BannerViewPager) rootView, vpBanner);
  }
}
