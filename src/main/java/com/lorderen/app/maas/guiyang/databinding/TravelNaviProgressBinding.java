/*
 * Binds the navigation progress layout, whose root is a CardView, to a SlideSeekBar, a
 * RecyclerView and two text views. inflate builds the hierarchy and delegates to bind. bind casts
 * the root once for naviProgressRootView, then looks up four children in order. It throws a
 * NullPointerException naming the first id that is absent.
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
import com.lorderen.app.maas.guiyang.widget.SlideSeekBar;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;

public final class TravelNaviProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final CardView naviProgressRootView;

  @NonNull
  public final SlideSeekBar pbProgress;

  @NonNull
  public final RecyclerView rvNaviProgress;

  @NonNull
  public final DrawableTextView tvArrivalTime;

  @NonNull
  public final TextView tvNaviDesc;

  /**
   * Stores references only; bind passes the same CardView as both rootView and
   * naviProgressRootView.
   */
  private TravelNaviProgressBinding(@NonNull CardView rootView,
      @NonNull CardView naviProgressRootView, @NonNull SlideSeekBar pbProgress,
      @NonNull RecyclerView rvNaviProgress, @NonNull DrawableTextView tvArrivalTime,
      @NonNull TextView tvNaviDesc) {
    this.rootView = rootView;
    this.naviProgressRootView = naviProgressRootView;
    this.pbProgress = pbProgress;
    this.rvNaviProgress = rvNaviProgress;
    this.tvArrivalTime = tvArrivalTime;
    this.tvNaviDesc = tvNaviDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelNaviProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelNaviProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; when attachToParent is true, it must be non-null
    // because the root is added to it directly.
    View root = inflater.inflate(R.layout.travel_navi_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelNaviProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if children are also missing. It also means id is always assigned
      // by the first lookup before any break can occur.
      CardView naviProgressRootView = (CardView) rootView;

      id = R.id.pb_progress;
      // A view with this id that is not a SlideSeekBar throws ClassCastException from the generic
      // findViewById rather than the missing-view error.
      SlideSeekBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv_navi_progress;
      RecyclerView rvNaviProgress = rootView.findViewById(id);
      if (rvNaviProgress == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      DrawableTextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_navi_desc;
      TextView tvNaviDesc = rootView.findViewById(id);
      if (tvNaviDesc == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same instance as
      // naviProgressRootView.
      return new TravelNaviProgressBinding((CardView) rootView, naviProgressRootView, pbProgress,
          rvNaviProgress, tvArrivalTime, tvNaviDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
