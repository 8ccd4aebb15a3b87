/*
 * Gives typed access to the views of the travel_item_route_detail_ebicycling layout: a
 * LinearLayout root holding seven children, among them a BLImageView, an AppCompatImageView, a
 * plain View, a nested LinearLayout, two TextViews and a BLTextView. inflate builds the tree from
 * that layout and then calls bind, while bind alone can wrap a tree inflated elsewhere. bind
 * checks all seven children by ID in a fixed order and throws at the first one absent, so no
 * public field of a returned binding is null. The field set and lookup order are the same as in
 * TravelItemRouteDetailBicycleBinding; only the layout resource differs.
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

public final class TravelItemRouteDetailEbicyclingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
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
   * Arguments are positional, and tvDesc and tvStartPoint share the TextView type, so bind must
   * keep this order or the two are swapped without a compile error.
   */
  private TravelItemRouteDetailEbicyclingBinding(@NonNull LinearLayout rootView,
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
  public static TravelItemRouteDetailEbicyclingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailEbicyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_route_detail_ebicycling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailEbicyclingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // For example, if iv_icon and iv_switch_mode are found but line_ver is absent, the block
      // breaks with id equal to R.id.line_ver, the message names line_ver, and the four later IDs
      // are not looked up.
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

      // findViewById searches the whole subtree under the root, so this nested LinearLayout is
      // found at any depth.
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

      // The root must be a LinearLayout; another type throws ClassCastException here, after all
      // seven child lookups have passed.
      return new TravelItemRouteDetailEbicyclingBinding((LinearLayout) rootView, ivIcon,
          ivSwitchMode, lineVer, llStartPoint, tvDesc, tvLabel, tvStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
