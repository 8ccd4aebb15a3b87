/*
 * Binds R.layout.travel_item_collect_location, whose root must be a BLRelativeLayout, to one image
 * view and two text views. The inflate overloads only inflate, optionally attach, and then hand
 * the root to bind. bind looks up iv_location_img, tv_location_address and tv_location_name in
 * that order, stops at the first absent one, and reports it by resource name in a
 * NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLRelativeLayout;

public final class TravelItemCollectLocationBinding implements ViewBinding {
  /**
   * Typed as BLRelativeLayout, so bind requires the layout's top-level element to be that class or
   * a subclass, and getRoot returns it with the same type.
   */
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocationImg;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  private TravelItemCollectLocationBinding(@NonNull BLRelativeLayout rootView,
      @NonNull AppCompatImageView ivLocationImg, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ivLocationImg = ivLocationImg;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemCollectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root whose layout params were not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemCollectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_collect_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemCollectLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_location_img;
      // The view under iv_location_img must be an AppCompatImageView or a subclass of it; a plain
      // ImageView, being its superclass, fails this cast.
      AppCompatImageView ivLocationImg = (AppCompatImageView) rootView.findViewById(id);
      if (ivLocationImg == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = (TextView) rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = (TextView) rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      return new TravelItemCollectLocationBinding((BLRelativeLayout) rootView, ivLocationImg,
          tvLocationAddress, tvLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
