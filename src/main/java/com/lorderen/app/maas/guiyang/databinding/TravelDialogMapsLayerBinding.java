/*
 * Gives typed access to travel_dialog_maps_layer, whose root is a BLRelativeLayout with a close
 * icon, a RecyclerView of layers and a title TextView. Both inflate overloads end in bind. bind
 * resolves iv_close, rv_layers and tv_title in that order and throws a NullPointerException naming
 * the first one missing.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLRelativeLayout;

public final class TravelDialogMapsLayerBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLayers;

  @NonNull
  public final TextView tvTitle;

  private TravelDialogMapsLayerBinding(@NonNull BLRelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvLayers,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvLayers = rvLayers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogMapsLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogMapsLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent when one is given; attaching needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_dialog_maps_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogMapsLayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to this rootView's tree, so ids such as iv_close and tv_title that also
      // occur in other layouts do not clash.
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_layers;
      RecyclerView rvLayers = (RecyclerView) rootView.findViewById(id);
      if (rvLayers == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a BLRelativeLayout top element; any other type throws ClassCastException
      // even after all three children were found.
      return new TravelDialogMapsLayerBinding((BLRelativeLayout) rootView, ivClose, rvLayers,
          tvTitle);
    }
    // For example, if iv_close and rv_layers are present but tv_title is not, id still holds
    // tv_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
