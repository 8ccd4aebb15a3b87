/*
 * Wraps the train schedule item layout: a LinearLayout root with a train number, start time,
 * terminus, ticket check text and two status labels, checking-in and waiting. inflate creates the
 * layout and passes it to bind. bind casts the root and then resolves six children in order,
 * throwing NullPointerException for the first one missing. Two fields refer to the root: the
 * private rootLayout behind getRoot and the public rootView. bind passes both from the same view,
 * so they are the same object.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelItemTimeScheduleBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  /**
   * Holds the same root object that getRoot returns, available to callers as a public field.
   */
  public final LinearLayout rootView;

  public final BLTextView tvCheckingIn;

  public final TextView tvStartTime;

  public final TextView tvTerminus;

  public final TextView tvTicketCheck;

  public final TextView tvTrainNo;

  public final BLTextView tvWaiting;

  private TravelItemTimeScheduleBinding(LinearLayout rootLayout, LinearLayout rootView,
      BLTextView tvCheckingIn, TextView tvStartTime, TextView tvTerminus, TextView tvTicketCheck,
      TextView tvTrainNo, BLTextView tvWaiting) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvCheckingIn = tvCheckingIn;
    this.tvStartTime = tvStartTime;
    this.tvTerminus = tvTerminus;
    this.tvTicketCheck = tvTicketCheck;
    this.tvTrainNo = tvTrainNo;
    this.tvWaiting = tvWaiting;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TravelItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelItemTimeScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; addView attaches later and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.travel_item_time_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelItemTimeScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any ID is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookup order is tv_checking_in, tv_start_time, tv_terminus, tv_ticket_check, tv_train_no,
      // tv_waiting. If tv_terminus and tv_waiting are both absent, the message names tv_terminus.
      id = R.id.tv_checking_in;
      BLTextView tvCheckingIn = rootView.findViewById(id);
      if (tvCheckingIn == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_terminus;
      TextView tvTerminus = rootView.findViewById(id);
      if (tvTerminus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_check;
      TextView tvTicketCheck = rootView.findViewById(id);
      if (tvTicketCheck == null) {
        break missingId;
      }

      id = R.id.tv_train_no;
      TextView tvTrainNo = rootView.findViewById(id);
      if (tvTrainNo == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      BLTextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Arguments are given in constructor order, with the cast root first and rootLayout second,
      // so both root fields end up holding this same view.
      return new TravelItemTimeScheduleBinding((LinearLayout) rootView, rootLayout, tvCheckingIn,
          tvStartTime, tvTerminus, tvTicketCheck, tvTrainNo, tvWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
