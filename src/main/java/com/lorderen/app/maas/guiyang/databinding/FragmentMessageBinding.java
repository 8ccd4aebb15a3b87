/*
 * Wraps the fragment_message layout, a LinearLayout root, in an object with three final fields: a
 * plain view, a nested binding for an included title bar, and a RecyclerView. inflate creates the
 * view tree and calls bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as View with no cast, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarFragmentBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarFragmentBinding includeTitleBar, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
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
      // Built before recycler is looked up, so the nested bind has already run when a missing
      // recycler makes this method throw.
      TitleBarFragmentBinding binding_includeTitleBar = TitleBarFragmentBinding.bind(includeTitleBar);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, or it fails with
      // ClassCastException.
      return new FragmentMessageBinding((LinearLayout) rootView, fakeStatusBar,
          binding_includeTitleBar, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
