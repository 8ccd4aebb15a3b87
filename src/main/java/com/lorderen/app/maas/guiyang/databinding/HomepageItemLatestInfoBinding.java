/*
 * Binds a latest-info item layout, whose root is a CardView, to a holder that exposes two
 * TextViews and an AppCompatImageView. inflate creates the tree and passes it to bind. bind looks
 * up subtitle, title and image by id in that order, then casts the root. The holder is returned
 * only if every lookup succeeded.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class HomepageItemLatestInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView travelInfoImg;

  private HomepageItemLatestInfoBinding(@NonNull CardView rootView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull AppCompatImageView travelInfoImg) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.travelInfoImg = travelInfoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemLatestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemLatestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_item_latest_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemLatestInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which id is reported when several are absent: with both subtitle
      // and title missing, only subtitle is named.
      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.travel_info_img;
      AppCompatImageView travelInfoImg = rootView.findViewById(id);
      if (travelInfoImg == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a CardView
      // throws ClassCastException only for an otherwise complete layout.
      return new HomepageItemLatestInfoBinding((CardView) rootView, subtitle, title, travelInfoImg);
    }
    // Reached only by break. getResourceName converts id to a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
