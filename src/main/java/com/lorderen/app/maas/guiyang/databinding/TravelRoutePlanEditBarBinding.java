/*
 * Holds typed references to the views of the travel_route_plan_edit_bar layout, whose root must be
 * a LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up twelve child views by id and passes them, with the root, to the private constructor.
 * bind can also be called directly on a tree that already exists. All references are final, so
 * each keeps pointing at the view found during binding for as long as the binding lives.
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
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.lorderen.app.maas.guiyang.widget.textview.PopupTextView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;

public final class TravelRoutePlanEditBarBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddWaypoint;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final AppCompatImageView ivLineHor;

  @NonNull
  public final BLImageView ivLineVer;

  @NonNull
  public final RelativeLayout rlPrefer;

  @NonNull
  public final BLRelativeLayout rlTopBox;

  @NonNull
  public final PopupTextView tvDepartTime;

  @NonNull
  public final DrawableTextView tvEndPoint;

  @NonNull
  public final TextView tvPassLocation;

  @NonNull
  public final DrawableTextView tvStartPoint;

  @NonNull
  public final PopupTextView tvTravelPrefer;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing.
   */
  private TravelRoutePlanEditBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivAddWaypoint, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivExchange, @NonNull AppCompatImageView ivLineHor,
      @NonNull BLImageView ivLineVer, @NonNull RelativeLayout rlPrefer,
      @NonNull BLRelativeLayout rlTopBox, @NonNull PopupTextView tvDepartTime,
      @NonNull DrawableTextView tvEndPoint, @NonNull TextView tvPassLocation,
      @NonNull DrawableTextView tvStartPoint, @NonNull PopupTextView tvTravelPrefer) {
    this.rootView = rootView;
    this.ivAddWaypoint = ivAddWaypoint;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivLineHor = ivLineHor;
    this.ivLineVer = ivLineVer;
    this.rlPrefer = rlPrefer;
    this.rlTopBox = rlTopBox;
    this.tvDepartTime = tvDepartTime;
    this.tvEndPoint = tvEndPoint;
    this.tvPassLocation = tvPassLocation;
    this.tvStartPoint = tvStartPoint;
    this.tvTravelPrefer = tvTravelPrefer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelRoutePlanEditBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params;
    // the caller has to add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelRoutePlanEditBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from its layout
    // attributes, while false keeps it from attaching; attachment happens only below, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.travel_route_plan_edit_bar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelRoutePlanEditBarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block ends either in the return, when all lookups succeed, or through a break to
    // the code after it; id then still holds the id of the view that was not found.
    missingId: {
      id = R.id.iv_add_waypoint;
      // findViewById searches the root and its descendants; if a view with this id exists but is
      // not an AppCompatImageView, the cast throws ClassCastException instead of the missing-view
      // exception.
      AppCompatImageView ivAddWaypoint = (AppCompatImageView) rootView.findViewById(id);
      if (ivAddWaypoint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      AppCompatImageView ivExchange = (AppCompatImageView) rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_line_hor;
      AppCompatImageView ivLineHor = (AppCompatImageView) rootView.findViewById(id);
      if (ivLineHor == null) {
        break missingId;
      }

      id = R.id.iv_line_ver;
      BLImageView ivLineVer = (BLImageView) rootView.findViewById(id);
      if (ivLineVer == null) {
        break missingId;
      }

      id = R.id.rl_prefer;
      RelativeLayout rlPrefer = (RelativeLayout) rootView.findViewById(id);
      if (rlPrefer == null) {
        break missingId;
      }

      id = R.id.rl_top_box;
      BLRelativeLayout rlTopBox = (BLRelativeLayout) rootView.findViewById(id);
      if (rlTopBox == null) {
        break missingId;
      }

      id = R.id.tv_depart_time;
      PopupTextView tvDepartTime = (PopupTextView) rootView.findViewById(id);
      if (tvDepartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_point;
      DrawableTextView tvEndPoint = (DrawableTextView) rootView.findViewById(id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tv_pass_location;
      TextView tvPassLocation = (TextView) rootView.findViewById(id);
      if (tvPassLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      DrawableTextView tvStartPoint = (DrawableTextView) rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_travel_prefer;
      PopupTextView tvTravelPrefer = (PopupTextView) rootView.findViewById(id);
      if (tvTravelPrefer == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new TravelRoutePlanEditBarBinding((LinearLayout) rootView, ivAddWaypoint, ivBack,
          ivExchange, ivLineHor, ivLineVer, rlPrefer, rlTopBox, tvDepartTime, tvEndPoint,
          tvPassLocation, tvStartPoint, tvTravelPrefer);
    }
    // Example: if only tv_end_point is absent, the first eight lookups succeed, the ninth breaks
    // with id set to R.id.tv_end_point, and the message ends with a name of the form
    // package:id/tv_end_point.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by building a binding with a null field,
    // which keeps every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
