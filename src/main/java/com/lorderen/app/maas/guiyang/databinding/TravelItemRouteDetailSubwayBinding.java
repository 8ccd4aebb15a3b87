/*
 * Binds the subway leg of a route detail, whose RelativeLayout root holds icons, a line view, left
 * and right containers, a station list and several labels. bind resolves all thirteen children by
 * id in one pass and hands them to the private constructor, so every public field is set once and
 * is never null. Callers get an instance either from inflate, which builds the layout and then
 * calls bind, or by calling bind on a view that is already inflated.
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

public final class TravelItemRouteDetailSubwayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLImageView ivEndIcon;

  @NonNull
  public final BLImageView ivStartIcon;

  @NonNull
  public final View lineVer;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llSubwayDetail;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvSubwayStations;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final DrawableTextView tvStationNum;

  @NonNull
  public final BLTextView tvTrainNo;

  private TravelItemRouteDetailSubwayBinding(@NonNull RelativeLayout rootView,
      @NonNull BLImageView ivEndIcon, @NonNull BLImageView ivStartIcon, @NonNull View lineVer,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llSubwayDetail,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvSubwayStations,
      @NonNull TextView tvDesc, @NonNull TextView tvDirection, @NonNull TextView tvEndPoint,
      @NonNull TextView tvStartPoint, @NonNull DrawableTextView tvStationNum,
      @NonNull BLTextView tvTrainNo) {
    this.rootView = rootView;
    this.ivEndIcon = ivEndIcon;
    this.ivStartIcon = ivStartIcon;
    this.lineVer = lineVer;
    this.llLeft = llLeft;
    this.llSubwayDetail = llSubwayDetail;
    this.rlRight = rlRight;
    this.rvSubwayStations = rvSubwayStations;
    this.tvDesc = tvDesc;
    this.tvDirection = tvDirection;
    this.tvEndPoint = tvEndPoint;
    this.tvStartPoint = tvStartPoint;
    this.tvStationNum = tvStationNum;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout, for adding to a
    // container.
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailSubwayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailSubwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching stays false lets the root's XML layout params be built
    // for that parent type without adding the root. The addView below does the attaching.
    View root = inflater.inflate(R.layout.travel_item_route_detail_subway, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailSubwayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The thirteen ids are checked in this order, so when several are absent the message names
      // only the earliest, iv_end_icon before iv_start_icon and so on.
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
      // lineVer is typed as plain View, so a view of any type under line_ver satisfies this
      // lookup.
      View lineVer = rootView.findViewById(id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_subway_detail;
      LinearLayout llSubwayDetail = rootView.findViewById(id);
      if (llSubwayDetail == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_subway_stations;
      RecyclerView rvSubwayStations = rootView.findViewById(id);
      if (rvSubwayStations == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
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

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_station_num;
      // The generic findViewById return is cast to the declared type on assignment, so a view of
      // another type under this id throws ClassCastException rather than yielding null.
      DrawableTextView tvStationNum = rootView.findViewById(id);
      if (tvStationNum == null) {
        break missingId;
      }

      id = R.id.tv_train_no;
      BLTextView tvTrainNo = rootView.findViewById(id);
      if (tvTrainNo == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes, and a root other than a
      // RelativeLayout throws ClassCastException.
      return new TravelItemRouteDetailSubwayBinding((RelativeLayout) rootView, ivEndIcon, ivStartIcon,
          lineVer, llLeft, llSubwayDetail, rlRight, rvSubwayStations, tvDesc, tvDirection,
          tvEndPoint, tvStartPoint, tvStationNum, tvTrainNo);
    }
    // If tv_direction alone were missing, id would hold R.id.tv_direction here and the message
    // would end in id/tv_direction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
