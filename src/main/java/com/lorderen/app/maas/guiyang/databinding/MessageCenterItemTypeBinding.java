/*
 * Binds the message_center_item_type layout, a LinearLayout root with an icon, message and time
 * view and a BGABadgeTextView title. inflate builds the tree and passes it to bind. bind looks up
 * the four children in order and throws a NullPointerException naming the first absent id, so a
 * returned binding never holds a null field.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.lorderen.app.maas.guiyang.R;

public final class MessageCenterItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemMsg;

  @NonNull
  public final AppCompatTextView itemTime;

  @NonNull
  public final BGABadgeTextView itemTitle;

  private MessageCenterItemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemMsg,
      @NonNull AppCompatTextView itemTime, @NonNull BGABadgeTextView itemTitle) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemMsg = itemMsg;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the tree, since attachToRoot is false; parent only supplies
    // layout params, and attachment happens through addView below, which fails on a null parent.
    View root = inflater.inflate(R.layout.message_center_item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup stores its id first, so a break carries the id of the view that was not found;
    // e.g. a missing item_time skips the item_title lookup and reports item_time.
    missingId: {
      id = R.id.item_icon;
      AppCompatImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_msg;
      AppCompatTextView itemMsg = rootView.findViewById(id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_time;
      AppCompatTextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      // findViewById is generic, so a view with this id that is not a BGABadgeTextView fails with
      // ClassCastException here instead of returning null.
      BGABadgeTextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new MessageCenterItemTypeBinding((LinearLayout) rootView, itemIcon, itemMsg, itemTime,
          itemTitle);
    }
    // getResourceName gives the full package:type/entry name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
