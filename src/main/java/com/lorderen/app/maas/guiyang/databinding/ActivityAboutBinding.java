/*
 * Binds the activity_about layout to typed fields. inflate creates the view tree, and bind looks
 * up the fake status bar, the included title bar, the share row and two text views by id. The
 * included title bar is wrapped in its own TitleBarBinding. bind throws NullPointerException
 * naming the first id it cannot find, so a binding exists only when every looked-up view is
 * present.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView versionTv;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull LinearLayout llShare,
      @NonNull TextView tvTxt, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.llShare = llShare;
    this.tvTxt = tvTxt;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with attach false, so parent only supplies layout params, and the root is
   * then added by hand. Passing attachToParent true with a null parent throws when addView is
   * called on null.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in a fixed order. For example, if only tv_txt is absent, the first three lookups
    // succeed, id ends as R.id.tv_txt, and version_tv is never searched.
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

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = rootView.findViewById(id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, fakeStatusBar, binding_includeTitleBar,
          llShare, tvTxt, versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
