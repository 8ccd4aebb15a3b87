/*
 * Binds a dialog layout whose root is a CardView holding a container, two BLTextViews, a title
 * text view and a line view. The inflate methods create R.layout.widget_common_dialog and hand the
 * root to bind. bind finds the five children by id in order. It throws at the first id that
 * matches no view, so a returned binding has every field non-null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class WidgetCommonDialogBinding implements ViewBinding {
  /**
   * The root, typed as CardView. bind casts the given view to that type, so the layout must start
   * with a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final BLTextView tvUiCancel;

  @NonNull
  public final BLTextView tvUiConfirm;

  @NonNull
  public final TextView tvUiTitle;

  /**
   * Declared as plain View, so any view class under v_ui_line satisfies the lookup; only its
   * absence fails bind.
   */
  @NonNull
  public final View vUiLine;

  private WidgetCommonDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llUiContainer, @NonNull BLTextView tvUiCancel,
      @NonNull BLTextView tvUiConfirm, @NonNull TextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
    this.vUiLine = vUiLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching follows below when requested.
    View root = inflater.inflate(R.layout.widget_common_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here, skipping the return, with id set to the failing
    // resource.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      BLTextView tvUiCancel = rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      BLTextView tvUiConfirm = rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.v_ui_line;
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the root
      // is not a CardView.
      return new WidgetCommonDialogBinding((CardView) rootView, llUiContainer, tvUiCancel,
          tvUiConfirm, tvUiTitle, vUiLine);
    }
    // Turns the stored id into its resource name. If tv_ui_title is absent, for example, that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
