/*
 * Binds the password-login layout, activity_login_pwd, to typed fields for its login button,
 * password field, heading text, forgot-password text and included title bar. inflate builds the
 * view tree and always passes it to bind, which checks five IDs in order and then constructs the
 * binding. bind can also wrap a tree the caller inflated.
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
import com.lorderen.app.maas.guiyang.widget.textview.PasswordEditText;
import com.noober.background.view.BLButton;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnLogin;

  @NonNull
  public final PasswordEditText edtInputPwd;

  /**
   * A binding, not a View: bind resolves include_title_bar and wraps it with TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvForgetPwd;

  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnLogin,
      @NonNull PasswordEditText edtInputPwd, @NonNull TitleBarBinding includeTitleBar,
      @NonNull TextView titleTv, @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtInputPwd = edtInputPwd;
    this.includeTitleBar = includeTitleBar;
    this.titleTv = titleTv;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; the root is attached by addView, and only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout because the return casts it; any other root type
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is overwritten before each lookup so that, on a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.btn_login;
      BLButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_input_pwd;
      PasswordEditText edtInputPwd = rootView.findViewById(id);
      if (edtInputPwd == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the nested bind never sees a null
      // view.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((LinearLayout) rootView, btnLogin, edtInputPwd,
          binding_includeTitleBar, titleTv, tvForgetPwd);
    }
    // Names only the first missing ID in lookup order, e.g.
    // "com.lorderen.app.maas.guiyang:id/btn_login".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
