/*
 * Wraps the horizontal subway start-station layout: a LinearLayout root with a start icon and a
 * name text. inflate creates it and passes it to bind. bind finds the icon and name by ID, throws
 * NullPointerException naming the first one missing, and otherwise builds an instance. llRootView
 * is not looked up by ID: it holds the root view itself, so it and getRoot() return the same
 * object.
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

public final class TravelItemSubwayStationHorBeginningBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivBegin;

  public final LinearLayout llRootView;

  public final TextView tvName;

  private TravelItemSubwayStationHorBeginningBinding(LinearLayout rootView,
      AppCompatImageView ivBegin, LinearLayout llRootView, TextView tvName) {
    this.rootView = rootView;
    this.ivBegin = ivBegin;
    this.llRootView = llRootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemSubwayStationHorBeginningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemSubwayStationHorBeginningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_subway_station_hor_beginning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemSubwayStationHorBeginningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_begin;
      AppCompatImageView ivBegin = rootView.findViewById(id);
      if (ivBegin == null) {
        break missingId;
      }

      // No ID lookup happens here; the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException here, after iv_begin has already been found.
      LinearLayout llRootView = (LinearLayout) rootView;

      // Only iv_begin and tv_name can trigger the missing-ID message, since llRootView comes from
      // the cast above.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new TravelItemSubwayStationHorBeginningBinding((LinearLayout) rootView, ivBegin,
          llRootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
