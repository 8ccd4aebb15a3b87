/*
 * Binds the station detail layout, a CoordinatorLayout root. It holds a bottom sheet with the
 * station name and tvLineNum, a tvRedefineStartPoint text, two direction groups each with a label
 * and beginning and ending time texts, and a MagicIndicator beside a ViewPager. Both inflate paths
 * end in bind, which looks up twelve views in a fixed order and builds the binding only when every
 * one is present. All fields are final and set once in the private constructor, so a binding stays
 * tied to the views it was bound to.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TravelFragmentStationDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind only finds the indicator and viewPager. Nothing here links them to each other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BLLinearLayout stationDetailBottomSheet;

  @NonNull
  public final TextView tvDirectionLeft;

  /**
   * The left and right direction groups have the same shape: a TextView label plus beginning and
   * ending DrawableTextViews, six fields in all.
   */
  @NonNull
  public final DrawableTextView tvDirectionLeftBeginningTime;

  @NonNull
  public final DrawableTextView tvDirectionLeftEndingTime;

  @NonNull
  public final TextView tvDirectionRight;

  @NonNull
  public final DrawableTextView tvDirectionRightBeginningTime;

  @NonNull
  public final DrawableTextView tvDirectionRightEndingTime;

  @NonNull
  public final BLTextView tvLineNum;

  @NonNull
  public final BLTextView tvRedefineStartPoint;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final ViewPager viewPager;

  private TravelFragmentStationDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull BLLinearLayout stationDetailBottomSheet,
      @NonNull TextView tvDirectionLeft,
      @NonNull DrawableTextView tvDirectionLeftBeginningTime,
      @NonNull DrawableTextView tvDirectionLeftEndingTime, @NonNull TextView tvDirectionRight,
      @NonNull DrawableTextView tvDirectionRightBeginningTime,
      @NonNull DrawableTextView tvDirectionRightEndingTime, @NonNull BLTextView tvLineNum,
      @NonNull BLTextView tvRedefineStartPoint, @NonNull TextView tvStationName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.stationDetailBottomSheet = stationDetailBottomSheet;
    this.tvDirectionLeft = tvDirectionLeft;
    this.tvDirectionLeftBeginningTime = tvDirectionLeftBeginningTime;
    this.tvDirectionLeftEndingTime = tvDirectionLeftEndingTime;
    this.tvDirectionRight = tvDirectionRight;
    this.tvDirectionRightBeginningTime = tvDirectionRightBeginningTime;
    this.tvDirectionRightEndingTime = tvDirectionRightEndingTime;
    this.tvLineNum = tvLineNum;
    this.tvRedefineStartPoint = tvRedefineStartPoint;
    this.tvStationName = tvStationName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.travel_fragment_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentStationDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run in constructor argument order, and id holds the one in progress. For example, if
    // both tv_line_num and view_pager are missing, the error names tv_line_num because it is
    // checked first.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.station_detail_bottom_sheet;
      BLLinearLayout stationDetailBottomSheet = rootView.findViewById(id);
      if (stationDetailBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_direction_left;
      TextView tvDirectionLeft = rootView.findViewById(id);
      if (tvDirectionLeft == null) {
        break missingId;
      }

      id = R.id.tv_direction_left_beginning_time;
      // The generic findViewById result is cast on assignment. A view with this id but of another
      // type throws ClassCastException here, not the missing-view NullPointerException.
      DrawableTextView tvDirectionLeftBeginningTime = rootView.findViewById(id);
      if (tvDirectionLeftBeginningTime == null) {
        break missingId;
      }

      id = R.id.tv_direction_left_ending_time;
      DrawableTextView tvDirectionLeftEndingTime = rootView.findViewById(id);
      if (tvDirectionLeftEndingTime == null) {
        break missingId;
      }

      id = R.id.tv_direction_right;
      TextView tvDirectionRight = rootView.findViewById(id);
      if (tvDirectionRight == null) {
        break missingId;
      }

      id = R.id.tv_direction_right_beginning_time;
      DrawableTextView tvDirectionRightBeginningTime = rootView.findViewById(id);
      if (tvDirectionRightBeginningTime == null) {
        break missingId;
      }

      id = R.id.tv_direction_right_ending_time;
      DrawableTextView tvDirectionRightEndingTime = rootView.findViewById(id);
      if (tvDirectionRightEndingTime == null) {
        break missingId;
      }

      id = R.id.tv_line_num;
      BLTextView tvLineNum = rootView.findViewById(id);
      if (tvLineNum == null) {
        break missingId;
      }

      id = R.id.tv_redefine_start_point;
      BLTextView tvRedefineStartPoint = rootView.findViewById(id);
      if (tvRedefineStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = rootView.findViewById(id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new TravelFragmentStationDetailBinding((CoordinatorLayout) rootView, magicIndicator,
          stationDetailBottomSheet, tvDirectionLeft, tvDirectionLeftBeginningTime,
          tvDirectionLeftEndingTime, tvDirectionRight, tvDirectionRightBeginningTime,
          tvDirectionRightEndingTime, tvLineNum, tvRedefineStartPoint, tvStationName, viewPager);
    }
    // getResourceName maps the numeric id to a name of the form package:id/view_pager for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
