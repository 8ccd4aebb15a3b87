/*
 * Binds the mine_item_menu layout, a LinearLayout holding an ImageView, ivMenuIcon, and a
 * TextView, ivMenuTitle. inflate builds the tree and passes it to bind. bind looks up the two
 * children by id in that order and throws a NullPointerException naming the first one absent, so a
 * returned binding always holds both.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class MineItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView ivMenuTitle;

  private MineItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView ivMenuTitle) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.ivMenuTitle = ivMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while parent provides layout params; the addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label block exits with id set to the lookup that failed; if iv_menu_icon is missing,
    // iv_menu_title is never searched.
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = rootView.findViewById(id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.iv_menu_title;
      // The id iv_menu_title must resolve to a TextView here; a view of an incompatible type
      // throws ClassCastException instead of returning null.
      TextView ivMenuTitle = rootView.findViewById(id);
      if (ivMenuTitle == null) {
        break missingId;
      }

      return new MineItemMenuBinding((LinearLayout) rootView, ivMenuIcon, ivMenuTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
