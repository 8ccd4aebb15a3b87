/*
 * Binds the fragment_refresh_rv layout, a LinearLayout root, to three typed fields found by id: a
 * LinearLayout, a SmartRefreshLayout and a RecyclerView. inflate creates the view tree and
 * forwards its root to bind. bind runs the lookups in order, casts each to its field's type, and
 * either returns a new instance or throws a NullPointerException naming the first missing id.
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

public final class FragmentRefreshRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with this id must be a LinearLayout or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LinearLayout contentLt;

  @NonNull
  public final SmartRefreshLayout rf;

  @NonNull
  public final RecyclerView rv;

  private FragmentRefreshRvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLt,
      @NonNull SmartRefreshLayout rf, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.contentLt = contentLt;
    this.rf = rf;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout params. Adding to it is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshRvBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Order of checks is contentLt, then rf, then rv, and the first null ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.contentLt;
      LinearLayout contentLt = (LinearLayout) rootView.findViewById(id);
      if (contentLt == null) {
        break missingId;
      }

      id = R.id.rf;
      SmartRefreshLayout rf = (SmartRefreshLayout) rootView.findViewById(id);
      if (rf == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // Built only when all three views were found, and the root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentRefreshRvBinding((LinearLayout) rootView, contentLt, rf, rv);
    }
    // Converts the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
