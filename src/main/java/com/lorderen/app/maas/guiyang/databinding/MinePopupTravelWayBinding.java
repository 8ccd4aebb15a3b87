/*
 * Binds the mine_popup_travel_way layout, whose root is a BLLinearLayout holding a TextView, a
 * plain View and a RecyclerView. inflate creates the tree and passes it to bind. bind finds the
 * three children in order and throws on the first missing id, so every binding it returns has
 * non-null fields. The root type differs from most layouts here, so both the cast in bind and
 * getRoot() use BLLinearLayout.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLLinearLayout;

public final class MinePopupTravelWayBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView addPaymentChannel;

  @NonNull
  public final View addPaymentLine;

  @NonNull
  public final RecyclerView recyclerViewPopup;

  private MinePopupTravelWayBinding(@NonNull BLLinearLayout rootView,
      @NonNull TextView addPaymentChannel, @NonNull View addPaymentLine,
      @NonNull RecyclerView recyclerViewPopup) {
    this.rootView = rootView;
    this.addPaymentChannel = addPaymentChannel;
    this.addPaymentLine = addPaymentLine;
    this.recyclerViewPopup = recyclerViewPopup;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupTravelWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupTravelWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while parent still supplies layout params; the
    // explicit addView attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_popup_travel_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupTravelWayBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step records its id before searching, so the break reports the first absent view; a
    // missing add_payment_line means recyclerViewPopup is never looked up.
    missingId: {
      id = R.id.add_payment_channel;
      TextView addPaymentChannel = rootView.findViewById(id);
      if (addPaymentChannel == null) {
        break missingId;
      }

      id = R.id.add_payment_line;
      // Typed as plain View, so any widget with this id satisfies the lookup.
      View addPaymentLine = rootView.findViewById(id);
      if (addPaymentLine == null) {
        break missingId;
      }

      id = R.id.recyclerViewPopup;
      RecyclerView recyclerViewPopup = rootView.findViewById(id);
      if (recyclerViewPopup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout; a plain LinearLayout root would
      // throw ClassCastException here.
      return new MinePopupTravelWayBinding((BLLinearLayout) rootView, addPaymentChannel,
          addPaymentLine, recyclerViewPopup);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
