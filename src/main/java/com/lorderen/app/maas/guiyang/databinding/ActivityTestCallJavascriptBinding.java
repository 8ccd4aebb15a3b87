/*
 * Binds the JavaScript test layout to typed fields: a nested title-bar binding, a RecyclerView and
 * a BSWebView. inflate loads R.layout.activity_test_call_javascript and passes the root to bind.
 * bind checks the three children in order and throws a NullPointerException naming the first one
 * missing.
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
import com.lorderen.app.maas.guiyang.h5.dsbridge.BSWebView;

/**
 * The root is held privately and returned through getRoot, while the children are public final
 * fields.
 */
public final class ActivityTestCallJavascriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvTest;

  @NonNull
  public final BSWebView webview;

  private ActivityTestCallJavascriptBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvTest,
      @NonNull BSWebView webview) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.rvTest = rvTest;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCallJavascriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCallJavascriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes inflate return the layout root. attachToParent is then
    // honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_call_javascript, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCallJavascriptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The title bar is checked first, so its id is reported ahead of rvTest or webview when
    // several are absent.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      // This id is camel case, unlike the snake_case ids in the other layouts, so the field name
      // matches it directly.
      id = R.id.rvTest;
      RecyclerView rvTest = (RecyclerView) rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.webview;
      // A view under this id that is not a BSWebView fails the cast with ClassCastException, not
      // the null check.
      BSWebView webview = (BSWebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityTestCallJavascriptBinding((LinearLayout) rootView, binding_includeTitleBar,
          rvTest, webview);
    }
    // Reached only on a break. The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
