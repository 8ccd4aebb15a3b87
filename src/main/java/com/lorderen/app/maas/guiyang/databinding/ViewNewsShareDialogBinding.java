/*
 * Binds the news share dialog layout, a RelativeLayout root holding three image views, several
 * linear layouts and a cancel text view, each exposed as a public final field. The inflate methods
 * create R.layout.view_news_share_dialog and pass its root to bind. bind finds each child by id in
 * declaration order and throws at the first one missing. The root is stored twice, as rootView and
 * as layoutShareDialog, because that field names the root element itself rather than a child.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ViewNewsShareDialogBinding implements ViewBinding {
  /**
   * Private copy of the root, returned by getRoot; it is the same object as layoutShareDialog.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutContentCard;

  /**
   * Filled from the root cast rather than a lookup, so it can never fail the missing-id check.
   */
  @NonNull
  public final RelativeLayout layoutShareDialog;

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

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private ViewNewsShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivPoster, @NonNull ImageView ivQrcode, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutContentCard, @NonNull RelativeLayout layoutShareDialog,
      @NonNull LinearLayout llQq, @NonNull LinearLayout llQqSpace, @NonNull LinearLayout llWb,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llWxFriend, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivPoster = ivPoster;
    this.ivQrcode = ivQrcode;
    this.layoutBottom = layoutBottom;
    this.layoutContentCard = layoutContentCard;
    this.layoutShareDialog = layoutShareDialog;
    this.llQq = llQq;
    this.llQqSpace = llQqSpace;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llWxFriend = llWxFriend;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.view_news_share_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsShareDialogBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null, which the thrown message
    // reports.
    int id;
    // Any miss jumps past the return inside this block straight to the throw at its end.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content_card;
      LinearLayout layoutContentCard = rootView.findViewById(id);
      if (layoutContentCard == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.layout_content_card until ll_qq overwrites it.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutShareDialog = (RelativeLayout) rootView;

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

      // Reached only when all ten lookups succeed. The root is cast again here and ends up in both
      // rootView and layoutShareDialog.
      return new ViewNewsShareDialogBinding((RelativeLayout) rootView, ivAppLogo, ivPoster, ivQrcode,
          layoutBottom, layoutContentCard, layoutShareDialog, llQq, llQqSpace, llWb, llWx,
          llWxFriend, tvCancel);
    }
    // Example: if ll_wb is absent, the earlier lookups pass, id equals R.id.ll_wb, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
