/*
 * Binds the pass-mode layout to the included title bar, a RecyclerView and two TextViews. inflate
 * inflates the layout and passes its root to bind. bind can also wrap a root inflated elsewhere.
 * bind resolves the four ids in order and builds the binding only if all are found. Otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityPassModeBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout by bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, produced by TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvListView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPassModel;

  private ActivityPassModeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvListView,
      @NonNull TextView tvHint, @NonNull TextView tvPassModel) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.rvListView = rvListView;
    this.tvHint = tvHint;
    this.tvPassModel = tvPassModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.activity_pass_mode, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; if rv_list_view resolves but tv_hint does not, the break
    // leaves id equal to R.id.tv_hint.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rv_list_view;
      // findViewById searches the root and its descendants. The result must be a RecyclerView or
      // the cast throws ClassCastException.
      RecyclerView rvListView = (RecyclerView) rootView.findViewById(id);
      if (rvListView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pass_model;
      TextView tvPassModel = (TextView) rootView.findViewById(id);
      if (tvPassModel == null) {
        break missingId;
      }

      // All four lookups succeeded; a root of any type but LinearLayout throws ClassCastException.
      return new ActivityPassModeBinding((LinearLayout) rootView, binding_includeTitleBar,
          rvListView, tvHint, tvPassModel);
    }
    // The first missing id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
