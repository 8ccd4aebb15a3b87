/*
 * Wraps the horizontal subway middle-station layout: a RelativeLayout root with a top
 * LinearLayout, a center icon, left and right line images and a name text. inflate creates the
 * layout and passes it to bind. bind resolves the five children in a fixed order and builds an
 * instance only when all are present, throwing for the first one that is missing. getRoot returns
 * the RelativeLayout given to bind.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelItemSubwayStationHorCenterBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The view under fl_top is assigned as a LinearLayout, so the layout must declare a LinearLayout
   * or a subclass for that ID.
   */
  public final LinearLayout flTop;

  public final AppCompatImageView ivCenter;

  public final AppCompatImageView ivLeftLine;

  public final AppCompatImageView ivRightLine;

  public final TextView tvName;

  private TravelItemSubwayStationHorCenterBinding(RelativeLayout rootView, LinearLayout flTop,
      AppCompatImageView ivCenter, AppCompatImageView ivLeftLine, AppCompatImageView ivRightLine,
      TextView tvName) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivCenter = ivCenter;
    this.ivLeftLine = ivLeftLine;
    this.ivRightLine = ivRightLine;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemSubwayStationHorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemSubwayStationHorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is a separate addView step, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.travel_item_subway_station_hor_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemSubwayStationHorCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fl_top, iv_center, iv_left_line, iv_right_line, tv_name. With only the two line
    // images missing, the exception names iv_left_line, since the right line is never searched.
    missingId: {
      id = R.id.fl_top;
      LinearLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_center;
      AppCompatImageView ivCenter = rootView.findViewById(id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.iv_left_line;
      AppCompatImageView ivLeftLine = rootView.findViewById(id);
      if (ivLeftLine == null) {
        break missingId;
      }

      id = R.id.iv_right_line;
      AppCompatImageView ivRightLine = rootView.findViewById(id);
      if (ivRightLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // shows up as ClassCastException, not as a missing ID.
      return new TravelItemSubwayStationHorCenterBinding((RelativeLayout) rootView, flTop, ivCenter,
          ivLeftLine, ivRightLine, tvName);
    }
    // id still holds the ID whose lookup returned null, because every break happens right after
    // its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
