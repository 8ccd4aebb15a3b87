/*
 * Holds direct references to the views of the route-detail end-point row, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds every child by id once and throws
 * if one is absent, so the fields are never null once an instance exists.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelItemRouteDetailEndPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndPoint;

  private TravelItemRouteDetailEndPointBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLeft, @NonNull AppCompatImageView ivIcon, @NonNull TextView tvDesc,
      @NonNull TextView tvEndPoint) {
    this.rootView = rootView;
    this.flLeft = flLeft;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvEndPoint = tvEndPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailEndPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailEndPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, and attaching is left to
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_item_route_detail_end_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailEndPointBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_left;
      // findViewById searches the root and its descendants. Lookups go in this fixed order, so if
      // several ids are absent only the first is reported.
      FrameLayout flLeft = rootView.findViewById(id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new TravelItemRouteDetailEndPointBinding((LinearLayout) rootView, flLeft, ivIcon,
          tvDesc, tvEndPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
