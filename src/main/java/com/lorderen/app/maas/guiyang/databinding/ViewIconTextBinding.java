/*
 * Binds the view_icon_text layout, a RelativeLayout root, to eight children. They are an icon
 * ImageView, a BLRelativeLayout, title, subtitle and description TextViews, two LinearLayout
 * containers and an arrow ImageView. inflate builds the tree and calls bind, which finds every
 * child by id before the private constructor stores them in final fields. The ids mix camel case,
 * such as titleTv, with underscores, such as icon_rl, and each lookup uses the id exactly as it is
 * declared.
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
import com.noober.background.view.BLRelativeLayout;

public final class ViewIconTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final LinearLayout contentLt;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final BLRelativeLayout iconRl;

  @NonNull
  public final LinearLayout rightLl;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private ViewIconTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowRightIv,
      @NonNull LinearLayout contentLt, @NonNull TextView descTv, @NonNull ImageView iconIv,
      @NonNull BLRelativeLayout iconRl, @NonNull LinearLayout rightLl,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowRightIv = arrowRightIv;
    this.contentLt = contentLt;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.iconRl = iconRl;
    this.rightLl = rightLl;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied as layout params until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_icon_text, parent, false);
    // A true flag requires a non-null parent, which then receives the root exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIconTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups follow the alphabetical order of the field names; the first one missing ends the
    // block with id still set to its R.id value.
    missingId: {
      id = R.id.arrowRightIv;
      ImageView arrowRightIv = (ImageView) rootView.findViewById(id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = R.id.contentLt;
      LinearLayout contentLt = (LinearLayout) rootView.findViewById(id);
      if (contentLt == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = (ImageView) rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // The id here is icon_rl while the field is iconRl; renaming the layout id without changing
      // this reference would make every bind fail at this step.
      id = R.id.icon_rl;
      BLRelativeLayout iconRl = (BLRelativeLayout) rootView.findViewById(id);
      if (iconRl == null) {
        break missingId;
      }

      id = R.id.right_ll;
      LinearLayout rightLl = (LinearLayout) rootView.findViewById(id);
      if (rightLl == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = (TextView) rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ViewIconTextBinding((RelativeLayout) rootView, arrowRightIv, contentLt, descTv,
          iconIv, iconRl, rightLl, subTitleTv, titleTv);
    }
    // Example: with only right_ll absent, five lookups succeed, the sixth breaks, and the message
    // ends with id/right_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
