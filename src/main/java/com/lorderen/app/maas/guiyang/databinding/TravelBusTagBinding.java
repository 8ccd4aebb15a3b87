/*
 * Gives typed access to travel_bus_tag, a FrameLayout root around a single BLTextView. The layout
 * is obtained through inflate or bind, and bind throws a NullPointerException naming
 * tv_route_status if that view is absent.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelBusTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView tvRouteStatus;

  private TravelBusTagBinding(@NonNull FrameLayout rootView, @NonNull BLTextView tvRouteStatus) {
    this.rootView = rootView;
    this.tvRouteStatus = tvRouteStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBusTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBusTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params unless attachToParent is true; in that case
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.travel_bus_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBusTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_route_status;
      BLTextView tvRouteStatus = (BLTextView) rootView.findViewById(id);
      if (tvRouteStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new TravelBusTagBinding((FrameLayout) rootView, tvRouteStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
