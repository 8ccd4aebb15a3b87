/*
 * Gives typed access to the views of the travel_item_route_detail_bicycle layout: a LinearLayout
 * root holding seven children, among them BLImageView, AppCompatImageView, a plain View, a nested
 * LinearLayout, two TextViews and a BLTextView. An instance comes from inflate, which builds the
 * tree from that layout and calls bind, or from bind directly on an existing tree. bind resolves
 * all seven children by ID in a fixed order and throws at the first one absent, so a returned
 * binding never holds a null field. getRoot gives back the same root that bind received.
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
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class TravelItemRouteDetailBicycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVer;

  @NonNull
  public final LinearLayout llStartPoint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * Arguments are positional and several share a type, such as tvDesc and tvStartPoint, so bind
   * must keep this order or views get swapped without a compile error.
   */
  private TravelItemRouteDetailBicycleBinding(@NonNull LinearLayout rootView,
      @NonNull BLImageView ivIcon, @NonNull AppCompatImageView ivSwitchMode,
      @NonNull View lineVer, @NonNull LinearLayout llStartPoint, @NonNull TextView tvDesc,
      @NonNull BLTextView tvLabel, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSwitchMode = ivSwitchMode;
    this.lineVer = lineVer;
    this.llStartPoint = llStartPoint;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailBicycleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailBicycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only to build layout params, then attaches manually;
    // attachToParent set to true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.travel_item_route_detail_bicycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailBicycleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // Lookups go in the order iv_icon, iv_switch_mode, line_ver, ll_start_point, tv_desc,
      // tv_label, tv_start_point. If for example only tv_label is absent, the first five succeed,
      // id is left at R.id.tv_label when the block breaks, and tv_start_point is never searched
      // for.
      id = R.id.iv_icon;
      BLImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_mode;
      AppCompatImageView ivSwitchMode = rootView.findViewById(id);
      if (ivSwitchMode == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = rootView.findViewById(id);
      if (lineVer == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so this nested LinearLayout is
      // found however deeply it sits.
      id = R.id.ll_start_point;
      LinearLayout llStartPoint = rootView.findViewById(id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BLTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here,
      // after all seven lookups have already passed.
      return new TravelItemRouteDetailBicycleBinding((LinearLayout) rootView, ivIcon, ivSwitchMode,
          lineVer, llStartPoint, tvDesc, tvLabel, tvStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
