/*
 * Binds the travel-plan layout: a RatioLinearLayout root and the ViewPager2 inside it. inflate
 * delegates to bind, which casts the root and looks up the pager by id. bind then either returns
 * an instance holding both or throws a NullPointerException carrying the pager id's resource name.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.layout.RatioLinearLayout;

public final class HomepageLayoutTravelPlanBinding implements ViewBinding {
  @NonNull
  private final RatioLinearLayout rootView;

  /**
   * Same object as rootView, from the root cast in bind.
   */
  @NonNull
  public final RatioLinearLayout rootTravelPlan;

  @NonNull
  public final ViewPager2 viewpager2;

  private HomepageLayoutTravelPlanBinding(@NonNull RatioLinearLayout rootView,
      @NonNull RatioLinearLayout rootTravelPlan, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rootTravelPlan = rootTravelPlan;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RatioLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent can still supply layout parameters; attaching below
    // needs that parent when the flag is true.
    View root = inflater.inflate(R.layout.homepage_layout_travel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutTravelPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type raises ClassCastException even if the
      // pager is absent.
      RatioLinearLayout rootTravelPlan = (RatioLinearLayout) rootView;

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new HomepageLayoutTravelPlanBinding((RatioLinearLayout) rootView, rootTravelPlan,
          viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
