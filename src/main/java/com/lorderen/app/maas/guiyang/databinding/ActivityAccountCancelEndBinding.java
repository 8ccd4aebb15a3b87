/*
 * Binds the activity_account_cancel_end layout. inflate builds the tree from that resource, and
 * bind finds a BLButton, the fake status bar, the included title bar and two text views, then
 * builds the immutable holder. A missing view makes bind throw instead of returning a partial
 * binding. The title bar include is kept as a TitleBarBinding rather than as a raw View.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityAccountCancelEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnHome;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Holds the binding built from the view under include_title_bar, not that raw View itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvPageName;

  @NonNull
  public final TextView tvSubName;

  private ActivityAccountCancelEndBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnHome,
      @NonNull View fakeStatusBar, @NonNull TitleBarBinding includeTitleBar,
      @NonNull TextView tvPageName, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.tvPageName = tvPageName;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and no attach, so the root inflates without
   * layout params from any container.
   */
  @NonNull
  public static ActivityAccountCancelEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancel_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancelEndBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // btn_home is checked first, so when both it and tv_sub_name are absent, the exception names
    // only btn_home; once that is fixed, a rerun reports the next miss.
    missingId: {
      id = R.id.btn_home;
      BLButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_page_name;
      TextView tvPageName = rootView.findViewById(id);
      if (tvPageName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = rootView.findViewById(id);
      if (tvSubName == null) {
        break missingId;
      }

      return new ActivityAccountCancelEndBinding((LinearLayout) rootView, btnHome, fakeStatusBar,
          binding_includeTitleBar, tvPageName, tvSubName);
    }
    // Resources.getResourceName turns the numeric id into its package-qualified name, so the
    // message ends with a name such as one ending in id/btn_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
