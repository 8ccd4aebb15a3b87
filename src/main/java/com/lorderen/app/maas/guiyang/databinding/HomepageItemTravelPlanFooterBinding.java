/*
 * Holds the one required child of the travel-plan list footer, a BLFrameLayout inside a
 * LinearLayout root. inflate creates the layout and hands its root to bind. bind finds the child
 * by id or throws with that id's resource name.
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
import com.noober.background.view.BLFrameLayout;

public final class HomepageItemTravelPlanFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLFrameLayout flItemCheckAll;

  private HomepageItemTravelPlanFooterBinding(@NonNull LinearLayout rootView,
      @NonNull BLFrameLayout flItemCheckAll) {
    this.rootView = rootView;
    this.flItemCheckAll = flItemCheckAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemTravelPlanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemTravelPlanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the root returned is the layout's own, then adds it to
    // parent only on request. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.homepage_item_travel_plan_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemTravelPlanFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.fl_item_check_all;
      BLFrameLayout flItemCheckAll = rootView.findViewById(id);
      if (flItemCheckAll == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new HomepageItemTravelPlanFooterBinding((LinearLayout) rootView, flItemCheckAll);
    }
    // Only reached when fl_item_check_all was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
