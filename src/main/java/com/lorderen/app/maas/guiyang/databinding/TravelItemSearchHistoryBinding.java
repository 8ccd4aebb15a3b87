/*
 * Wraps the search history item layout: a LinearLayout root holding one DrawableTextView for the
 * entry name. inflate creates the view tree and hands it to bind, and bind can also wrap a view
 * created elsewhere. bind finds the name view by ID and throws NullPointerException naming tv_name
 * when it is missing, so an instance always holds both references.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;

public final class TravelItemSearchHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DrawableTextView tvName;

  private TravelItemSearchHistoryBinding(LinearLayout rootView, DrawableTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment follows via addView only when requested, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.travel_item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      // The result is assigned straight to DrawableTextView, so a tv_name view of another class
      // fails with ClassCastException rather than taking the missing-ID path.
      DrawableTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast.
      return new TravelItemSearchHistoryBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
