/*
 * Binds the identity-entry layout to typed references for a next button, two ClearEditText inputs
 * and the included title bar. inflate creates the layout and passes its root to bind. bind can
 * also wrap a root inflated elsewhere. bind resolves the four required ids in order and throws
 * NullPointerException naming the first that is absent.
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
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;

public final class ActivityNameAuthenticationBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnNext;

  @NonNull
  public final ClearEditText etIdNo;

  @NonNull
  public final ClearEditText etName;

  /**
   * A nested TitleBarBinding for the included title bar, not the raw view.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnNext, @NonNull ClearEditText etIdNo, @NonNull ClearEditText etName,
      @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root for bind; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_name_authentication, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first missing view; for example, a
    // layout lacking et_name fails with that id even if include_title_bar is also absent.
    missingId: {
      id = R.id.btn_next;
      BLButton btnNext = (BLButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_id_no;
      ClearEditText etIdNo = (ClearEditText) rootView.findViewById(id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      ClearEditText etName = (ClearEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // All four views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityNameAuthenticationBinding((LinearLayout) rootView, btnNext, etIdNo, etName,
          binding_includeTitleBar);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
