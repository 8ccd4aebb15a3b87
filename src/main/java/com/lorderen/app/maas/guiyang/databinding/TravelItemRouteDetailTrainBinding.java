/*
 * Binds the train leg of a route detail, with a RelativeLayout root holding left and right
 * containers, a station RecyclerView and several text labels. Either inflate overload produces the
 * view and passes it to bind. bind resolves the eight children in a fixed order and constructs the
 * binding only when all are present, otherwise it throws a NullPointerException naming the first
 * absent id. Every field is final and set once by the private constructor, so the references never
 * change after binding.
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
import com.noober.background.view.BLTextView;

public final class TravelItemRouteDetailTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvStations;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final BLTextView tvTrainNo;

  private TravelItemRouteDetailTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLeft, @NonNull RelativeLayout rlRight,
      @NonNull RecyclerView rvStations, @NonNull TextView tvDesc, @NonNull TextView tvDirection,
      @NonNull TextView tvEndPoint, @NonNull TextView tvStartPoint, @NonNull BLTextView tvTrainNo) {
    this.rootView = rootView;
    this.llLeft = llLeft;
    this.rlRight = rlRight;
    this.rvStations = rvStations;
    this.tvDesc = tvDesc;
    this.tvDirection = tvDirection;
    this.tvEndPoint = tvEndPoint;
    this.tvStartPoint = tvStartPoint;
    this.tvTrainNo = tvTrainNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params suited to it. addView
    // then attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_route_detail_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailTrainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error. With ll_left and tv_desc both absent, the block breaks
      // at ll_left and reports only that id.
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

      id = R.id.rv_stations;
      // This only locates the RecyclerView, and nothing in this class sets its adapter or layout
      // manager.
      RecyclerView rvStations = rootView.findViewById(id);
      if (rvStations == null) {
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

      id = R.id.tv_train_no;
      BLTextView tvTrainNo = rootView.findViewById(id);
      if (tvTrainNo == null) {
        break missingId;
      }

      // The root cast is checked last, so a wrong root type surfaces as ClassCastException only
      // once every child id has been found.
      return new TravelItemRouteDetailTrainBinding((RelativeLayout) rootView, llLeft, rlRight,
          rvStations, tvDesc, tvDirection, tvEndPoint, tvStartPoint, tvTrainNo);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
