/*
 * Binds the walking leg of a route detail, a LinearLayout root with a description text and a
 * second text view of a custom type. bind finds both by id, and inflate builds the layout and then
 * calls bind, so either path yields an instance with non-null fields or throws.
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
import com.noober.background.view.BLTextView;

public final class TravelItemRouteDetailWalkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvWalkingNavi;

  private TravelItemRouteDetailWalkingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc, @NonNull BLTextView tvWalkingNavi) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvWalkingNavi = tvWalkingNavi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailWalkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailWalkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching, when asked for, is done by addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_item_route_detail_walking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailWalkingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_walking_navi;
      // A view of a different type under tv_walking_navi fails the typed assignment with
      // ClassCastException, not with the missing-view error.
      BLTextView tvWalkingNavi = rootView.findViewById(id);
      if (tvWalkingNavi == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the root must be a LinearLayout
      // or the cast throws.
      return new TravelItemRouteDetailWalkingBinding((LinearLayout) rootView, tvDesc,
          tvWalkingNavi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
