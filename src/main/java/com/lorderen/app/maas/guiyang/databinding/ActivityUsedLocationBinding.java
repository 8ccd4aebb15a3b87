/*
 * Binds the activity_used_location layout: an add button, an included title bar and a list inside
 * a RelativeLayout root. The layout is inflated and then handed to bind, or bind is given an
 * existing tree directly. bind checks the views one at a time and fails on the first one that is
 * absent. The binding only keeps references and adds no behaviour of its own.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityUsedLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as BLButton, so the view with id btn_add_location must be that class for the cast in
   * bind to succeed.
   */
  @NonNull
  public final BLButton btnAddLocation;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityUsedLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnAddLocation, @NonNull TitleBarBinding includeTitleBar,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.includeTitleBar = includeTitleBar;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUsedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that layout parameters come from parent without adding the view yet.
    // When attachToParent is true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.activity_used_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUsedLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in this order, so if both btn_add_location and mRecyclerView are missing, the
      // error names btn_add_location and stops there.
      id = R.id.btn_add_location;
      BLButton btnAddLocation = (BLButton) rootView.findViewById(id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The include's root is wrapped by TitleBarBinding.bind, so the title bar's children are
      // reached through includeTitleBar, not through fields of this class. Any failure in that
      // call propagates out of this method.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityUsedLocationBinding((RelativeLayout) rootView, btnAddLocation,
          binding_includeTitleBar, mRecyclerView);
    }
    // The label missingId and this String share a name without conflict, because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
