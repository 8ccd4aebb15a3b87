/*
 * Binds the message-list layout, activity_message_list, to typed fields for the title bar, a
 * RecyclerView, a SmartRefreshLayout and a LinearLayout with ID statePageView. inflate always
 * hands its tree to bind, which checks the four IDs in order. bind constructs the binding only
 * when each of the four is found.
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

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as LinearLayout, so the view with ID statePageView must be a LinearLayout or subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout statePageView;

  private ActivityMessageListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only guides layout parameters; attaching happens through addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The title bar is checked first, so it is reported ahead of the recycler when both are
    // missing.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statePageView;
      LinearLayout statePageView = rootView.findViewById(id);
      if (statePageView == null) {
        break missingId;
      }

      // Requires a LinearLayout root, matching the type getRoot returns.
      return new ActivityMessageListBinding((LinearLayout) rootView, binding_includeTitleBar,
          recycler, refreshLayout, statePageView);
    }
    // Example message: "Missing required view with ID: com.lorderen.app.maas.guiyang:id/recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
