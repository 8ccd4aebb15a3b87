/*
 * Holds typed references to the views of one travel-plan list item, whose root is a FrameLayout.
 * The two inflate methods build the layout and pass its root to bind. bind looks up each child by
 * id in a fixed order and builds the holder only when every one is found. Otherwise it throws,
 * naming the first missing id. getRoot returns that same root, which is the view the caller places
 * on screen.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;

public final class HomepageItemTravelPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivLineHor;

  /**
   * Same object as the root view: bind fills this field by casting the root itself, not by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final FrameLayout rlItemTravelPlan;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final DrawableTextView tvEndTime;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartPoint;

  @NonNull
  public final DrawableTextView tvStartTime;

  private HomepageItemTravelPlanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivLine, @NonNull AppCompatImageView ivLineHor,
      @NonNull FrameLayout rlItemTravelPlan, @NonNull TextView tvEndPoint,
      @NonNull DrawableTextView tvEndTime, @NonNull TextView tvPaid, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartPoint, @NonNull DrawableTextView tvStartTime) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.ivLineHor = ivLineHor;
    this.rlItemTravelPlan = rlItemTravelPlan;
    this.tvEndPoint = tvEndPoint;
    this.tvEndTime = tvEndTime;
    this.tvPaid = tvPaid;
    this.tvStartDate = tvStartDate;
    this.tvStartPoint = tvStartPoint;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemTravelPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the add is done by hand below, so the returned root is the
    // layout's own root even when attaching. A true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.homepage_item_travel_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemTravelPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_line;
      // findViewById searches the root's subtree. A null jumps to the error below with id still
      // holding this view's id.
      AppCompatImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line_hor;
      AppCompatImageView ivLineHor = rootView.findViewById(id);
      if (ivLineHor == null) {
        break missingId;
      }

      // Needs the inflated root to be a FrameLayout, otherwise a ClassCastException is thrown
      // here, before any later id is checked.
      FrameLayout rlItemTravelPlan = (FrameLayout) rootView;

      id = R.id.tv_end_point;
      TextView tvEndPoint = rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      DrawableTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      DrawableTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new HomepageItemTravelPlanBinding((FrameLayout) rootView, ivLine, ivLineHor,
          rlItemTravelPlan, tvEndPoint, tvEndTime, tvPaid, tvStartDate, tvStartPoint, tvStartTime);
    }
    // Reached only through a break, and id holds the last id tried. For example, if tv_paid is
    // absent, the message names tv_paid and tv_start_date onward are never looked up.
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
