/*
 * Binds the search-bar layout, whose root is a DisallowInterceptNestedScrollView holding one
 * linear layout found by id. inflate inflates the root detached, optionally adds it to the parent
 * and passes it to bind. bind returns an instance only if that child is found and otherwise throws
 * with the id's resource name.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.layout.DisallowInterceptNestedScrollView;
import com.noober.background.view.BLLinearLayout;

public final class HomepageLayoutSearchBarBinding implements ViewBinding {
  @NonNull
  private final DisallowInterceptNestedScrollView rootView;

  @NonNull
  public final BLLinearLayout llCenterSearchBar;

  private HomepageLayoutSearchBarBinding(@NonNull DisallowInterceptNestedScrollView rootView,
      @NonNull BLLinearLayout llCenterSearchBar) {
    this.rootView = rootView;
    this.llCenterSearchBar = llCenterSearchBar;
  }

  @Override
  @NonNull
  public DisallowInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_search_bar, parent, false);
    // The view is added here rather than by the inflater, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutSearchBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ll_center_search_bar;
      // findViewById searches the root and its descendants, so the child may sit at any depth
      // below the scroll view.
      BLLinearLayout llCenterSearchBar = rootView.findViewById(id);
      if (llCenterSearchBar == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing child is reported before a wrong root
      // type can raise ClassCastException.
      return new HomepageLayoutSearchBarBinding((DisallowInterceptNestedScrollView) rootView,
          llCenterSearchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
