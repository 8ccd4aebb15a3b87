/*
 * Binds a content list whose LinearLayout root holds four included sub-layouts. It looks each
 * include up by id, binds it through its own binding class, and exposes the nested holders. The
 * root is also exposed as llContentList. A missing include throws with that include's resource
 * name, and later includes are not checked.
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

public final class HomepageLayoutContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomepageLayoutBannerBinding includeBanner;

  @NonNull
  public final HomepageLayoutFuncBinding includeFuncs;

  @NonNull
  public final HomepageLayoutLatestInfoBinding includeLatestInfo;

  @NonNull
  public final HomepageLayoutTravelPlanBinding includeTravelPlan;

  /**
   * Same object as the root view, filled by a cast in bind rather than by a lookup, so it is never
   * the cause of a missing-view error.
   */
  @NonNull
  public final LinearLayout llContentList;

  private HomepageLayoutContentListBinding(@NonNull LinearLayout rootView,
      @NonNull HomepageLayoutBannerBinding includeBanner,
      @NonNull HomepageLayoutFuncBinding includeFuncs,
      @NonNull HomepageLayoutLatestInfoBinding includeLatestInfo,
      @NonNull HomepageLayoutTravelPlanBinding includeTravelPlan,
      @NonNull LinearLayout llContentList) {
    this.rootView = rootView;
    this.includeBanner = includeBanner;
    this.includeFuncs = includeFuncs;
    this.includeLatestInfo = includeLatestInfo;
    this.includeTravelPlan = includeTravelPlan;
    this.llContentList = llContentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutContentListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.include_banner;
      View includeBanner = rootView.findViewById(id);
      if (includeBanner == null) {
        break missingId;
      }
      // Bound as soon as it is found; an exception from the nested bind stops the method before
      // include_funcs is looked up.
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

      id = R.id.include_travel_plan;
      View includeTravelPlan = rootView.findViewById(id);
      if (includeTravelPlan == null) {
        break missingId;
      }
      HomepageLayoutTravelPlanBinding binding_includeTravelPlan = HomepageLayoutTravelPlanBinding.bind(includeTravelPlan);

      // Cast after all four includes are bound, so a root that is not a LinearLayout throws
      // ClassCastException only once the nested bindings exist.
      LinearLayout llContentList = (LinearLayout) rootView;

      return new HomepageLayoutContentListBinding((LinearLayout) rootView, binding_includeBanner,
          binding_includeFuncs, binding_includeLatestInfo, binding_includeTravelPlan, llContentList);
    }
    // Reached only through a break with id set to the include just tried. If include_travel_plan
    // is missing, the banner, funcs and latest-info bindings were already made and are then
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
