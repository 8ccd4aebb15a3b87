/*
 * Wraps the inflated latest-info layout so callers reach its root, a recycler list and two text
 * views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind casts the root, looks up each child by id and builds the
 * instance only when every lookup succeeds. Otherwise it throws, naming the first id that came
 * back null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class HomepageLayoutLatestInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an id lookup, so it is never
   * reported missing.
   */
  @NonNull
  public final RelativeLayout rootRlLatestInfo;

  @NonNull
  public final RecyclerView rvLatestInfo;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvMoreInfo;

  private HomepageLayoutLatestInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootRlLatestInfo, @NonNull RecyclerView rvLatestInfo,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.rootRlLatestInfo = rootRlLatestInfo;
    this.rvLatestInfo = rvLatestInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutLatestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutLatestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout parameters; the attach happens
    // below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.homepage_layout_latest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutLatestInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view error.
      RelativeLayout rootRlLatestInfo = (RelativeLayout) rootView;

      id = R.id.rv_latest_info;
      RecyclerView rvLatestInfo = rootView.findViewById(id);
      if (rvLatestInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = rootView.findViewById(id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      return new HomepageLayoutLatestInfoBinding((RelativeLayout) rootView, rootRlLatestInfo,
          rvLatestInfo, tvInfoTitle, tvMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
