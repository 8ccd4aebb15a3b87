/*
 * Holds typed references to the nine views of the travel fragment layout: a
 * CollapsingToolbarLayout, an ImageView, a plain View, a LinearLayout, a MagicIndicator, three
 * TextViews and a ViewPager. inflate builds the tree and passes it to bind. bind looks each view
 * up by id in a fixed order and creates the holder only after every lookup has succeeded, so every
 * public field is non-null. A missing view stops binding with a NullPointerException that names
 * its id. A root that is not a RelativeLayout fails with ClassCastException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorderen.app.maas.guiyang.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTravelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTravelMileage;

  @NonNull
  public final TextView tvTravelTakeTime;

  @NonNull
  public final TextView tvTravelTimes;

  @NonNull
  public final ViewPager viewPager;

  private FragmentTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingLayout, @NonNull ImageView fab,
      @NonNull View fakeStatusBar, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTravelMileage,
      @NonNull TextView tvTravelTakeTime, @NonNull TextView tvTravelTimes,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.collapsingLayout = collapsingLayout;
    this.fab = fab;
    this.fakeStatusBar = fakeStatusBar;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.tvTravelMileage = tvTravelMileage;
    this.tvTravelTakeTime = tvTravelTakeTime;
    this.tvTravelTimes = tvTravelTimes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. parent only supplies layout
    // params, and addView below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read which lookup was
    // attempted last.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first absent view. For example, if both fab and
      // view_pager are missing, only fab is reported, because id still holds R.id.fab when the
      // break happens.
      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = rootView.findViewById(id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_travel_mileage;
      TextView tvTravelMileage = rootView.findViewById(id);
      if (tvTravelMileage == null) {
        break missingId;
      }

      id = R.id.tv_travel_take_time;
      TextView tvTravelTakeTime = rootView.findViewById(id);
      if (tvTravelTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_times;
      TextView tvTravelTimes = rootView.findViewById(id);
      if (tvTravelTimes == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a layout with a missing child
      // reports the missing id even when the root type is also wrong.
      return new FragmentTravelBinding((RelativeLayout) rootView, collapsingLayout, fab,
          fakeStatusBar, llTop, magicIndicator, tvTravelMileage, tvTravelTakeTime, tvTravelTimes,
          viewPager);
    }
    // getResourceName maps the int id back to its package-qualified name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
