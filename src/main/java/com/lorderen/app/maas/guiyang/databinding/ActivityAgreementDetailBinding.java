/*
 * Inflates or wraps R.layout.activity_agreement_detail and exposes a plain View, the included
 * title bar's binding, an HtmlTextView and a TextView as final fields. Both inflate overloads end
 * in bind. bind checks the four ids in a fixed order under the root and builds the instance only
 * when all of them are present. Otherwise it throws NullPointerException naming the first id it
 * could not find.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityAgreementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityAgreementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatusBar, @NonNull TitleBarBinding includeTitleBar,
      @NonNull HtmlTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to the parent by hand. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_agreement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementDetailBinding bind(@NonNull View rootView) {
    int id;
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
      // The included layout is bound before tv_content is looked up, so anything
      // TitleBarBinding.bind throws surfaces ahead of a missing-id error for the later views.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.tv_content;
      HtmlTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded, so a wrong root type
      // shows up as ClassCastException here rather than as a missing id.
      return new ActivityAgreementDetailBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
