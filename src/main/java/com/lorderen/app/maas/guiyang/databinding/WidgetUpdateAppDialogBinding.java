/*
 * Connects widget_update_app_dialog, a RelativeLayout root holding two BLButtons and two
 * TextViews. inflate builds the view without attaching it, optionally adds it to the parent, and
 * then calls bind. bind resolves btn_cancel, btn_ok, tv_content and tv_ver in that order, stopping
 * at the first one not found. It then either returns a binding holding all four views or throws a
 * NullPointerException naming the absent ID.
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
import com.noober.background.view.BLButton;

public final class WidgetUpdateAppDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLButton btnCancel;

  @NonNull
  public final BLButton btnOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVer;

  private WidgetUpdateAppDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull BLButton btnCancel, @NonNull BLButton btnOk, @NonNull TextView tvContent,
      @NonNull TextView tvVer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvVer = tvVer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUpdateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root; attaching to the parent is handled by the
    // addView call below, so bind always sees the layout root.
    View root = inflater.inflate(R.layout.widget_update_app_dialog, parent, false);
    if (attachToParent) {
      // Throws if the caller requests attachment but passes a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUpdateAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id holding the ID being searched for. If both buttons were
    // missing, only btn_cancel would be reported, because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      BLButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      BLButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = rootView.findViewById(id);
      if (tvVer == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new WidgetUpdateAppDialogBinding((RelativeLayout) rootView, btnCancel, btnOk,
          tvContent, tvVer);
    }
    // getResourceName converts the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
