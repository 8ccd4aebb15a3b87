/*
 * Binds R.layout.travel_item_installation, a RelativeLayout root holding one AppCompatImageView
 * and two TextViews. Both inflate overloads hand the inflated root to bind. bind checks
 * iv_installation, tv_subtitle and tv_title in that order and constructs the object only when all
 * three are present.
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

public final class TravelItemInstallationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivInstallation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private TravelItemInstallationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivInstallation, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivInstallation = ivInstallation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemInstallationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_installation;
      AppCompatImageView ivInstallation = (AppCompatImageView) rootView.findViewById(id);
      if (ivInstallation == null) {
        break missingId;
      }

      // Every lookup searches the whole tree under rootView, so each id must be unique within the
      // layout, or findViewById returns whichever match it meets first.
      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TravelItemInstallationBinding((RelativeLayout) rootView, ivInstallation,
          tvSubtitle, tvTitle);
    }
    // A layout missing tv_subtitle and tv_title reports only tv_subtitle, because the search stops
    // at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
