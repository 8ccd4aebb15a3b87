/*
 * Binds a function item layout, whose BLFrameLayout root is exposed both through getRoot and as
 * flItemRoot. The root holds an icon, a title and a subtitle. inflate builds the tree and hands it
 * to bind. bind casts the root, then looks up the three children by id in a fixed order. The
 * holder is built only when all three are found, and the first absent one is reported in a
 * NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLFrameLayout;

public final class HomepageItemFuncBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLFrameLayout flItemRoot;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  private HomepageItemFuncBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLFrameLayout flItemRoot, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_item_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemFuncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookups means a root of the wrong type throws ClassCastException before
      // any missing child can be reported. flItemRoot is the root itself, not a separate child.
      BLFrameLayout flItemRoot = (BLFrameLayout) rootView;

      id = R.id.item_icon;
      AppCompatImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = rootView.findViewById(id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as flItemRoot, so both fields refer to one view.
      return new HomepageItemFuncBinding((BLFrameLayout) rootView, flItemRoot, itemIcon, itemSubtitle,
          itemTitle);
    }
    // id holds the last id that was tried. For example, if item_icon exists but item_subtitle does
    // not, the message names item_subtitle and item_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
