/*
 * Binds the navigation bar layout: five icon slots, each with an ImageView, a LinearLayout and a
 * TextView, plus lyBottom, a badge container and a divider view, each held in a public final
 * field. Both inflate methods create R.layout.view_navigation_bar and pass its root to bind. bind
 * looks up every child by id in a fixed order. It either returns a binding whose eighteen child
 * fields are all non-null or throws at the first id it cannot find, so callers never get a partly
 * filled binding.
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

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.lorderen.app.maas.guiyang.R;

public final class ViewNavigationBarBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot. bind casts the view it is given to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  @NonNull
  public final LinearLayout lyBottom;

  /**
   * Typed as the badge library's BGABadgeLinearLayout. The assignment from findViewById casts the
   * result, so a view of another class under ly_msg_badge throws ClassCastException instead of
   * taking the missing-id path.
   */
  @NonNull
  public final BGABadgeLinearLayout lyMsgBadge;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvIcon2;

  @NonNull
  public final TextView tvIcon3;

  @NonNull
  public final TextView tvIcon4;

  @NonNull
  public final TextView tvIcon5;

  @NonNull
  public final View viewSpline;

  private ViewNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2,
      @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIcon5,
      @NonNull LinearLayout lyBottom, @NonNull BGABadgeLinearLayout lyMsgBadge,
      @NonNull TextView tvIcon1, @NonNull TextView tvIcon2, @NonNull TextView tvIcon3,
      @NonNull TextView tvIcon4, @NonNull TextView tvIcon5, @NonNull View viewSpline) {
    this.rootView = rootView;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.lyBottom = lyBottom;
    this.lyMsgBadge = lyMsgBadge;
    this.tvIcon1 = tvIcon1;
    this.tvIcon2 = tvIcon2;
    this.tvIcon3 = tvIcon3;
    this.tvIcon4 = tvIcon4;
    this.tvIcon5 = tvIcon5;
    this.viewSpline = viewSpline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent. The root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it. Attaching is
    // always refused here and done separately below.
    View root = inflater.inflate(R.layout.view_navigation_bar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw.
    missingId: {
      id = R.id.iv_icon1;
      // Lookups run in this order and stop at the first miss. If iv_icon1 and iv_icon2 exist but
      // iv_icon3 does not, id stays at R.id.iv_icon3 and no later ids are searched.
      ImageView ivIcon1 = rootView.findViewById(id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      ImageView ivIcon4 = rootView.findViewById(id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      ImageView ivIcon5 = rootView.findViewById(id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ll_icon1;
      LinearLayout llIcon1 = rootView.findViewById(id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon2;
      LinearLayout llIcon2 = rootView.findViewById(id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon3;
      LinearLayout llIcon3 = rootView.findViewById(id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon4;
      LinearLayout llIcon4 = rootView.findViewById(id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_icon5;
      LinearLayout llIcon5 = rootView.findViewById(id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      LinearLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_msg_badge;
      BGABadgeLinearLayout lyMsgBadge = rootView.findViewById(id);
      if (lyMsgBadge == null) {
        break missingId;
      }

      id = R.id.tv_icon1;
      TextView tvIcon1 = rootView.findViewById(id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_icon2;
      TextView tvIcon2 = rootView.findViewById(id);
      if (tvIcon2 == null) {
        break missingId;
      }

      id = R.id.tv_icon3;
      TextView tvIcon3 = rootView.findViewById(id);
      if (tvIcon3 == null) {
        break missingId;
      }

      id = R.id.tv_icon4;
      TextView tvIcon4 = rootView.findViewById(id);
      if (tvIcon4 == null) {
        break missingId;
      }

      id = R.id.tv_icon5;
      TextView tvIcon5 = rootView.findViewById(id);
      if (tvIcon5 == null) {
        break missingId;
      }

      id = R.id.view_spline;
      View viewSpline = rootView.findViewById(id);
      if (viewSpline == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewNavigationBarBinding((LinearLayout) rootView, ivIcon1, ivIcon2, ivIcon3,
          ivIcon4, ivIcon5, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, lyBottom, lyMsgBadge,
          tvIcon1, tvIcon2, tvIcon3, tvIcon4, tvIcon5, viewSpline);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
