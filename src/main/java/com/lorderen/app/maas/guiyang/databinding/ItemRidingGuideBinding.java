/*
 * Binds the item_riding_guide layout, a LinearLayout root with an arrow image, a title-row
 * RelativeLayout, two TextViews and a BLTextView. The two inflate overloads create the view tree
 * and end in bind. bind finds the five children by ID in a fixed order and builds the binding only
 * if every one exists. A missing child stops the lookups and raises a NullPointerException that
 * names it.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class ItemRidingGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemArrowIv;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final BLTextView itemPositionTv;

  @NonNull
  public final RelativeLayout itemTitleRl;

  @NonNull
  public final TextView itemTitleTv;

  private ItemRidingGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemArrowIv, @NonNull TextView itemContentTv,
      @NonNull BLTextView itemPositionTv, @NonNull RelativeLayout itemTitleRl,
      @NonNull TextView itemTitleTv) {
    this.rootView = rootView;
    this.itemArrowIv = itemArrowIv;
    this.itemContentTv = itemContentTv;
    this.itemPositionTv = itemPositionTv;
    this.itemTitleRl = itemTitleRl;
    this.itemTitleTv = itemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRidingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRidingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root is added with addView only when attachToParent
    // is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_riding_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRidingGuideBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break exits with it pointing at the missing view. If
    // item_arrow_iv and item_content_tv resolve but item_position_tv does not, the message names
    // item_position_tv.
    missingId: {
      id = R.id.item_arrow_iv;
      ImageView itemArrowIv = (ImageView) rootView.findViewById(id);
      if (itemArrowIv == null) {
        break missingId;
      }

      id = R.id.item_content_tv;
      TextView itemContentTv = (TextView) rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.item_position_tv;
      // The BLTextView cast means the view under this ID has to be of that type; any other
      // TextView fails with ClassCastException.
      BLTextView itemPositionTv = (BLTextView) rootView.findViewById(id);
      if (itemPositionTv == null) {
        break missingId;
      }

      id = R.id.item_title_rl;
      RelativeLayout itemTitleRl = (RelativeLayout) rootView.findViewById(id);
      if (itemTitleRl == null) {
        break missingId;
      }

      id = R.id.item_title_tv;
      TextView itemTitleTv = (TextView) rootView.findViewById(id);
      if (itemTitleTv == null) {
        break missingId;
      }

      return new ItemRidingGuideBinding((LinearLayout) rootView, itemArrowIv, itemContentTv,
          itemPositionTv, itemTitleRl, itemTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
