/*
 * Binds the views of the subway detail layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up eight ids in a fixed order, casts each view to its expected class, and builds the
 * holder only when every one is found. The first missing id ends the search and is thrown as a
 * NullPointerException that names it. All fields are final and set once by the private
 * constructor.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelFragmentSubwayDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvSubwayStations;

  @NonNull
  public final NestedScrollView subwayDetailBottomSheet;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final TextView tvSubwayDesc;

  @NonNull
  public final TextView tvSubwayName;

  /**
   * Typed as BLTextView, so bind casts to that class; a view of another class under this id fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BLTextView tvSwitchDirection;

  private TravelFragmentSubwayDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvSubwayStations,
      @NonNull NestedScrollView subwayDetailBottomSheet, @NonNull TextView tvEndPoint,
      @NonNull TextView tvStartPoint, @NonNull TextView tvSubwayDesc, @NonNull TextView tvSubwayName,
      @NonNull BLTextView tvSwitchDirection) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvSubwayStations = rvSubwayStations;
    this.subwayDetailBottomSheet = subwayDetailBottomSheet;
    this.tvEndPoint = tvEndPoint;
    this.tvStartPoint = tvStartPoint;
    this.tvSubwayDesc = tvSubwayDesc;
    this.tvSubwayName = tvSubwayName;
    this.tvSwitchDirection = tvSwitchDirection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentSubwayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, nothing is added anywhere and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentSubwayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand below, while still passing
    // parent so the root receives the layout params that parent creates.
    View root = inflater.inflate(R.layout.travel_fragment_subway_detail, parent, false);
    if (attachToParent) {
      // There is no null check on parent, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentSubwayDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming it.
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves it on the failing id; for example,
      // if tv_start_point is absent, the first four lookups succeed and id equals
      // R.id.tv_start_point.
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_subway_stations;
      RecyclerView rvSubwayStations = (RecyclerView) rootView.findViewById(id);
      if (rvSubwayStations == null) {
        break missingId;
      }

      id = R.id.subway_detail_bottom_sheet;
      NestedScrollView subwayDetailBottomSheet = (NestedScrollView) rootView.findViewById(id);
      if (subwayDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      TextView tvEndPoint = (TextView) rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = (TextView) rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_subway_desc;
      TextView tvSubwayDesc = (TextView) rootView.findViewById(id);
      if (tvSubwayDesc == null) {
        break missingId;
      }

      id = R.id.tv_subway_name;
      TextView tvSubwayName = (TextView) rootView.findViewById(id);
      if (tvSubwayName == null) {
        break missingId;
      }

      id = R.id.tv_switch_direction;
      BLTextView tvSwitchDirection = (BLTextView) rootView.findViewById(id);
      if (tvSwitchDirection == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast assumes the layout's top
      // element is a CoordinatorLayout.
      return new TravelFragmentSubwayDetailBinding((CoordinatorLayout) rootView, ivBack,
          rvSubwayStations, subwayDetailBottomSheet, tvEndPoint, tvStartPoint, tvSubwayDesc,
          tvSubwayName, tvSwitchDirection);
    }
    // Converts the numeric id into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
