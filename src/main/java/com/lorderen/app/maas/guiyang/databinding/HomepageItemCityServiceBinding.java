/*
 * Binds a city service item layout, whose root BLRelativeLayout is exposed both through getRoot
 * and as flItemRoot. The root holds an icon, a title, a subtitle and a LinearLayout. inflate
 * builds the tree and hands it to bind. bind casts the root first and then looks up the four
 * children by id in order, throwing on the first one that is absent. The returned holder therefore
 * has no null field.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLRelativeLayout;

public final class HomepageItemCityServiceBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final BLRelativeLayout flItemRoot;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llContent;

  private HomepageItemCityServiceBinding(@NonNull BLRelativeLayout rootView,
      @NonNull BLRelativeLayout flItemRoot, @NonNull AppCompatImageView itemIcon,
      @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageItemCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageItemCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The optional addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.homepage_item_city_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageItemCityServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when child views are also missing. flItemRoot and rootView end up
      // as the same object.
      BLRelativeLayout flItemRoot = (BLRelativeLayout) rootView;

      // Each lookup overwrites id before searching, so a break always reports the view that was
      // just looked for. For example, a missing item_title yields a message naming item_title, not
      // item_icon.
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

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The repeated cast cannot fail at this point, because the same object already passed the
      // cast at the top of the block.
      return new HomepageItemCityServiceBinding((BLRelativeLayout) rootView, flItemRoot, itemIcon,
          itemSubtitle, itemTitle, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
