/*
 * Binds the multi_empty layout, a LinearLayout with two BLButtons, an ImageView and two text
 * views. inflate builds the tree and passes it to bind. bind looks up the five children in
 * declaration order and throws on the first missing one, so every binding it returns has all five
 * set. Its btn_finish and btn_retry ids match those bound by MultiErrorBinding.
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
import com.noober.background.view.BLButton;

public final class MultiEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnFinish;

  @NonNull
  public final BLButton btnRetry;

  @NonNull
  public final ImageView ivStateEmpty;

  @NonNull
  public final TextView tvStateEmpty;

  @NonNull
  public final TextView tvStateHint;

  private MultiEmptyBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnFinish,
      @NonNull BLButton btnRetry, @NonNull ImageView ivStateEmpty, @NonNull TextView tvStateEmpty,
      @NonNull TextView tvStateHint) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRetry = btnRetry;
    this.ivStateEmpty = ivStateEmpty;
    this.tvStateEmpty = tvStateEmpty;
    this.tvStateHint = tvStateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent give layout params without attaching; addView below attaches
    // only if attachToParent is true, and it throws on a null parent.
    View root = inflater.inflate(R.layout.multi_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null. For instance, with both buttons present but iv_state_empty
    // absent, id holds R.id.iv_state_empty at the break, and neither text view is searched.
    missingId: {
      id = R.id.btn_finish;
      // A view with this id that is not a BLButton throws ClassCastException rather than yielding
      // null.
      BLButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      BLButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_state_empty;
      ImageView ivStateEmpty = rootView.findViewById(id);
      if (ivStateEmpty == null) {
        break missingId;
      }

      id = R.id.tv_state_empty;
      TextView tvStateEmpty = rootView.findViewById(id);
      if (tvStateEmpty == null) {
        break missingId;
      }

      id = R.id.tv_state_hint;
      TextView tvStateHint = rootView.findViewById(id);
      if (tvStateHint == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new MultiEmptyBinding((LinearLayout) rootView, btnFinish, btnRetry, ivStateEmpty,
          tvStateEmpty, tvStateHint);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
