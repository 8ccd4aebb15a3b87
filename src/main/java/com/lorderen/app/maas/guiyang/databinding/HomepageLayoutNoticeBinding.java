/*
 * Binds the notice layout, exposing its root linear layout twice and the single text view inside
 * it. inflate delegates to bind, which casts the root and then requires the text view to be found.
 * When it is not found, bind throws a NullPointerException with the id's resource name.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class HomepageLayoutNoticeBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than looked up.
   */
  @NonNull
  public final BLLinearLayout rootLlNotice;

  @NonNull
  public final AppCompatTextView tvNotice;

  private HomepageLayoutNoticeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout rootLlNotice, @NonNull AppCompatTextView tvNotice) {
    this.rootView = rootView;
    this.rootLlNotice = rootLlNotice;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root inflates without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // A root that is not this layout type fails here with ClassCastException, before the text
      // view is looked up.
      BLLinearLayout rootLlNotice = (BLLinearLayout) rootView;

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new HomepageLayoutNoticeBinding((BLLinearLayout) rootView, rootLlNotice, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
