/*
 * Binds R.layout.travel_item_hot_search, whose root is itself the only bound view. rootView and
 * tvName refer to the same BLTextView, so bind performs no lookups and never reports a missing id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView tvName;

  private TravelItemHotSearchBinding(@NonNull BLTextView rootView, @NonNull BLTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemHotSearchBinding bind(@NonNull View rootView) {
    // With no child to search, bind fails in only two ways: on a null rootView, caught here with a
    // NullPointerException, or on a root of another class, which fails the cast below with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView tvName = (BLTextView) rootView;

    return new TravelItemHotSearchBinding((BLTextView) rootView, tvName);
  }
}
