/*
 * Gives typed access to the travel_activity_travel_pay layout: a RelativeLayout screen with a
 * status-bar spacer, two included sub-layouts for the title bar and travel info, a RecyclerView
 * list and a pay text button. Both inflate overloads end in bind. bind resolves five ids in a
 * fixed order and wraps each include in its own binding class as soon as it is found. It throws a
 * NullPointerException carrying the resource name of the first id that is absent.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelActivityTravelPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * The nested binding built by TravelTopInfoBinding.bind from the root of the included layout.
   */
  @NonNull
  public final TravelTopInfoBinding includeTravelInfo;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final BLTextView tvPay;

  private TravelActivityTravelPayBinding(@NonNull RelativeLayout rootView,
      @NonNull View fakeStatusBar, @NonNull TitleBarBinding includeTitleBar,
      @NonNull TravelTopInfoBinding includeTravelInfo, @NonNull RecyclerView rvListView,
      @NonNull BLTextView tvPay) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.includeTravelInfo = includeTravelInfo;
    this.rvListView = rvListView;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityTravelPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityTravelPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; the manual addView below requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_activity_travel_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityTravelPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title-bar binding is built before include_travel_info is looked up, so it already
      // exists when a later check fails.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.include_travel_info;
      View includeTravelInfo = rootView.findViewById(id);
      if (includeTravelInfo == null) {
        break missingId;
      }
      TravelTopInfoBinding binding_includeTravelInfo = TravelTopInfoBinding.bind(includeTravelInfo);

      id = R.id.rv_list_view;
      RecyclerView rvListView = (RecyclerView) rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      BLTextView tvPay = (BLTextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      return new TravelActivityTravelPayBinding((RelativeLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, binding_includeTravelInfo, rvListView, tvPay);
    }
    // For example, if include_travel_info is absent, the spacer and the title-bar binding have
    // already been built but are dropped, and the message names include_travel_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
