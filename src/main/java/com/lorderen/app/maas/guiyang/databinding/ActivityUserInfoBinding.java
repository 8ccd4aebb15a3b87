/*
 * Binds the activity_user_info layout: an included title bar, one ImageView, six LinearLayouts and
 * five TextViews under a LinearLayout root. inflate builds the tree and bind resolves the thirteen
 * children in a fixed order. The first absent view stops binding with an exception that names it.
 * All fields are final and set only through the private constructor, so a binding that exists has
 * every reference filled.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llRealname;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRealname;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. Six
   * parameters share the LinearLayout type and five share TextView, so a swapped argument in bind
   * would still compile; the order here must match the call there.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivHead,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llMobile,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llRealname,
      @NonNull TextView tvBirthday, @NonNull TextView tvGender, @NonNull TextView tvMobile,
      @NonNull TextView tvNickname, @NonNull TextView tvRealname) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ivHead = ivHead;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llHead = llHead;
    this.llMobile = llMobile;
    this.llNickname = llNickname;
    this.llRealname = llRealname;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvRealname = tvRealname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same view tree either way;
    // the only difference is whether parent ends up holding it. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Worked case: if the layout lacks tv_mobile, the ten lookups before it succeed, id is left as
    // R.id.tv_mobile, the break skips the last two lookups, and the exception names tv_mobile. The
    // views that were already found are dropped.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding, so its children are reached through
      // includeTitleBar; any exception from TitleBarBinding.bind propagates from here.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_head;
      // The cast checks only the type: a view with this id that is not an ImageView throws a
      // ClassCastException here rather than the missing-view exception.
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = (LinearLayout) rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = (LinearLayout) rootView.findViewById(id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_mobile;
      LinearLayout llMobile = (LinearLayout) rootView.findViewById(id);
      if (llMobile == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = (LinearLayout) rootView.findViewById(id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout llRealname = (LinearLayout) rootView.findViewById(id);
      if (llRealname == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = (TextView) rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = (TextView) rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = (TextView) rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_realname;
      TextView tvRealname = (TextView) rootView.findViewById(id);
      if (tvRealname == null) {
        break missingId;
      }

      // Only reached after all thirteen null checks pass, which is what lets every field be marked
      // NonNull.
      return new ActivityUserInfoBinding((LinearLayout) rootView, binding_includeTitleBar, ivHead,
          llBirthday, llGender, llHead, llMobile, llNickname, llRealname, tvBirthday, tvGender,
          tvMobile, tvNickname, tvRealname);
    }
    // getResourceName returns the id in package:type/entry form, and that text is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
