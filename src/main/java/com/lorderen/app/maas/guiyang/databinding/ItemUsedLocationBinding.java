/*
 * Binds the item_used_location layout, a LinearLayout root wrapping a single IconTextItemView from
 * the app's widget package. inflate creates the tree, and bind looks up itemView by ID. bind
 * returns the binding or throws a NullPointerException that names the missing ID.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.IconTextItemView;

public final class ItemUsedLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextItemView itemView;

  private ItemUsedLocationBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent-based layout params. The
    // root is added afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_used_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemView;
      // The view under this ID must be an IconTextItemView for the cast to pass; a null result
      // goes to the missing-ID path instead.
      IconTextItemView itemView = (IconTextItemView) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      return new ItemUsedLocationBinding((LinearLayout) rootView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
