/*
 * Binds a feedback record row: four text views for content, status, time and type inside a
 * LinearLayout root. Both inflate overloads end in bind, which looks up the views in that order.
 * bind breaks out at the first null view and throws a NullPointerException with its resource name;
 * only when all four exist does it build the instance.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ItemFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContentTv;

  @NonNull
  public final TextView itemStatusTv;

  @NonNull
  public final TextView itemTimeTv;

  @NonNull
  public final TextView itemTypeTv;

  private ItemFeedbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContentTv, @NonNull TextView itemStatusTv,
      @NonNull TextView itemTimeTv, @NonNull TextView itemTypeTv) {
    this.rootView = rootView;
    this.itemContentTv = itemContentTv;
    this.itemStatusTv = itemStatusTv;
    this.itemTimeTv = itemTimeTv;
    this.itemTypeTv = itemTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent can still provide layout parameters; with a true
    // flag the add below needs that parent.
    View root = inflater.inflate(R.layout.item_feedback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookup order decides the message: if itemTimeTv and itemTypeTv are both missing,
      // itemTimeTv breaks out first and is named.
      id = R.id.itemContentTv;
      TextView itemContentTv = rootView.findViewById(id);
      if (itemContentTv == null) {
        break missingId;
      }

      id = R.id.itemStatusTv;
      TextView itemStatusTv = rootView.findViewById(id);
      if (itemStatusTv == null) {
        break missingId;
      }

      id = R.id.itemTimeTv;
      TextView itemTimeTv = rootView.findViewById(id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.itemTypeTv;
      TextView itemTypeTv = rootView.findViewById(id);
      if (itemTypeTv == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a LinearLayout
      // raises ClassCastException instead of the missing-view error.
      return new ItemFeedbackRecordBinding((LinearLayout) rootView, itemContentTv, itemStatusTv,
          itemTimeTv, itemTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
