/*
 * Binds the fragment_activate_ride_code layout: an activate button, a fakeStatusBar view and an
 * included fragment title bar inside a RelativeLayout root. inflate creates the tree and bind
 * resolves the three children in order. bind fails with an exception naming the first absent id.
 * The title bar gets its own binding through TitleBarFragmentBinding, so its children are reached
 * through includeTitleBar.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class FragmentActivateRideCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnActivate;

  /**
   * Kept as a plain View with no cast, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * A TitleBarFragmentBinding rather than the TitleBarBinding used by the activity layouts, so the
   * include here must match that binding's layout.
   */
  @NonNull
  public final TitleBarFragmentBinding includeTitleBar;

  private FragmentActivateRideCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnActivate, @NonNull View fakeStatusBar,
      @NonNull TitleBarFragmentBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivateRideCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivateRideCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters with attach false; addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activate_ride_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivateRideCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The button is checked first, so when several views are missing the error names
      // btn_activate before fakeStatusBar or include_title_bar.
      id = R.id.btn_activate;
      BLButton btnActivate = (BLButton) rootView.findViewById(id);
      if (btnActivate == null) {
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
      // Runs only after the include is found; exceptions from TitleBarFragmentBinding.bind
      // propagate to the caller unchanged.
      TitleBarFragmentBinding binding_includeTitleBar = TitleBarFragmentBinding.bind(includeTitleBar);

      // The root cast requires a RelativeLayout at the top of the layout, or a ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentActivateRideCodeBinding((RelativeLayout) rootView, btnActivate,
          fakeStatusBar, binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
