/*
 * Gives typed access to the nine views of the fragment_mine layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from that layout and forward its root
 * to bind. bind looks up each id in a fixed order, casting every lookup except the first to its
 * field's type, and constructs the instance only when all nine views are present. The first absent
 * id stops the lookups and becomes the name in the NullPointerException thrown after the labeled
 * block.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so this is the only one of the nine lookups that cannot fail on a type
   * mismatch.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final SmartRefreshLayout rf;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or
   * the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlyUserInfo;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivService, @NonNull ImageView ivSetting,
      @NonNull SmartRefreshLayout rf, @NonNull LinearLayout rlyUserInfo,
      @NonNull RecyclerView rvList, @NonNull TextView tvNick, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivAvatar = ivAvatar;
    this.ivService = ivService;
    this.ivSetting = ivSetting;
    this.rf = rf;
    this.rlyUserInfo = rlyUserInfo;
    this.rvList = rvList;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in this order, so when several ids are absent the error names the earliest one;
    // for example, a missing fakeStatusBar is reported before a missing iv_avatar.
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = (ImageView) rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rf;
      SmartRefreshLayout rf = (SmartRefreshLayout) rootView.findViewById(id);
      if (rf == null) {
        break missingId;
      }

      id = R.id.rly_userInfo;
      LinearLayout rlyUserInfo = (LinearLayout) rootView.findViewById(id);
      if (rlyUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded. The root must itself be a RelativeLayout
      // for this cast to succeed.
      return new FragmentMineBinding((RelativeLayout) rootView, fakeStatusBar, ivAvatar, ivService,
          ivSetting, rf, rlyUserInfo, rvList, tvNick, tvPhone);
    }
    // Resolves the id left from the failed lookup into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
