/*
 * Gives typed access to the registration layout: a BLButton, a PasswordEditText and an EditText
 * for input, an included title bar, a CountdownView and a tips TextView. inflate creates the tree
 * from R.layout.activity_register and hands it to bind, which checks six IDs in order and only
 * then calls the private constructor, so callers get either a fully populated binding or an
 * exception.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.lorderen.app.maas.guiyang.widget.textview.PasswordEditText;
import com.noober.background.view.BLButton;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnFinish;

  @NonNull
  public final PasswordEditText edtInputPwd;

  @NonNull
  public final EditText edtInputSms;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final CountdownView tvCountdown;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnFinish,
      @NonNull PasswordEditText edtInputPwd, @NonNull EditText edtInputSms,
      @NonNull TitleBarBinding includeTitleBar, @NonNull CountdownView tvCountdown,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.edtInputPwd = edtInputPwd;
    this.edtInputSms = edtInputSms;
    this.includeTitleBar = includeTitleBar;
    this.tvCountdown = tvCountdown;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; when attachToParent is true the root is added here, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, so the button is reported even when later views are
      // also absent.
      id = R.id.btn_finish;
      BLButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edt_input_pwd;
      PasswordEditText edtInputPwd = rootView.findViewById(id);
      if (edtInputPwd == null) {
        break missingId;
      }

      id = R.id.edt_input_sms;
      EditText edtInputSms = rootView.findViewById(id);
      if (edtInputSms == null) {
        break missingId;
      }

      // The include is looked up as a plain View since only its root is needed here;
      // TitleBarBinding.bind then wraps it.
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_countdown;
      CountdownView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, btnFinish, edtInputPwd,
          edtInputSms, binding_includeTitleBar, tvCountdown, tvTips);
    }
    // getResourceName maps the failing id to a package:id/name string, e.g. one ending
    // id/tv_countdown when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
