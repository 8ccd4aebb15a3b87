/*
 * Holds the LinearLayout root of R.layout.travel_item_bill_list_date together with three children
 * found by id: another LinearLayout and two TextViews. inflate builds the layout and, when asked,
 * adds it to the parent before passing it to bind. bind looks the children up in the order
 * ll_child, tv_date, tv_price and throws for the first one that is absent.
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

public final class TravelItemBillListDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChild;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  private TravelItemBillListDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChild, @NonNull TextView tvDate, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llChild = llChild;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemBillListDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemBillListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_bill_list_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemBillListDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById also tests the root itself before its descendants, so an id placed on the
      // root would satisfy this lookup and llChild would then be the same object as rootView.
      id = R.id.ll_child;
      LinearLayout llChild = (LinearLayout) rootView.findViewById(id);
      if (llChild == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new TravelItemBillListDateBinding((LinearLayout) rootView, llChild, tvDate, tvPrice);
    }
    // For example, a layout lacking only tv_price passes the first two lookups, and the message
    // ends with the resource name of R.id.tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
