/*
 * Holds the views of the layout_user_privacy layout: a BLLinearLayout root with agree and disagree
 * BLButtons plus title and content TextViews. inflate builds the tree and always goes through
 * bind. bind resolves the four children and returns a binding whose getRoot gives back the
 * BLLinearLayout. Callers read the buttons and texts from the public fields once one of these
 * factories returns.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class LayoutUserPrivacyBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLButton btnAgree;

  @NonNull
  public final BLButton btnDisagree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutUserPrivacyBinding(@NonNull BLLinearLayout rootView, @NonNull BLButton btnAgree,
      @NonNull BLButton btnDisagree, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. addView attaches it only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_agree, btn_disagree, tv_content, tv_title, and the first null breaks out
    // with id on that view. A tree lacking only tv_title passes three lookups and throws naming
    // tv_title.
    missingId: {
      id = R.id.btn_agree;
      BLButton btnAgree = (BLButton) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_disagree;
      BLButton btnDisagree = (BLButton) rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to BLLinearLayout throws ClassCastException if the bound tree's root is of
      // another type.
      return new LayoutUserPrivacyBinding((BLLinearLayout) rootView, btnAgree, btnDisagree,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
