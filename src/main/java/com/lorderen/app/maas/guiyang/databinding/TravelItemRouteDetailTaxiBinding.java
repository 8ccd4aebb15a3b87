/*
 * Binds the taxi leg of a route detail, rooted in a LinearLayout. inflate builds the layout and
 * delegates to bind, which looks up seven children by id. It either returns an instance holding
 * them all or throws naming the first absent one, so code using the fields needs no null checks.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class TravelItemRouteDetailTaxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  @NonNull
  public final View lineVer;

  @NonNull
  public final LinearLayout llStartPoint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final TextView tvStartPoint;

  private TravelItemRouteDetailTaxiBinding(@NonNull LinearLayout rootView,
      @NonNull BLImageView ivIcon, @NonNull AppCompatImageView ivSwitchMode, @NonNull View lineVer,
      @NonNull LinearLayout llStartPoint, @NonNull TextView tvDesc, @NonNull BLTextView tvLabel,
      @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSwitchMode = ivSwitchMode;
    this.lineVer = lineVer;
    this.llStartPoint = llStartPoint;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemRouteDetailTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes from XML are dropped, and the container
    // that later adds it supplies default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemRouteDetailTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. The inflater gets false so that attaching happens only
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.travel_item_route_detail_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemRouteDetailTaxiBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // The icon is looked up as the custom image view type, and a view of another type under
      // iv_icon makes the assignment throw ClassCastException.
      BLImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_switch_mode;
      AppCompatImageView ivSwitchMode = rootView.findViewById(id);
      if (ivSwitchMode == null) {
        break missingId;
      }

      id = R.id.line_ver;
      // lineVer is typed as plain View, so any view under line_ver satisfies this step.
      View lineVer = rootView.findViewById(id);
      if (lineVer == null) {
        break missingId;
      }

      id = R.id.ll_start_point;
      LinearLayout llStartPoint = rootView.findViewById(id);
      if (llStartPoint == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      BLTextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_point;
      TextView tvStartPoint = rootView.findViewById(id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups found a view. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new TravelItemRouteDetailTaxiBinding((LinearLayout) rootView, ivIcon, ivSwitchMode,
          lineVer, llStartPoint, tvDesc, tvLabel, tvStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
