/*
 * Gives typed access to the views of the travel_item_route_detail_bus layout: a RelativeLayout
 * root holding fourteen children, among them two BLImageViews, two LinearLayouts, a nested
 * RelativeLayout, a RecyclerView, a DrawableTextView, two BLTextViews and several TextViews.
 * inflate builds the tree from that layout and passes it to bind; bind can also wrap a tree that
 * already exists. bind looks up each child by ID in a fixed order, stops at the first one absent
 * and throws a NullPointerException naming it, so any binding it returns has all fourteen fields
 * set. The class only holds references and sets no content, listeners or adapters on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class TravelItemRouteDetailBusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLImageView ivEndIcon;

  @NonNull
  public final BLImageView ivStartIcon;

  /**
   * Declared as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View lineVer;

  @NonNull
  public final LinearLayout llBusDetail;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlRight;

  /**
   * Only the RecyclerView itself is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvBusStations;

  @NonNull
  public final DrawableTextView tvBusLineDesc;

  @NonNull
  public final BLTextView tvBusNo;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvNextStationArrivalTime;

  @NonNull
  public final BLTextView tvSchedule;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * All fifteen arguments are positional and many share a type (five TextViews, two BLImageViews,
   * two BLTextViews, two LinearLayouts), so bind must pass them in this exact order; a swap would
   * still compile and bind the wrong view.
   */
  private TravelItemRouteDetailBusBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView ivEndIcon, @NonNull BLImageView ivStartIcon, @NonNull View lineVer,
      @NonNull LinearLayout llBusDetail, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvBusStations,
      @NonNull DrawableTextView tvBusLineDesc, @NonNull BLTextView tvBusNo,
      @NonNull TextView tvDirection, @NonNull TextView tvEndPoint,
      @NonNull TextView tvNextStationArrivalTime, @NonNull BLTextView tvSchedule,
      @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.lineVer = lineVer;
    this.llBusDetail = llBusDetail;
    this.llLeft = llLeft;
    this.rlRight = rlRight;
    this.rvBusStations = rvBusStations;
    this.tvBusLineDesc = tvBusLineDesc;
    this.tvBusNo = tvBusNo;
    this.tvDirection = tvDirection;
    this.tvEndPoint = tvEndPoint;
    this.tvNextStationArrivalTime = tvNextStationArrivalTime;
    this.tvSchedule = tvSchedule;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailBusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailBusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create layout params for the root; attaching is done by
    // hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_item_route_detail_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailBusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // With fourteen lookups the order matters for diagnosis: if for example rv_bus_stations is
      // absent, the six lookups before it succeed, id holds R.id.rv_bus_stations when the block
      // breaks, and the seven later IDs are never checked, so only that one is reported even if
      // others are absent too.
      id = R.id.iv_end_icon;
      BLImageView ivEndIcon = rootView.findViewById(id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_start_icon;
      BLImageView ivStartIcon = rootView.findViewById(id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.line_ver;
      View lineVer = rootView.findViewById(id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.ll_bus_detail;
      LinearLayout llBusDetail = rootView.findViewById(id);
      if (llBusDetail == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_bus_stations;
      RecyclerView rvBusStations = rootView.findViewById(id);
      if (rvBusStations == null) {
        break missingId;
      }

      id = R.id.tv_bus_line_desc;
      DrawableTextView tvBusLineDesc = rootView.findViewById(id);
      if (tvBusLineDesc == null) {
        break missingId;
      }

      id = R.id.tv_bus_no;
      BLTextView tvBusNo = rootView.findViewById(id);
      if (tvBusNo == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = rootView.findViewById(id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_next_station_arrival_time;
      TextView tvNextStationArrivalTime = rootView.findViewById(id);
      if (tvNextStationArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      BLTextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      // Last lookup; once it passes, every child exists and only the root's type is left to check.
      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here even
      // though every child lookup succeeded.
      return new TravelItemRouteDetailBusBinding((RelativeLayout) rootView, ivEndIcon, ivStartIcon,
          lineVer, llBusDetail, llLeft, rlRight, rvBusStations, tvBusLineDesc, tvBusNo, tvDirection,
          tvEndPoint, tvNextStationArrivalTime, tvSchedule, tvStartPoint);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // as a resource name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
