/*
 * Collects the views of the fragment_ride_code layout, whose root is a NestedScrollView, into
 * eleven final fields. These are one plain view, a nested binding for the included title bar, and
 * nine views cast to platform, app and background-library types. inflate builds the view tree and
 * passes its root to bind. bind checks each id in a fixed order, creates the title bar binding as
 * soon as its include is found, and returns a new instance only after the last lookup succeeds.
 * The first id not found is turned into its resource name for a NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.DrawableTextView;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;

public final class FragmentRideCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Plain View with no cast, so any view type with this id is accepted.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarFragmentBinding includeTitleBar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final BLLinearLayout lyPaySmile;

  @NonNull
  public final BLFrameLayout lyService;

  @NonNull
  public final BLLinearLayout lyWallet;

  /**
   * The view with this id must be a DrawableTextView or a subclass for the cast in bind to
   * succeed; the same holds for tvPaymentChannelName.
   */
  @NonNull
  public final DrawableTextView tvHint;

  @NonNull
  public final TextView tvPaySmileState;

  @NonNull
  public final DrawableTextView tvPaymentChannelName;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvWalletMoney;

  /**
   * Private and called only from bind, so every instance has all eleven fields non-null.
   */
  private FragmentRideCodeBinding(@NonNull NestedScrollView rootView, @NonNull View fakeStatusBar,
      @NonNull TitleBarFragmentBinding includeTitleBar, @NonNull ImageView ivQrCode,
      @NonNull BLLinearLayout lyPaySmile, @NonNull BLFrameLayout lyService,
      @NonNull BLLinearLayout lyWallet, @NonNull DrawableTextView tvHint,
      @NonNull TextView tvPaySmileState, @NonNull DrawableTextView tvPaymentChannelName,
      @NonNull TextView tvRefresh, @NonNull TextView tvWalletMoney) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.ivQrCode = ivQrCode;
    this.lyPaySmile = lyPaySmile;
    this.lyService = lyService;
    this.lyWallet = lyWallet;
    this.tvHint = tvHint;
    this.tvPaySmileState = tvPaySmileState;
    this.tvPaymentChannelName = tvPaymentChannelName;
    this.tvRefresh = tvRefresh;
    this.tvWalletMoney = tvWalletMoney;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ride_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Eleven lookups run in this order, and a break at any of them leaves id set to that step's id
    // for the message below.
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Created right after the include is found and before iv_qr_code is checked, so it is built
      // even when a later lookup fails.
      TitleBarFragmentBinding binding_includeTitleBar = TitleBarFragmentBinding.bind(includeTitleBar);

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ly_pay_smile;
      // Cast to the background library's layout classes, so the views with these ids must be of
      // those exact types or subclasses.
      BLLinearLayout lyPaySmile = (BLLinearLayout) rootView.findViewById(id);
      if (lyPaySmile == null) {
        break missingId;
      }

      id = R.id.ly_service;
      BLFrameLayout lyService = (BLFrameLayout) rootView.findViewById(id);
      if (lyService == null) {
        break missingId;
      }

      id = R.id.ly_wallet;
      BLLinearLayout lyWallet = (BLLinearLayout) rootView.findViewById(id);
      if (lyWallet == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      DrawableTextView tvHint = (DrawableTextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_pay_smile_state;
      TextView tvPaySmileState = (TextView) rootView.findViewById(id);
      if (tvPaySmileState == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_name;
      DrawableTextView tvPaymentChannelName = (DrawableTextView) rootView.findViewById(id);
      if (tvPaymentChannelName == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_wallet_money;
      TextView tvWalletMoney = (TextView) rootView.findViewById(id);
      if (tvWalletMoney == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. The root must be a NestedScrollView for
      // this cast to succeed.
      return new FragmentRideCodeBinding((NestedScrollView) rootView, fakeStatusBar,
          binding_includeTitleBar, ivQrCode, lyPaySmile, lyService, lyWallet, tvHint,
          tvPaySmileState, tvPaymentChannelName, tvRefresh, tvWalletMoney);
    }
    // getResourceName gives the package:id/entry form, for example a name ending in
    // :id/tv_wallet_money when that is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
