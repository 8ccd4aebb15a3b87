/*
 * Connects widget_toast_with_img, a RelativeLayout root holding an ImageView, a RelativeLayout
 * with the ID rootView, and a TextView. Because the layout has its own view with the ID rootView,
 * the field returned by getRoot is named root. The public rootView field holds whatever
 * findViewById returns for that ID, which is the root itself only if the root carries that ID.
 * bind looks up the three views in order and throws, naming the first ID not found.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class WidgetToastWithImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private WidgetToastWithImgBinding(@NonNull RelativeLayout root, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rootView, @NonNull TextView tvMsg) {
    this.root = root;
    this.ivPic = ivPic;
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetToastWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToastWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_toast_with_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToastWithImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run ivPic, rootView, tvMsg. A break leaves id at the first one missing, and only
      // that one is reported.
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local variable carries a trailing underscore because the method parameter already uses
      // the name rootView.
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The first argument is the cast layout root, which becomes getRoot(). The third is the
      // looked-up child, which becomes the public rootView field.
      return new WidgetToastWithImgBinding((RelativeLayout) rootView, ivPic, rootView_, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
