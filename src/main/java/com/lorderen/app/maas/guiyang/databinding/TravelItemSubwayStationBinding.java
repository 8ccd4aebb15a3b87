/*
 * Wraps the subway station item layout: a LinearLayout root with a dot image, lines above and
 * below it, and the station name. inflate creates the layout and passes it to bind, which resolves
 * the four children by ID. bind returns an instance only when every child exists and throws
 * NullPointerException for the first missing one. All fields are final and set once in the private
 * constructor.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLImageView;

public final class TravelItemSubwayStationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BLImageView ivDot;

  /**
   * Declared as plain View, so the lookup accepts whatever view type tv_bottom_line has in the
   * layout; tvTopLine works the same way.
   */
  public final View tvBottomLine;

  public final TextView tvStationName;

  public final View tvTopLine;

  private TravelItemSubwayStationBinding(LinearLayout rootView, BLImageView ivDot,
      View tvBottomLine, TextView tvStationName, View tvTopLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvBottomLine = tvBottomLine;
    this.tvStationName = tvStationName;
    this.tvTopLine = tvTopLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemSubwayStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemSubwayStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so a null parent combined with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.travel_item_subway_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemSubwayStationBinding bind(@NonNull View rootView) {
    int id;
    // The order is iv_dot, tv_bottom_line, tv_station_name, tv_top_line, so a layout missing both
    // lines reports tv_bottom_line first.
    missingId: {
      id = R.id.iv_dot;
      BLImageView ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tv_bottom_line;
      View tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_top_line;
      View tvTopLine = rootView.findViewById(id);
      if (tvTopLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order, with the bottom line before the station name and
      // the top line last; the root must be a LinearLayout.
      return new TravelItemSubwayStationBinding((LinearLayout) rootView, ivDot, tvBottomLine,
          tvStationName, tvTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
