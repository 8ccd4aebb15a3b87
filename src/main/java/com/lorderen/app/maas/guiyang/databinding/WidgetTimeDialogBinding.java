/*
 * Connects the widget_time_dialog layout to typed references for its views. inflate builds the
 * layout without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * looks up three RecyclerViews and two BLTextViews by ID, in a fixed order. It returns a binding
 * rooted at the BLLinearLayout, or throws as soon as one ID is not found. The constructor is
 * private, so a binding can only be obtained through inflate or bind.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class WidgetTimeDialogBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeDay;

  @NonNull
  public final RecyclerView rvTimeHour;

  @NonNull
  public final RecyclerView rvTimeMinute;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvStart;

  private WidgetTimeDialogBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView rvTimeDay, @NonNull RecyclerView rvTimeHour,
      @NonNull RecyclerView rvTimeMinute, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvStart) {
    this.rootView = rootView;
    this.rvTimeDay = rvTimeDay;
    this.rvTimeHour = rvTimeHour;
    this.rvTimeMinute = rvTimeMinute;
    this.tvConfirm = tvConfirm;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of the parent. bind then
    // always receives the layout root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.widget_time_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling this with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTimeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it was
    // searching for. Lookups run day, hour, minute, confirm, start, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.rv_time_day;
      RecyclerView rvTimeDay = rootView.findViewById(id);
      if (rvTimeDay == null) {
        break missingId;
      }

      id = R.id.rv_time_hour;
      RecyclerView rvTimeHour = rootView.findViewById(id);
      if (rvTimeHour == null) {
        break missingId;
      }

      id = R.id.rv_time_minute;
      RecyclerView rvTimeMinute = rootView.findViewById(id);
      if (rvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BLTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_start;
      BLTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout; any other root type throws
      // ClassCastException.
      return new WidgetTimeDialogBinding((BLLinearLayout) rootView, rvTimeDay, rvTimeHour,
          rvTimeMinute, tvConfirm, tvStart);
    }
    // getResourceName turns the numeric ID into a readable name such as one ending in
    // "id/rv_time_hour", so the error names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
