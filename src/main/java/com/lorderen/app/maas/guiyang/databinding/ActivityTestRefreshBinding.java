/*
 * Binds the refresh test layout to typed fields: a nested title-bar binding, a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout. inflate loads R.layout.activity_test_refresh and passes
 * its root to bind. bind resolves the four children in order and stops with a NullPointerException
 * on the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All children are final fields filled once by bind, so replacing a view later is not reflected
 * here.
 */
public final class ActivityTestRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as LinearLayout, so a layout that declares another view class under this id fails the
   * cast in bind.
   */
  @NonNull
  public final LinearLayout statePageView;

  private ActivityTestRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout statePageView) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.statePageView = statePageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root that bind expects; attachment
    // is done afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_test_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestRefreshBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting: include_title_bar is checked first, then recycler,
    // refreshLayout and statePageView.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The id is camel case, as are recycler and statePageView here, so the fields use the same
      // spelling.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statePageView;
      LinearLayout statePageView = (LinearLayout) rootView.findViewById(id);
      if (statePageView == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; any other type throws
      // ClassCastException after every child check has passed.
      return new ActivityTestRefreshBinding((LinearLayout) rootView, binding_includeTitleBar,
          recycler, refreshLayout, statePageView);
    }
    // getResourceName converts the id reached by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
