/*
 * Binds the view_form_text layout, a LinearLayout root with a title TextView and a content
 * TextView. bind resolves both by id and builds the binding, or throws a NullPointerException that
 * names the missing id. The inflate overloads only create the tree first and, if asked, add it to
 * a parent.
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

public final class ViewFormTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFormItemContent;

  @NonNull
  public final TextView tvFormItemTitle;

  private ViewFormTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFormItemContent, @NonNull TextView tvFormItemTitle) {
    this.rootView = rootView;
    this.tvFormItemContent = tvFormItemContent;
    this.tvFormItemTitle = tvFormItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent and no layout params from a container; callers add getRoot()
    // to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_form_text, parent, false);
    // A true flag requires a non-null parent, which then receives the root exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Content is checked before title, so when both are absent the error names
    // tv_form_item_content.
    missingId: {
      id = R.id.tv_form_item_content;
      TextView tvFormItemContent = (TextView) rootView.findViewById(id);
      if (tvFormItemContent == null) {
        break missingId;
      }

      id = R.id.tv_form_item_title;
      TextView tvFormItemTitle = (TextView) rootView.findViewById(id);
      if (tvFormItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewFormTextBinding((LinearLayout) rootView, tvFormItemContent, tvFormItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
