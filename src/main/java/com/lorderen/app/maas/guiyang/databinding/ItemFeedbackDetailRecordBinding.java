/*
 * Binds a feedback detail record row: a LinearLayout root with a content text view and a status
 * text view. inflate passes the root to bind, which checks backContentTv before statusTv. bind
 * throws a NullPointerException naming the first id that is not found.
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

public final class ItemFeedbackDetailRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backContentTv;

  @NonNull
  public final TextView statusTv;

  private ItemFeedbackDetailRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backContentTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.backContentTv = backContentTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true flag adds it below and so needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_feedback_detail_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backContentTv;
      TextView backContentTv = rootView.findViewById(id);
      if (backContentTv == null) {
        break missingId;
      }

      // Reached only after backContentTv was found, so when both are missing the message names
      // backContentTv.
      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      // A root of another type raises ClassCastException here, only once both views were found.
      return new ItemFeedbackDetailRecordBinding((LinearLayout) rootView, backContentTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
