/*
 * Binds R.layout.travel_item_input_location, a RelativeLayout root with one BLEditText and four
 * image views of two different classes. inflate optionally attaches the tree by hand and always
 * passes it to bind. bind finds edt_input_location, iv_exchange_location, iv_icon, iv_line_hor and
 * iv_line_vertical in that order and throws a NullPointerException naming the first that is
 * absent. Only after all five are found does bind cast the root and call the private constructor.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;

public final class TravelItemInputLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLEditText edtInputLocation;

  @NonNull
  public final AppCompatImageView ivExchangeLocation;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * The two line views are bound with different classes, AppCompatImageView here and BLImageView
   * below, so exchanging their element types in the layout makes one of the casts in bind fail.
   */
  @NonNull
  public final AppCompatImageView ivLineHor;

  @NonNull
  public final BLImageView ivLineVertical;

  private TravelItemInputLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull BLEditText edtInputLocation, @NonNull AppCompatImageView ivExchangeLocation,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLineHor,
      @NonNull BLImageView ivLineVertical) {
    this.rootView = rootView;
    this.edtInputLocation = edtInputLocation;
    this.ivExchangeLocation = ivExchangeLocation;
    this.ivIcon = ivIcon;
    this.ivLineHor = ivLineHor;
    this.ivLineVertical = ivLineVertical;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so root is this layout's
    // RelativeLayout and not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.travel_item_input_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemInputLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edt_input_location;
      BLEditText edtInputLocation = (BLEditText) rootView.findViewById(id);
      if (edtInputLocation == null) {
        break missingId;
      }

      id = R.id.iv_exchange_location;
      AppCompatImageView ivExchangeLocation = (AppCompatImageView) rootView.findViewById(id);
      if (ivExchangeLocation == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_line_hor;
      AppCompatImageView ivLineHor = (AppCompatImageView) rootView.findViewById(id);
      if (ivLineHor == null) {
        break missingId;
      }

      id = R.id.iv_line_vertical;
      BLImageView ivLineVertical = (BLImageView) rootView.findViewById(id);
      if (ivLineVertical == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout; a layout whose top element is another class
      // passes every lookup and then fails with a ClassCastException.
      return new TravelItemInputLocationBinding((RelativeLayout) rootView, edtInputLocation,
          ivExchangeLocation, ivIcon, ivLineHor, ivLineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
