/*
 * Binds the login screen layout, activity_login, to typed references. Callers reach its phone
 * field, agreement checkbox, SMS and password buttons, alternative-login panels and title bar
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already-inflated view to bind. Both paths end in bind, which resolves every
 * ID in a fixed order and only then calls the private constructor. The resulting object holds the
 * views as final fields, so it stays tied to that one view tree.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.RegexEditText;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout to
   * match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView alipayIconView;

  @NonNull
  public final ConstraintLayout alipayLoginCl;

  @NonNull
  public final LinearLayout bottomLoginLt;

  @NonNull
  public final BLButton btnGetSms;

  @NonNull
  public final BLButton btnLoginPwd;

  @NonNull
  public final CheckBox ckbAgreement;

  @NonNull
  public final RegexEditText edtInputPhone;

  @NonNull
  public final BLView fingerIconView;

  @NonNull
  public final ConstraintLayout fingerLoginCl;

  @NonNull
  public final BLConstraintLayout fingerPrintRl;

  @NonNull
  public final BLView fingerView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView phoneHeadTv;

  @NonNull
  public final BLRelativeLayout phoneInputRl;

  @NonNull
  public final BLRelativeLayout rlLogin;

  /**
   * Holds a nested binding rather than a View: bind wraps the included title_bar view with
   * TitleBarBinding.bind, so the title bar's children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeLoginWay;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final View viewOne;

  @NonNull
  public final BLView wechatIconView;

  @NonNull
  public final ConstraintLayout wechatLoginCl;

  /**
   * Only stores the references; every null check happens in bind before this runs, which is why
   * each parameter can be marked non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BLView alipayIconView,
      @NonNull ConstraintLayout alipayLoginCl, @NonNull LinearLayout bottomLoginLt,
      @NonNull BLButton btnGetSms, @NonNull BLButton btnLoginPwd, @NonNull CheckBox ckbAgreement,
      @NonNull RegexEditText edtInputPhone, @NonNull BLView fingerIconView,
      @NonNull ConstraintLayout fingerLoginCl, @NonNull BLConstraintLayout fingerPrintRl,
      @NonNull BLView fingerView, @NonNull ImageView iconIv, @NonNull TextView phoneHeadTv,
      @NonNull BLRelativeLayout phoneInputRl, @NonNull BLRelativeLayout rlLogin,
      @NonNull TitleBarBinding titleBar, @NonNull TextView tvAgreement,
      @NonNull TextView tvChangeLoginWay, @NonNull TextView tvOne, @NonNull TextView tvTwo,
      @NonNull View viewOne, @NonNull BLView wechatIconView, @NonNull ConstraintLayout wechatLoginCl) {
    this.rootView = rootView;
    this.alipayIconView = alipayIconView;
    this.alipayLoginCl = alipayLoginCl;
    this.bottomLoginLt = bottomLoginLt;
    this.btnGetSms = btnGetSms;
    this.btnLoginPwd = btnLoginPwd;
    this.ckbAgreement = ckbAgreement;
    this.edtInputPhone = edtInputPhone;
    this.fingerIconView = fingerIconView;
    this.fingerLoginCl = fingerLoginCl;
    this.fingerPrintRl = fingerPrintRl;
    this.fingerView = fingerView;
    this.iconIv = iconIv;
    this.phoneHeadTv = phoneHeadTv;
    this.phoneInputRl = phoneInputRl;
    this.rlLogin = rlLogin;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvChangeLoginWay = tvChangeLoginWay;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.viewOne = viewOne;
    this.wechatIconView = wechatIconView;
    this.wechatLoginCl = wechatLoginCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a window or parent, for instance through
   * Activity.setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // that parent while leaving attachment to the branch below, so the returned view is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required ID fails the same way whether
    // it was inflated here or by the caller.
    return bind(root);
  }

  /**
   * Accepts a view inflated from activity_login or any tree holding the same IDs; findViewById
   * searches the view and its descendants, so the views may sit at any depth. The root itself must
   * be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups stop at the first absent ID: with alipay_icon_view and wechat_login_cl both gone,
    // only alipay_icon_view is reported, because id still holds it when the block is left.
    missingId: {
      id = R.id.alipay_icon_view;
      BLView alipayIconView = rootView.findViewById(id);
      if (alipayIconView == null) {
        break missingId;
      }

      id = R.id.alipay_login_cl;
      ConstraintLayout alipayLoginCl = rootView.findViewById(id);
      if (alipayLoginCl == null) {
        break missingId;
      }

      id = R.id.bottom_login_lt;
      LinearLayout bottomLoginLt = rootView.findViewById(id);
      if (bottomLoginLt == null) {
        break missingId;
      }

      id = R.id.btn_get_sms;
      BLButton btnGetSms = rootView.findViewById(id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.btn_login_pwd;
      BLButton btnLoginPwd = rootView.findViewById(id);
      if (btnLoginPwd == null) {
        break missingId;
      }

      id = R.id.ckb_agreement;
      CheckBox ckbAgreement = rootView.findViewById(id);
      if (ckbAgreement == null) {
        break missingId;
      }

      id = R.id.edt_input_phone;
      RegexEditText edtInputPhone = rootView.findViewById(id);
      if (edtInputPhone == null) {
        break missingId;
      }

      id = R.id.finger_icon_view;
      BLView fingerIconView = rootView.findViewById(id);
      if (fingerIconView == null) {
        break missingId;
      }

      id = R.id.finger_login_cl;
      ConstraintLayout fingerLoginCl = rootView.findViewById(id);
      if (fingerLoginCl == null) {
        break missingId;
      }

      id = R.id.fingerPrintRl;
      BLConstraintLayout fingerPrintRl = rootView.findViewById(id);
      if (fingerPrintRl == null) {
        break missingId;
      }

      id = R.id.finger_view;
      BLView fingerView = rootView.findViewById(id);
      if (fingerView == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.phoneHeadTv;
      TextView phoneHeadTv = rootView.findViewById(id);
      if (phoneHeadTv == null) {
        break missingId;
      }

      id = R.id.phone_input_rl;
      BLRelativeLayout phoneInputRl = rootView.findViewById(id);
      if (phoneInputRl == null) {
        break missingId;
      }

      id = R.id.rl_login;
      BLRelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping comes after the null check so the nested bind never receives null; the include's
      // own children are resolved by TitleBarBinding.bind, not here.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_change_login_way;
      TextView tvChangeLoginWay = rootView.findViewById(id);
      if (tvChangeLoginWay == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.wechat_icon_view;
      BLView wechatIconView = rootView.findViewById(id);
      if (wechatIconView == null) {
        break missingId;
      }

      id = R.id.wechat_login_cl;
      ConstraintLayout wechatLoginCl = rootView.findViewById(id);
      if (wechatLoginCl == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; returning here skips the error code after the
      // block, so that code runs only after a break.
      return new ActivityLoginBinding((ConstraintLayout) rootView, alipayIconView, alipayLoginCl,
          bottomLoginLt, btnGetSms, btnLoginPwd, ckbAgreement, edtInputPhone, fingerIconView,
          fingerLoginCl, fingerPrintRl, fingerView, iconIv, phoneHeadTv, phoneInputRl, rlLogin,
          binding_titleBar, tvAgreement, tvChangeLoginWay, tvOne, tvTwo, viewOne, wechatIconView,
          wechatLoginCl);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.lorderen.app.maas.guiyang:id/btn_get_sms" when btn_get_sms is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, with the message naming
    // that view's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
