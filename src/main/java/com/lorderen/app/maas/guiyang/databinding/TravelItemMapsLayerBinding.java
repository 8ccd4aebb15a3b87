/*
 * Gives typed access to the views of the travel_item_maps_layer layout: a LinearLayout root
 * holding a BLImageView and a TextView. An instance comes either from inflate, which builds the
 * view tree from that layout and passes it to bind, or from bind called on a tree that already
 * exists. Because bind looks up every child by ID and throws when one is absent, a returned
 * binding never has a null field.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLImageView;

public final class TravelItemMapsLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivLayer;

  @NonNull
  public final TextView tvLayerType;

  private TravelItemMapsLayerBinding(@NonNull LinearLayout rootView, @NonNull BLImageView ivLayer,
      @NonNull TextView tvLayerType) {
    this.rootView = rootView;
    this.ivLayer = ivLayer;
    this.tvLayerType = tvLayerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemMapsLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemMapsLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.travel_item_maps_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemMapsLayerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_layer;
      BLImageView ivLayer = rootView.findViewById(id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.tv_layer_type;
      TextView tvLayerType = rootView.findViewById(id);
      if (tvLayerType == null) {
        break missingId;
      }

      // The cast needs the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new TravelItemMapsLayerBinding((LinearLayout) rootView, ivLayer, tvLayerType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
