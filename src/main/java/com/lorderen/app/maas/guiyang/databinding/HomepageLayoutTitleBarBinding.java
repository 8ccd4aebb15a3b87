/*
 * Binds the homepage title bar: its root, two image views, a search-bar linear layout and two
 * weather text views. inflate hands the detached or newly attached root to bind, which looks up
 * children in a fixed order. bind stops at the first missing child and reports that id's resource
 * name in a NullPointerException. When all are present it passes the root twice, once as rootView
 * and once as rlTitleBar.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class HomepageLayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivWeatherArrow;

  @NonNull
  public final BLLinearLayout llTopSearchBar;

  /**
   * Same object as rootView; it comes from casting the root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvWeatherInfo;

  @NonNull
  public final TextView tvWeatherLocation;

  private HomepageLayoutTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivScan, @NonNull AppCompatImageView ivWeatherArrow,
      @NonNull BLLinearLayout llTopSearchBar, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvWeatherInfo, @NonNull TextView tvWeatherLocation) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.ivWeatherArrow = ivWeatherArrow;
    this.llTopSearchBar = llTopSearchBar;
    this.rlTitleBar = rlTitleBar;
    this.tvWeatherInfo = tvWeatherInfo;
    this.tvWeatherLocation = tvWeatherLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_title_bar, parent, false);
    // A true flag needs a non-null parent, since the view is added here rather than by the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Only the first missing id is reported: if both iv_weather_arrow and tv_weather_info are
      // absent, the iv_weather_arrow lookup breaks out first and its name is the one in the
      // message.
      id = R.id.iv_scan;
      AppCompatImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_weather_arrow;
      AppCompatImageView ivWeatherArrow = rootView.findViewById(id);
      if (ivWeatherArrow == null) {
        break missingId;
      }

      id = R.id.ll_top_search_bar;
      BLLinearLayout llTopSearchBar = rootView.findViewById(id);
      if (llTopSearchBar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type raises ClassCastException only when
      // the first three children exist. It does so before the weather text views are checked.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.tv_weather_info;
      TextView tvWeatherInfo = rootView.findViewById(id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = rootView.findViewById(id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      return new HomepageLayoutTitleBarBinding((RelativeLayout) rootView, ivScan, ivWeatherArrow,
          llTopSearchBar, rlTitleBar, tvWeatherInfo, tvWeatherLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
