/*
 * Exposes the three child views of the activity_edit_nickname layout, a confirm button, a text
 * entry field and the title bar, under a LinearLayout root. The inflate overloads create the tree
 * and call bind. bind checks the button, then the field, then the title bar, and builds the
 * binding only when all three are present.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnOk;

  /**
   * A plain EditText, the input field the caller reads the nickname from.
   */
  @NonNull
  public final EditText edtNickname;

  /**
   * Nested title bar binding; it is the last view checked, so its absence is reported only when
   * the button and field both exist.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnOk,
      @NonNull EditText edtNickname, @NonNull TitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edtNickname = edtNickname;
    this.includeTitleBar = includeTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the result must be added to a container by the caller.
   */
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the call to inflate; the explicit addView decides attachment and
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; a missing btn_ok is reported even if the other views are also absent.
      id = R.id.btn_ok;
      BLButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      EditText edtNickname = rootView.findViewById(id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // Reached only after all three views are found; the root cast assumes a LinearLayout.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, btnOk, edtNickname,
          binding_includeTitleBar);
    }
    // Turns the failed int ID into a readable resource name, for example the edt_nickname entry
    // when the input field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
