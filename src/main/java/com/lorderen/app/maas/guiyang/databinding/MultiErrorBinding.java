/*
 * Binds the multi_error layout, a LinearLayout root holding two BLButtons, btnFinish and btnRetry.
 * inflate builds the tree and passes it to bind. bind looks up btn_finish then btn_retry, throwing
 * a NullPointerException that names the first one absent, so a returned binding always holds both
 * buttons.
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

public final class MultiErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnFinish;

  @NonNull
  public final BLButton btnRetry;

  private MultiErrorBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnFinish,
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
  public static MultiErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; parent only supplies layout params, and addView
    // attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.multi_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the lookup last tried, so a missing btn_finish is reported without searching
    // for btn_retry.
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new MultiErrorBinding((LinearLayout) rootView, btnFinish, btnRetry);
    }
    // getResourceName gives the full package:type/entry name of the missing button's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
