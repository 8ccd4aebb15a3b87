/*
 * Wraps the travel preference popup item layout: a FrameLayout root with one BLTextView item
 * label. inflate creates the layout and passes it to bind. bind locates tv_item and either builds
 * an instance or throws NullPointerException naming that ID.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemTravelPreferPopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BLTextView tvItem;

  private TravelItemTravelPreferPopupBinding(FrameLayout rootView, BLTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemTravelPreferPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemTravelPreferPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached; it is added to parent only when requested, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.travel_item_travel_prefer_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemTravelPreferPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      // The view under tv_item is assigned as a BLTextView, so a different class at that ID throws
      // ClassCastException instead of taking the missing-ID path.
      BLTextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // A root other than a FrameLayout fails on this cast.
      return new TravelItemTravelPreferPopupBinding((FrameLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
