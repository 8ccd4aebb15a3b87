/*
 * Wraps widget_time_item, whose root is itself the only view, an AppCompatTextView. bind therefore
 * does no child lookup: the same object serves as both getRoot() and tvName. inflate creates the
 * view unattached and adds it to the parent only on request.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class WidgetTimeItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private WidgetTimeItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeItemBinding bind(@NonNull View rootView) {
    // This explicit check fails with the message "rootView" before any cast is attempted. A
    // non-null root that is not an AppCompatTextView still fails, with ClassCastException on the
    // next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvName = (AppCompatTextView) rootView;

    // rootView and tvName refer to one object, so text or layout changes made through either
    // reference affect the same view.
    return new WidgetTimeItemBinding((AppCompatTextView) rootView, tvName);
  }
}
