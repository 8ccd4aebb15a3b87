/*
 * Binds the payment_channel_item layout, a LinearLayout with one ImageView and two TextViews, to a
 * holder whose public final fields point at those views. Both inflate overloads feed the newly
 * built tree into bind, which can also be called directly on a view inflated elsewhere. bind
 * checks the three ids in turn and either returns a complete binding or throws
 * NullPointerException naming the missing id.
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

public final class PaymentChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentChannel;

  @NonNull
  public final TextView tvPaymentChannelName;

  @NonNull
  public final TextView tvPaymentChannelState;

  private PaymentChannelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentChannel, @NonNull TextView tvPaymentChannelName,
      @NonNull TextView tvPaymentChannelState) {
    this.rootView = rootView;
    this.ivPaymentChannel = ivPaymentChannel;
    this.tvPaymentChannelName = tvPaymentChannelName;
    this.tvPaymentChannelState = tvPaymentChannelState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument supplies layout params during inflation, while attachToRoot false keeps
    // the return value the row rather than the parent.
    View root = inflater.inflate(R.layout.payment_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_payment_channel and tv_payment_channel_name are found but
    // tv_payment_channel_state is not, id ends as the state id and the exception message carries
    // that name.
    missingId: {
      id = R.id.iv_payment_channel;
      ImageView ivPaymentChannel = rootView.findViewById(id);
      if (ivPaymentChannel == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_name;
      TextView tvPaymentChannelName = rootView.findViewById(id);
      if (tvPaymentChannelName == null) {
        break missingId;
      }

      id = R.id.tv_payment_channel_state;
      TextView tvPaymentChannelState = rootView.findViewById(id);
      if (tvPaymentChannelState == null) {
        break missingId;
      }

      return new PaymentChannelItemBinding((LinearLayout) rootView, ivPaymentChannel,
          tvPaymentChannelName, tvPaymentChannelState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
