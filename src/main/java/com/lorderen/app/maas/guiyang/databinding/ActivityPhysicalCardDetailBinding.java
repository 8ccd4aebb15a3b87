/*
 * Gives typed access to the physical-card-detail layout: two included layouts, one wrapped in
 * PhysicalCardItemNormalBinding and one in TitleBarBinding, plus a RecyclerView. inflate creates
 * the tree from R.layout.activity_physical_card_detail and hands it to bind, whose lookups must
 * all succeed before the private constructor runs, so no field is ever null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityPhysicalCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhysicalCardItemNormalBinding includeCardInfo;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPhysicalCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PhysicalCardItemNormalBinding includeCardInfo,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeCardInfo = includeCardInfo;
    this.includeTitleBar = includeTitleBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicalCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicalCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_physical_card_detail, parent, false);
    // Attaching is done here rather than by the inflater, which was told false; a true flag with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicalCardDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, starting with the card-info include, so when several
      // views are absent the card-info include is the one reported.
      id = R.id.include_card_info;
      View includeCardInfo = rootView.findViewById(id);
      if (includeCardInfo == null) {
        break missingId;
      }
      // The card-info include is bound as a nested binding; its own views are reached through
      // includeCardInfo.
      PhysicalCardItemNormalBinding binding_includeCardInfo = PhysicalCardItemNormalBinding.bind(includeCardInfo);

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityPhysicalCardDetailBinding((LinearLayout) rootView, binding_includeCardInfo,
          binding_includeTitleBar, rvList);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
