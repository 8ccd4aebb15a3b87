/*
 * Binds travel_fragment_bill_list, a LinearLayout root holding a SmartRefreshLayout and a
 * RecyclerView. findViewById searches the whole subtree below the root, so both views are found
 * wherever they are nested. inflate builds the tree and passes it to bind, which checks rf before
 * rv and throws a NullPointerException naming the first id it cannot find.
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

public final class TravelFragmentBillListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library, exposed so callers can drive
   * refresh and load state.
   */
  @NonNull
  public final SmartRefreshLayout rf;

  @NonNull
  public final RecyclerView rv;

  private TravelFragmentBillListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rf, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rf = rf;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent decides below whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.travel_fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentBillListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      // rf is checked first, so with both views absent the error names rf, and rv is not looked
      // up.
      id = R.id.rf;
      SmartRefreshLayout rf = rootView.findViewById(id);
      if (rf == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new TravelFragmentBillListBinding((LinearLayout) rootView, rf, rv);
    }
    // Example: a layout without the list yields a message ending in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
