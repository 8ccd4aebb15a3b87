/*
 * Gives the location-choosing screen typed access to its views: an included title bar, a map view
 * and several text views, some of them custom subclasses. inflate creates the tree and calls bind.
 * bind resolves seven ids in order and wraps the title bar include in its own binding. The first
 * absent id ends binding with a NullPointerException that names it. After that, the fields are
 * fixed references the screen reads directly.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLTextView;

public final class TravelActivityChooseLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a nested binding, so the title bar's children are one more field access away rather
   * than separate fields here.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final BLTextView tvCollectLocation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final DrawableTextView tvSearching;

  @NonNull
  public final BLTextView tvTravelPlan;

  /**
   * The seven child references plus the root must arrive in this order; only bind calls it, and
   * only after every lookup succeeded.
   */
  private TravelActivityChooseLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull MapView mapView,
      @NonNull BLTextView tvCollectLocation, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationName, @NonNull DrawableTextView tvSearching,
      @NonNull BLTextView tvTravelPlan) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.mapView = mapView;
    this.tvCollectLocation = tvCollectLocation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvSearching = tvSearching;
    this.tvTravelPlan = tvTravelPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by the addView below, never
    // by the inflater, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.travel_activity_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityChooseLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. The id
    // variable then still holds the id that failed, e.g. R.id.map_view if the map is absent.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check passes. A missing title bar is therefore
      // reported under include_title_bar before the map view is searched for.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.map_view;
      // findViewById is generic, so the declared type decides the cast. An element of another
      // class under this id fails with ClassCastException rather than returning null.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_collect_location;
      BLTextView tvCollectLocation = rootView.findViewById(id);
      if (tvCollectLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = rootView.findViewById(id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = rootView.findViewById(id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      DrawableTextView tvSearching = rootView.findViewById(id);
      if (tvSearching == null) {
        break missingId;
      }

      id = R.id.tv_travel_plan;
      BLTextView tvTravelPlan = rootView.findViewById(id);
      if (tvTravelPlan == null) {
        break missingId;
      }

      return new TravelActivityChooseLocationBinding((RelativeLayout) rootView,
          binding_includeTitleBar, mapView, tvCollectLocation, tvLocationAddress, tvLocationName,
          tvSearching, tvTravelPlan);
    }
    // Reached only through a break, so id always holds a value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
