/*
 * Binds travel_fragment_navi, a LinearLayout root containing a FrameLayout slot and an included
 * layout bound as TravelNaviInfoBarBinding. bind first finds the FrameLayout, then finds the
 * include's root by its include id and delegates to TravelNaviInfoBarBinding.bind. The included
 * layout's own children are therefore checked by that class and are reached through
 * includeNaviInfo, not through fields of this class.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class TravelFragmentNaviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSubBottomSheetContainer;

  /**
   * Nested holder for the included layout; its views are reached as fields of this object.
   */
  @NonNull
  public final TravelNaviInfoBarBinding includeNaviInfo;

  private TravelFragmentNaviBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSubBottomSheetContainer,
      @NonNull TravelNaviInfoBarBinding includeNaviInfo) {
    this.rootView = rootView;
    this.flSubBottomSheetContainer = flSubBottomSheetContainer;
    this.includeNaviInfo = includeNaviInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_fragment_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentNaviBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.fl_sub_bottom_sheet_container;
      // Checked first, so when this FrameLayout is missing the include is never looked up or
      // bound.
      FrameLayout flSubBottomSheetContainer = rootView.findViewById(id);
      if (flSubBottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.include_navi_info;
      // An include tag's id replaces the id of the included layout's root, so this lookup returns
      // that root view, which the nested bind expects to receive.
      View includeNaviInfo = rootView.findViewById(id);
      if (includeNaviInfo == null) {
        break missingId;
      }
      // Nothing here catches what TravelNaviInfoBarBinding.bind throws; its failure propagates to
      // the caller unchanged and no holder is built.
      TravelNaviInfoBarBinding binding_includeNaviInfo = TravelNaviInfoBarBinding.bind(includeNaviInfo);

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new TravelFragmentNaviBinding((LinearLayout) rootView, flSubBottomSheetContainer,
          binding_includeNaviInfo);
    }
    // Example: an include without its id gives a message ending in ":id/include_navi_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
