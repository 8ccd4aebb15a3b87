/*
 * Gives typed access to the pay_channel_item layout, a LinearLayout holding one ImageView and two
 * TextViews. Inflation and binding are separate steps. inflate builds the tree from the layout
 * resource and optionally adds it to a parent. bind then resolves the children by id in a fixed
 * order, image first, and builds the binding only after all three resolve.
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

public final class PayChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentChannel;

  @NonNull
  public final TextView tvPaymentChannelName;

  @NonNull
  public final TextView tvPaymentChannelState;

  private PayChannelItemBinding(@NonNull LinearLayout rootView,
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
  public static PayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root stays unattached, and its layout_
    // attributes are not applied as layout params because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_channel_item, parent, false);
    // Attaching happens here rather than in the inflater so the method can still return the row.
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayChannelItemBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three lookups succeed; any null result leaves the block earlier and
      // skips construction.
      return new PayChannelItemBinding((LinearLayout) rootView, ivPaymentChannel,
          tvPaymentChannelName, tvPaymentChannelState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
