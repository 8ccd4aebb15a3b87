/*
 * Binds one entry of a route list, whose root is a CardView. Unlike the detail bindings, the root
 * also serves as a named child: itemRootView is the root itself, cast rather than looked up, so
 * both fields refer to one object. bind then finds the remaining six children by id and throws
 * naming the first absent one.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class TravelItemRouteListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, exposed publicly because otherwise getRoot is the only
   * way to reach it.
   */
  @NonNull
  public final CardView itemRootView;

  @NonNull
  public final BLLinearLayout llItem;

  @NonNull
  public final RecyclerView rvRidingMode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvFlag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private TravelItemRouteListBinding(@NonNull CardView rootView, @NonNull CardView itemRootView,
      @NonNull BLLinearLayout llItem, @NonNull RecyclerView rvRidingMode, @NonNull TextView tvDesc,
      @NonNull BLTextView tvFlag, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
    this.llItem = llItem;
    this.rvRidingMode = rvRidingMode;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens in addView, which throws
    // NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.travel_item_route_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child id exists. The root cannot be missing, so it
      // needs no null check.
      CardView itemRootView = (CardView) rootView;

      id = R.id.ll_item;
      BLLinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_riding_mode;
      // Lookups follow this order, so with rv_riding_mode and tv_price both absent the message
      // names rv_riding_mode.
      RecyclerView rvRidingMode = rootView.findViewById(id);
      if (rvRidingMode == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      BLTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so itemRootView and rootView end up as the same
      // CardView.
      return new TravelItemRouteListBinding((CardView) rootView, itemRootView, llItem, rvRidingMode,
          tvDesc, tvFlag, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
