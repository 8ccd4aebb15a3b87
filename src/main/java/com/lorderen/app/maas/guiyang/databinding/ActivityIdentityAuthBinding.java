/*
 * Binds the activity_identity_auth layout. inflate creates the view tree and hands it to bind.
 * bind fetches the auth-type text, the included title bar, and the phone and password item views,
 * in that order. The first id it cannot find ends the search and is named in a
 * NullPointerException. When all are found, they are stored in final fields next to the
 * LinearLayout root.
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
import com.lorderen.app.maas.guiyang.widget.IconTextItemView;

public final class ActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authTypeTv;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final IconTextItemView phoneAuthView;

  @NonNull
  public final IconTextItemView pwdAuthView;

  private ActivityIdentityAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authTypeTv, @NonNull TitleBarBinding includeTitleBar,
      @NonNull IconTextItemView phoneAuthView, @NonNull IconTextItemView pwdAuthView) {
    this.rootView = rootView;
    this.authTypeTv = authTypeTv;
    this.includeTitleBar = includeTitleBar;
    this.phoneAuthView = phoneAuthView;
    this.pwdAuthView = pwdAuthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets layout params come from parent while returning
    // the inflated root itself, which bind needs; with true, the inflater would return parent
    // instead.
    View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Because id is reassigned before each lookup, after a break it holds the failing id. For
    // example, if pwd_auth_view is the only one absent, id ends as R.id.pwd_auth_view.
    missingId: {
      id = R.id.authTypeTv;
      TextView authTypeTv = rootView.findViewById(id);
      if (authTypeTv == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.phone_auth_view;
      IconTextItemView phoneAuthView = rootView.findViewById(id);
      if (phoneAuthView == null) {
        break missingId;
      }

      id = R.id.pwd_auth_view;
      IconTextItemView pwdAuthView = rootView.findViewById(id);
      if (pwdAuthView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityIdentityAuthBinding((LinearLayout) rootView, authTypeTv,
          binding_includeTitleBar, phoneAuthView, pwdAuthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
