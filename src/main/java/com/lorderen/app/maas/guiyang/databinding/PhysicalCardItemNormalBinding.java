/*
 * Binds the physical_card_item_normal layout, a RelativeLayout root with nine required children:
 * four ImageViews, a LinearLayout, three TextViews and a BLTextView. inflate builds the tree and
 * passes it to bind, which resolves the children one id at a time in declaration order, from
 * iv_arrow to tv_error_msg. A binding is created only when all nine are found, so every public
 * field is non-null afterwards. The first absent id stops the lookups and is named in the thrown
 * exception.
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
import com.noober.background.view.BLTextView;

public final class PhysicalCardItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCardBg101;

  @NonNull
  public final ImageView ivCardBg165;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvCardAmont;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final BLTextView tvErrorMsg;

  private PhysicalCardItemNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCardBg101, @NonNull ImageView ivCardBg165,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llAmount, @NonNull TextView tvCardAmont,
      @NonNull TextView tvCardNo, @NonNull TextView tvCardTitle, @NonNull BLTextView tvErrorMsg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCardBg101 = ivCardBg101;
    this.ivCardBg165 = ivCardBg165;
    this.ivRefresh = ivRefresh;
    this.llAmount = llAmount;
    this.tvCardAmont = tvCardAmont;
    this.tvCardNo = tvCardNo;
    this.tvCardTitle = tvCardTitle;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalCardItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalCardItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself is returned and handed to bind. The
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.physical_card_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalCardItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before calling findViewById, so the error path below always
    // reports the last id tried, which is the first one that failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_card_bg101;
      ImageView ivCardBg101 = rootView.findViewById(id);
      if (ivCardBg101 == null) {
        break missingId;
      }

      id = R.id.iv_card_bg165;
      ImageView ivCardBg165 = rootView.findViewById(id);
      if (ivCardBg165 == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      // findViewById is generic, so the declared type sets the cast. If the view with this id has
      // another class, a ClassCastException is thrown here instead of the missing-view exception.
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_amont;
      TextView tvCardAmont = rootView.findViewById(id);
      if (tvCardAmont == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      BLTextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      return new PhysicalCardItemNormalBinding((RelativeLayout) rootView, ivArrow, ivCardBg101,
          ivCardBg165, ivRefresh, llAmount, tvCardAmont, tvCardNo, tvCardTitle, tvErrorMsg);
    }
    // getResourceName gives the full package:type/entry name of the id, which is then appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
