/*
 * Gives typed access to the views of the travel_item_navi_expense layout: a RelativeLayout root
 * holding two TextViews. inflate creates the tree from that layout and then calls bind, while bind
 * alone wraps a tree that already exists. Both TextViews must be present under the root, otherwise
 * bind throws a NullPointerException naming the first missing ID.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelItemNaviExpenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvExpenseType;

  private TravelItemNaviExpenseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvExpense, @NonNull TextView tvExpenseType) {
    this.rootView = rootView;
    this.tvExpense = tvExpense;
    this.tvExpenseType = tvExpenseType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemNaviExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the root has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemNaviExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and is attached
    // afterwards only when asked; a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.travel_item_navi_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemNaviExpenseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // tv_expense is checked first, so if both children are absent only tv_expense appears in the
      // message.
      id = R.id.tv_expense;
      TextView tvExpense = rootView.findViewById(id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = rootView.findViewById(id);
      if (tvExpenseType == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout, else the cast throws ClassCastException.
      return new TravelItemNaviExpenseBinding((RelativeLayout) rootView, tvExpense, tvExpenseType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
