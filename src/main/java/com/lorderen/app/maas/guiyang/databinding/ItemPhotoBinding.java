/*
 * Gives typed access to the item_photo layout: a ConstraintLayout root with a plain ImageView and
 * a BLImageView from com.noober.background. Both inflate overloads pass the new tree to bind. bind
 * finds itemDeleteIv, then itemIv, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLImageView;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView itemDeleteIv;

  @NonNull
  public final ImageView itemIv;

  private ItemPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView itemDeleteIv, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemDeleteIv = itemDeleteIv;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    // A true attachToParent with a null parent makes addView throw, so callers that attach must
    // pass the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDeleteIv;
      // The cast requires the view with this ID to be a BLImageView. A plain ImageView there
      // throws ClassCastException rather than the missing-ID error.
      BLImageView itemDeleteIv = (BLImageView) rootView.findViewById(id);
      if (itemDeleteIv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      return new ItemPhotoBinding((ConstraintLayout) rootView, itemDeleteIv, itemIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
