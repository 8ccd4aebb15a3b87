/*
 * Binds the physical_card_item_add layout, whose root BLLinearLayout is also its only bound view,
 * llAdd. bind does no id lookup; it rejects a null root and casts the root to BLLinearLayout.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class PhysicalCardItemAddBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout llAdd;

  private PhysicalCardItemAddBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalCardItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalCardItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_card_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalCardItemAddBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and the binding would hold null despite its
    // NonNull fields. No findViewById call exists here to surface the null, so it is rejected up
    // front with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAdd and the root are the same object, so changes made through either reference affect the
    // one view.
    BLLinearLayout llAdd = (BLLinearLayout) rootView;

    return new PhysicalCardItemAddBinding((BLLinearLayout) rootView, llAdd);
  }
}
