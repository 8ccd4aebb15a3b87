/*
 * Gives typed access to the views of the travel_item_mode_selection layout: a BLFrameLayout root
 * holding a BLCheckBox, a BLRelativeLayout and a DrawableTextView. inflate builds the tree from
 * that layout and delegates to bind, and bind can also wrap a tree that was inflated elsewhere.
 * bind resolves all three children by ID before building the object, so no public field is ever
 * null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLRelativeLayout;

public final class TravelItemModeSelectionBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLCheckBox ivAllSel;

  @NonNull
  public final BLRelativeLayout rlRoot;

  @NonNull
  public final DrawableTextView tvName;

  private TravelItemModeSelectionBinding(@NonNull BLFrameLayout rootView,
      @NonNull BLCheckBox ivAllSel, @NonNull BLRelativeLayout rlRoot,
      @NonNull DrawableTextView tvName) {
    this.rootView = rootView;
    this.ivAllSel = ivAllSel;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemModeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemModeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens on the next lines, so attachToParent set
    // to true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.travel_item_mode_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemModeSelectionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The order of lookups fixes which ID is reported. For example, if iv_all_sel is found but
      // rl_root is not, id still holds R.id.rl_root when the block breaks, the message names
      // rl_root, and tv_name is never looked up.
      id = R.id.iv_all_sel;
      BLCheckBox ivAllSel = rootView.findViewById(id);
      if (ivAllSel == null) {
        break missingId;
      }

      id = R.id.rl_root;
      BLRelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DrawableTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must really be a BLFrameLayout; a root of any other type throws
      // ClassCastException here instead of at the lookups.
      return new TravelItemModeSelectionBinding((BLFrameLayout) rootView, ivAllSel, rlRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
