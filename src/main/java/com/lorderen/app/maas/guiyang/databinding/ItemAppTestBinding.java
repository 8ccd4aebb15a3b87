/*
 * Binds the test list item: a LinearLayout root and one button found by id. Both inflate overloads
 * end in bind, which returns the pair or throws a NullPointerException naming the missing button
 * id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ItemAppTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTestItem;

  private ItemAppTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnTestItem) {
    this.rootView = rootView;
    this.btnTestItem = btnTestItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under this method's control; a true flag then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnTestItem;
      // The button may be any descendant of the root, not only a direct child.
      Button btnTestItem = rootView.findViewById(id);
      if (btnTestItem == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a missing button is reported before a
      // wrong root type.
      return new ItemAppTestBinding((LinearLayout) rootView, btnTestItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
