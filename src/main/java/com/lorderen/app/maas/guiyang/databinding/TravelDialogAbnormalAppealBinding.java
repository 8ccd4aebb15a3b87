/*
 * Gives typed access to travel_dialog_abnormal_appeal, a LinearLayout root with two BLButtons.
 * Both inflate overloads end in bind. bind checks bl_cancel before bl_know, so when both are
 * absent only bl_cancel is named in the NullPointerException.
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
import com.noober.background.view.BLButton;

public final class TravelDialogAbnormalAppealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton blCancel;

  @NonNull
  public final BLButton blKnow;

  private TravelDialogAbnormalAppealBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton blCancel, @NonNull BLButton blKnow) {
    this.rootView = rootView;
    this.blCancel = blCancel;
    this.blKnow = blKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDialogAbnormalAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDialogAbnormalAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, the root's layout_ attributes are not turned into layout params; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.travel_dialog_abnormal_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDialogAbnormalAppealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bl_cancel;
      BLButton blCancel = (BLButton) rootView.findViewById(id);
      if (blCancel == null) {
        break missingId;
      }

      id = R.id.bl_know;
      // Only reached once bl_cancel has been found, so a failure here always reports bl_know.
      BLButton blKnow = (BLButton) rootView.findViewById(id);
      if (blKnow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different top element throws ClassCastException rather
      // than the missing-view exception.
      return new TravelDialogAbnormalAppealBinding((LinearLayout) rootView, blCancel, blKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
