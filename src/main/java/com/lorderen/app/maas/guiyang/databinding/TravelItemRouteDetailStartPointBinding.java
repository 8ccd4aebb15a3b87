/*
 * Binds the start-point row of a route detail, a LinearLayout root plus an icon and a text view,
 * which bind fetches once so callers use fields instead of repeated lookups. The one-argument
 * inflate passes a null parent, so the root's own layout attributes from XML get no layout params
 * until a container adds it.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelItemRouteDetailStartPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvStartPoint;

  private TravelItemRouteDetailStartPointBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailStartPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailStartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_route_detail_start_point, parent, false);
    // The parent is used for more than layout params only when attachToParent is true, and then it
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailStartPointBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      return new TravelItemRouteDetailStartPointBinding((LinearLayout) rootView, ivIcon,
          tvStartPoint);
    }
    // getResourceName yields the package:type/name form. For example, if iv_icon is found but
    // tv_start_point is not, id holds R.id.tv_start_point and the message ends in
    // id/tv_start_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
