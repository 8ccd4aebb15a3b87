/*
 * Wraps the search result row layout: a RelativeLayout root with an arrow icon, a location icon,
 * an address text and a name text. inflate creates the views and delegates to bind, which looks up
 * the four children in a fixed order. It either returns an instance with all four set or throws
 * for the first child not found. The instance keeps only these references.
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

public final class TravelItemSearchResultBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView ivArrow;

  public final AppCompatImageView ivLocation;

  public final TextView tvAddress;

  public final TextView tvName;

  private TravelItemSearchResultBinding(RelativeLayout rootView, AppCompatImageView ivArrow,
      AppCompatImageView ivLocation, TextView tvAddress, TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the row afterwards, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_arrow, iv_location, tv_address, tv_name, and the first null
    // stops the search. If both tv_address and tv_name are absent, the exception names tv_address,
    // because id still holds that value when the block is left.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails on this cast after all four
      // lookups succeed.
      return new TravelItemSearchResultBinding((RelativeLayout) rootView, ivArrow, ivLocation,
          tvAddress, tvName);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
