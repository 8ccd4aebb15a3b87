/*
 * Wraps the travel mode popup item layout: a FrameLayout root with one mode TextView. inflate
 * creates the layout and passes it to bind, which finds the mode text by ID. bind either returns
 * an instance holding both references or throws NullPointerException naming tv_mode.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelItemTravelModePopupBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvMode;

  private TravelItemTravelModePopupBinding(FrameLayout rootView, TextView tvMode) {
    this.rootView = rootView;
    this.tvMode = tvMode;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemTravelModePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemTravelModePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The popup item is not attached during inflation; it is added only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_item_travel_mode_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemTravelModePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only tv_mode is looked up, so it is the only ID the exception can name.
      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new TravelItemTravelModePopupBinding((FrameLayout) rootView, tvMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
