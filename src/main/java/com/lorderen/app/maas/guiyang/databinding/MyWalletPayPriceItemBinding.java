/*
 * Binds the my_wallet_pay_price_item layout, whose root is a BLLinearLayout containing a TextView
 * with id tv_price. bind treats the root itself as the lyRootPrice view and looks up only the text
 * view. That single id check decides whether binding succeeds.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class MyWalletPayPriceItemBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLLinearLayout lyRootPrice;

  @NonNull
  public final TextView tvPrice;

  private MyWalletPayPriceItemBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout lyRootPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.lyRootPrice = lyRootPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWalletPayPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletPayPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wallet_pay_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletPayPriceItemBinding bind(@NonNull View rootView) {
    // The root doubles as lyRootPrice, so lyRootPrice and getRoot() return the same object. The
    // cast throws ClassCastException if the root is not a BLLinearLayout.
    BLLinearLayout lyRootPrice = (BLLinearLayout) rootView;

    int id = R.id.tv_price;
    TextView tvPrice = rootView.findViewById(id);
    // With one required child there is no labelled block: a missing tv_price throws at once, with
    // its resource name in the message.
    if (tvPrice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MyWalletPayPriceItemBinding((BLLinearLayout) rootView, lyRootPrice, tvPrice);
  }
}
