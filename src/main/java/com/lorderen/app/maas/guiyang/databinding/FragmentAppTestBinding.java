/*
 * Binds the fragment_app_test layout: a RecyclerView and a statePageView LinearLayout under a
 * LinearLayout root. inflate creates the tree from that layout and bind finds both children by id.
 * A missing child stops binding with an exception that names its id. Fields are final and filled
 * only by bind, so a binding that exists always holds both views.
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

public final class FragmentAppTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTest;

  /**
   * Looked up by id, separate from rootView, and typed as LinearLayout, so the view with id
   * statePageView must be that class.
   */
  @NonNull
  public final LinearLayout statePageView;

  private FragmentAppTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTest,
      @NonNull LinearLayout statePageView) {
    this.rootView = rootView;
    this.rvTest = rvTest;
    this.statePageView = statePageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater only borrows parent's layout parameters; adding to
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // rvTest is checked before statePageView, so when both are missing the error reports rvTest.
      id = R.id.rvTest;
      RecyclerView rvTest = (RecyclerView) rootView.findViewById(id);
      if (rvTest == null) {
        break missingId;
      }

      id = R.id.statePageView;
      LinearLayout statePageView = (LinearLayout) rootView.findViewById(id);
      if (statePageView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new FragmentAppTestBinding((LinearLayout) rootView, rvTest, statePageView);
    }
    // id holds R.id.rvTest or R.id.statePageView here, whichever lookup failed, and
    // getResourceName turns it into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
