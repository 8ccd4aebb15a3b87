/*
 * Wraps the route segment mode layout, whose root is a LinearLayout holding an arrow image, an
 * icon and a name text view. inflate builds the view tree and passes it to bind. Callers that
 * already hold a view can call bind directly. bind finds each child by ID and either returns an
 * instance with every field set or throws, so the fields never hold null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemRouteSegmentModeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final AppCompatImageView tvIcon;

  public final BLTextView tvName;

  private TravelItemRouteSegmentModeBinding(LinearLayout rootView, ImageView ivArrow,
      AppCompatImageView tvIcon, BLTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteSegmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteSegmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view. Attaching is done separately by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_route_segment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteSegmentModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out of the block leaves
    // the absent ID for the message. If iv_arrow is found but tv_icon is not, the exception names
    // tv_icon.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      AppCompatImageView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BLTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new TravelItemRouteSegmentModeBinding((LinearLayout) rootView, ivArrow, tvIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
