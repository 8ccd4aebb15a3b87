/*
 * Binds a share dialog layout made of a LinearLayout root, five LinearLayout rows and a cancel
 * text view. The inflate methods create R.layout.view_share_dialog and call bind on the root. bind
 * resolves the six children by id in order and throws at the first one missing, so a returned
 * binding always has every field set.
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

public final class ViewShareDialogBinding implements ViewBinding {
  /**
   * The root, which getRoot returns. bind casts the given view to LinearLayout, so the layout must
   * start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqSpace;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final TextView tvCancel;

  private ViewShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqSpace, @NonNull LinearLayout llWb, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llWxFriend, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llQq = llQq;
    this.llQqSpace = llQqSpace;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llWxFriend = llWxFriend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.view_share_dialog, parent, false);
    // If this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so after a failed lookup it identifies the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null. If ll_qq is missing, the other five are never searched.
      id = R.id.ll_qq;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_space;
      LinearLayout llQqSpace = rootView.findViewById(id);
      if (llQqSpace == null) {
        break missingId;
      }

      id = R.id.ll_wb;
      LinearLayout llWb = rootView.findViewById(id);
      if (llWb == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wx_friend;
      LinearLayout llWxFriend = rootView.findViewById(id);
      if (llWxFriend == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast fails with ClassCastException for
      // a non-LinearLayout root.
      return new ViewShareDialogBinding((LinearLayout) rootView, llQq, llQqSpace, llWb, llWx,
          llWxFriend, tvCancel);
    }
    // Reached only by a break. The resource name of the stored id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
