/*
 * Gives typed access to the views of the travel_item_navi_route_progress layout: a LinearLayout
 * root holding an ImageView and a BLTextView. inflate builds the tree from that layout and hands
 * it to bind; bind can also be used on its own for a tree inflated by other code. bind only
 * returns once both children are found, so the public fields are never null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemNaviRouteProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final BLTextView tvName;

  private TravelItemNaviRouteProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemNaviRouteProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root starts without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemNaviRouteProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding the root to it is done by hand just after,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_item_navi_route_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemNaviRouteProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // iv_arrow is looked up before tv_name, so when only tv_name is absent the loop-free block
      // breaks with id equal to R.id.tv_name and the message names tv_name.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another view type makes this cast throw
      // ClassCastException.
      return new TravelItemNaviRouteProgressBinding((LinearLayout) rootView, ivArrow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
