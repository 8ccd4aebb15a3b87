/*
 * Binds the activity_helper_center layout to typed fields. inflate inflates the layout unattached,
 * optionally adds it to a parent, then calls bind. bind looks up the feedback, phone and
 * ride-guide item views, the included title bar and the tips text. Lookups run in field order and
 * stop at the first absent id, which bind names in a NullPointerException. Otherwise all the views
 * go into one immutable binding whose root is the layout's LinearLayout.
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
import com.lorderen.app.maas.guiyang.widget.IconTextItemView;

public final class ActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextItemView helperFeedbackView;

  @NonNull
  public final IconTextItemView helperPhoneView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final IconTextItemView rideGuideView;

  @NonNull
  public final TextView tipsTv;

  private ActivityHelperCenterBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextItemView helperFeedbackView, @NonNull IconTextItemView helperPhoneView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull IconTextItemView rideGuideView,
      @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.helperFeedbackView = helperFeedbackView;
    this.helperPhoneView = helperPhoneView;
    this.includeTitleBar = includeTitleBar;
    this.rideGuideView = rideGuideView;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_helper_center, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelperCenterBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup searches rootView and its descendants. For example, if only ride_guide_view is
    // absent, the first three checks pass, id is left at R.id.ride_guide_view, and the error names
    // that id.
    missingId: {
      id = R.id.helper_feedback_view;
      IconTextItemView helperFeedbackView = rootView.findViewById(id);
      if (helperFeedbackView == null) {
        break missingId;
      }

      id = R.id.helper_phone_view;
      IconTextItemView helperPhoneView = rootView.findViewById(id);
      if (helperPhoneView == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding, so callers reach its children
      // through includeTitleBar instead of through a plain View.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.ride_guide_view;
      IconTextItemView rideGuideView = rootView.findViewById(id);
      if (rideGuideView == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      return new ActivityHelperCenterBinding((LinearLayout) rootView, helperFeedbackView,
          helperPhoneView, binding_includeTitleBar, rideGuideView, tipsTv);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
