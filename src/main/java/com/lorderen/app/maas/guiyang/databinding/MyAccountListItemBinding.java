/*
 * Wraps the my_account_list_item layout, a LinearLayout row holding an ImageView and two
 * TextViews. The inflate overloads build the view tree and hand it to bind. bind finds the three
 * children by id, checks each one, and only then constructs the binding, so callers get non-null
 * fields or an exception naming the first absent view.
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

public final class MyAccountListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentChannel;

  @NonNull
  public final TextView tvPaymentChannelName;

  @NonNull
  public final TextView tvPaymentChannelState;

  private MyAccountListItemBinding(@NonNull LinearLayout rootView,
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
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is at hand; the row is inflated detached, and its own layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned root is the row itself; with true,
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.my_account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When the block is left early it holds exactly the id
    // whose view came back null, and getResourceName turns that id into a readable name for the
    // message.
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

      return new MyAccountListItemBinding((LinearLayout) rootView, ivPaymentChannel,
          tvPaymentChannelName, tvPaymentChannelState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
