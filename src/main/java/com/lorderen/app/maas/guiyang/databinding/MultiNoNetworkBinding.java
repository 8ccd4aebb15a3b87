/*
 * Binds the multi_no_network layout, a LinearLayout root holding two BLButton views, into one
 * object whose fields give direct access to them. Both inflate overloads end in bind. bind
 * resolves the two buttons by id in a fixed order and throws if either is missing, so a returned
 * binding never has a null button.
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

public final class MultiNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnFinish;

  @NonNull
  public final BLButton btnRetry;

  private MultiNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnFinish,
      @NonNull BLButton btnRetry) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take the parent's layout params without
    // being attached twice when addView runs below.
    View root = inflater.inflate(R.layout.multi_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_finish first, then btn_retry. If both are absent, the message names the
    // btn_finish id, because the first failure leaves the block.
    missingId: {
      id = R.id.btn_finish;
      BLButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      BLButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      return new MultiNoNetworkBinding((LinearLayout) rootView, btnFinish, btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
