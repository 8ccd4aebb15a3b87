/*
 * Inflates or wraps R.layout.activity_agreement_list and exposes a plain View, the title bar's
 * nested binding and a RecyclerView. The inflate overloads delegate to bind. bind looks up
 * fakeStatusBar, include_title_bar and rv_agreement in that order and constructs the binding only
 * if all three exist.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityAgreementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Handed out exactly as found; this binding sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAgreement;

  private ActivityAgreementListBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatusBar, @NonNull TitleBarBinding includeTitleBar,
      @NonNull RecyclerView rvAgreement) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.rvAgreement = rvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null jumps past the return with id set to that view's id. For
    // example, a layout lacking only rv_agreement reports rv_agreement.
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

      id = R.id.rv_agreement;
      RecyclerView rvAgreement = rootView.findViewById(id);
      if (rvAgreement == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order.
      return new ActivityAgreementListBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, rvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
