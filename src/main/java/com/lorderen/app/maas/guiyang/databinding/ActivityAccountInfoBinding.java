/*
 * Binds the activity_account_info layout. bind collects the fake status bar, the included title
 * bar, a logout text view and two FormItemTextView rows named viewPassword and viewPhone, and
 * inflate wraps LayoutInflater around it. Both rows are received as FormItemTextView, so their ids
 * must point at that widget type in the layout.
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
import com.lorderen.app.maas.guiyang.widget.formtext.FormItemTextView;

public final class ActivityAccountInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView tvLogout;

  /**
   * findViewById's generic result is assigned straight to this type, so a different view type
   * under view_password fails with ClassCastException inside bind.
   */
  @NonNull
  public final FormItemTextView viewPassword;

  @NonNull
  public final FormItemTextView viewPhone;

  /**
   * Stores the views exactly as bind found them; every field is final, so the binding never
   * changes after construction.
   */
  private ActivityAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvLogout,
      @NonNull FormItemTextView viewPassword, @NonNull FormItemTextView viewPhone) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.tvLogout = tvLogout;
    this.viewPassword = viewPassword;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // view_phone is the last lookup, so a miss there is reported only after every earlier id,
    // including view_password, was found.
    missingId: {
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

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.view_password;
      FormItemTextView viewPassword = rootView.findViewById(id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_phone;
      FormItemTextView viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      return new ActivityAccountInfoBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, tvLogout, viewPassword, viewPhone);
    }
    // Reached only by break and never by falling through, since the block ends with a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
