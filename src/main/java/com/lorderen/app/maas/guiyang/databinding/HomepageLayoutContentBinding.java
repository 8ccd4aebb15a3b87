/*
 * Binds the homepage content area, a DisallowInterceptNestedScrollView root holding five included
 * sub-layouts. Each include is found by id and handed at once to its own binding's bind, and those
 * nested holders are exposed as fields. The first include that cannot be found ends the lookup
 * with an error naming its id. inflate creates the layout and delegates to bind.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.layout.DisallowInterceptNestedScrollView;

public final class HomepageLayoutContentBinding implements ViewBinding {
  @NonNull
  private final DisallowInterceptNestedScrollView rootView;

  /**
   * A nested holder rather than a view; its root is the view found under include_banner, so the
   * banner pager is reached as includeBanner.vpBanner.
   */
  @NonNull
  public final HomepageLayoutBannerBinding includeBanner;

  @NonNull
  public final HomepageLayoutFuncBinding includeFuncs;

  @NonNull
  public final HomepageLayoutLatestInfoBinding includeLatestInfo;

  @NonNull
  public final HomepageLayoutNoticeBinding includeNotice;

  @NonNull
  public final HomepageLayoutTravelPlanBinding includeTravelPlan;

  private HomepageLayoutContentBinding(@NonNull DisallowInterceptNestedScrollView rootView,
      @NonNull HomepageLayoutBannerBinding includeBanner,
      @NonNull HomepageLayoutFuncBinding includeFuncs,
      @NonNull HomepageLayoutLatestInfoBinding includeLatestInfo,
      @NonNull HomepageLayoutNoticeBinding includeNotice,
      @NonNull HomepageLayoutTravelPlanBinding includeTravelPlan) {
    this.rootView = rootView;
    this.includeBanner = includeBanner;
    this.includeFuncs = includeFuncs;
    this.includeLatestInfo = includeLatestInfo;
    this.includeNotice = includeNotice;
    this.includeTravelPlan = includeTravelPlan;
  }

  @Override
  @NonNull
  public DisallowInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.include_banner;
      // The include is found by the id given to the include tag, not by the id of the included
      // layout's root.
      View includeBanner = rootView.findViewById(id);
      if (includeBanner == null) {
        break missingId;
      }
      // The nested bind runs before include_funcs is looked up, so any exception it throws
      // propagates from here and the later includes are never checked.
      // HomepageLayoutBannerBinding.bind only casts the found view to BannerViewPager.
      HomepageLayoutBannerBinding binding_includeBanner = HomepageLayoutBannerBinding.bind(includeBanner);

      id = R.id.include_funcs;
      View includeFuncs = rootView.findViewById(id);
      if (includeFuncs == null) {
        break missingId;
      }
      HomepageLayoutFuncBinding binding_includeFuncs = HomepageLayoutFuncBinding.bind(includeFuncs);

      id = R.id.include_latest_info;
      View includeLatestInfo = rootView.findViewById(id);
      if (includeLatestInfo == null) {
        break missingId;
      }
      HomepageLayoutLatestInfoBinding binding_includeLatestInfo = HomepageLayoutLatestInfoBinding.bind(includeLatestInfo);

      id = R.id.include_notice;
      View includeNotice = rootView.findViewById(id);
      if (includeNotice == null) {
        break missingId;
      }
      HomepageLayoutNoticeBinding binding_includeNotice = HomepageLayoutNoticeBinding.bind(includeNotice);

      id = R.id.include_travel_plan;
      View includeTravelPlan = rootView.findViewById(id);
      if (includeTravelPlan == null) {
        break missingId;
      }
      HomepageLayoutTravelPlanBinding binding_includeTravelPlan = HomepageLayoutTravelPlanBinding.bind(includeTravelPlan);

      // The root must be a DisallowInterceptNestedScrollView, otherwise the cast throws after all
      // five nested binds have already run.
      return new HomepageLayoutContentBinding((DisallowInterceptNestedScrollView) rootView,
          binding_includeBanner, binding_includeFuncs, binding_includeLatestInfo, binding_includeNotice,
          binding_includeTravelPlan);
    }
    // id holds the first include that was not found. For example, if include_notice is absent, the
    // message names include_notice even though three nested bindings were already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
