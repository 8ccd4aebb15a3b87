/*
 * Gives the route search screen typed access to its views. These include start and end inputs,
 * several tappable containers, icons, a list for multiple points and a finish button. inflate
 * builds the tree from the layout and calls bind. bind resolves sixteen ids one by one and takes
 * the root itself as the search root view. If every lookup succeeds, it passes all eighteen views
 * plus the root to the private constructor. The first id not found ends binding with a
 * NullPointerException naming it.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;

public final class TravelActivityMapSearchBinding implements ViewBinding {
  /**
   * Refers to the same object as llSearchRootView, because bind passes the root for both, so
   * either reference reaches the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnFinish;

  @NonNull
  public final AppCompatEditText edtEndPoint;

  @NonNull
  public final AppCompatEditText edtStartPoint;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final BLFrameLayout flCollectLocation;

  /**
   * Declared as ConstraintLayout despite its prefix, so callers must treat it as that type.
   */
  @NonNull
  public final ConstraintLayout flLocations;

  @NonNull
  public final FrameLayout flMapLocChoose;

  @NonNull
  public final BLFrameLayout flMyLocation;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final AppCompatImageView ivAddPassPoint;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final BLImageView ivVerticalLine;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Never looked up by id. It is the root view itself, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayout llSearchRootView;

  @NonNull
  public final RelativeLayout rlCouplePoint;

  @NonNull
  public final BLRelativeLayout rlTopBox;

  @NonNull
  public final RecyclerView rvMultiPoint;

  /**
   * Nineteen parameters, the root plus eighteen views. Their order must match the call in bind,
   * since several share a type and a swap would still compile.
   */
  private TravelActivityMapSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnFinish, @NonNull AppCompatEditText edtEndPoint,
      @NonNull AppCompatEditText edtStartPoint, @NonNull View fakeStatusBar,
      @NonNull BLFrameLayout flCollectLocation, @NonNull ConstraintLayout flLocations,
      @NonNull FrameLayout flMapLocChoose, @NonNull BLFrameLayout flMyLocation,
      @NonNull FrameLayout flSearch, @NonNull AppCompatImageView ivAddPassPoint,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivExchange,
      @NonNull BLImageView ivVerticalLine, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSearchRootView, @NonNull RelativeLayout rlCouplePoint,
      @NonNull BLRelativeLayout rlTopBox, @NonNull RecyclerView rvMultiPoint) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.edtEndPoint = edtEndPoint;
    this.edtStartPoint = edtStartPoint;
    this.fakeStatusBar = fakeStatusBar;
    this.flCollectLocation = flCollectLocation;
    this.flLocations = flLocations;
    this.flMapLocChoose = flMapLocChoose;
    this.flMyLocation = flMyLocation;
    this.flSearch = flSearch;
    this.ivAddPassPoint = ivAddPassPoint;
    this.ivBack = ivBack;
    this.ivExchange = ivExchange;
    this.ivVerticalLine = ivVerticalLine;
    this.llRight = llRight;
    this.llSearchRootView = llSearchRootView;
    this.rlCouplePoint = rlCouplePoint;
    this.rlTopBox = rlTopBox;
    this.rvMultiPoint = rvMultiPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params, leaving them to
    // whatever adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so the returned
    // root is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.travel_activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each check writes id first, so the error path names the first view that was not found. For
    // example, if only iv_exchange and rv_multi_point are missing, the exception names
    // iv_exchange.
    missingId: {
      id = R.id.btn_finish;
      BLButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.edt_end_point;
      AppCompatEditText edtEndPoint = rootView.findViewById(id);
      if (edtEndPoint == null) {
        break missingId;
      }

      id = R.id.edt_start_point;
      AppCompatEditText edtStartPoint = rootView.findViewById(id);
      if (edtStartPoint == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_collect_location;
      BLFrameLayout flCollectLocation = rootView.findViewById(id);
      if (flCollectLocation == null) {
        break missingId;
      }

      id = R.id.fl_locations;
      ConstraintLayout flLocations = rootView.findViewById(id);
      if (flLocations == null) {
        break missingId;
      }

      id = R.id.fl_map_loc_choose;
      FrameLayout flMapLocChoose = rootView.findViewById(id);
      if (flMapLocChoose == null) {
        break missingId;
      }

      id = R.id.fl_my_location;
      BLFrameLayout flMyLocation = rootView.findViewById(id);
      if (flMyLocation == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_add_pass_point;
      AppCompatImageView ivAddPassPoint = rootView.findViewById(id);
      if (ivAddPassPoint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      AppCompatImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.iv_vertical_line;
      BLImageView ivVerticalLine = rootView.findViewById(id);
      if (ivVerticalLine == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so no null check is needed. id still
      // holds R.id.ll_right at this point, which is harmless because the next lookup overwrites it
      // before any break.
      LinearLayout llSearchRootView = (LinearLayout) rootView;

      id = R.id.rl_couple_point;
      RelativeLayout rlCouplePoint = rootView.findViewById(id);
      if (rlCouplePoint == null) {
        break missingId;
      }

      id = R.id.rl_top_box;
      BLRelativeLayout rlTopBox = rootView.findViewById(id);
      if (rlTopBox == null) {
        break missingId;
      }

      id = R.id.rv_multi_point;
      RecyclerView rvMultiPoint = rootView.findViewById(id);
      if (rvMultiPoint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llSearchRootView. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new TravelActivityMapSearchBinding((LinearLayout) rootView, btnFinish, edtEndPoint,
          edtStartPoint, fakeStatusBar, flCollectLocation, flLocations, flMapLocChoose,
          flMyLocation, flSearch, ivAddPassPoint, ivBack, ivExchange, ivVerticalLine, llRight,
          llSearchRootView, rlCouplePoint, rlTopBox, rvMultiPoint);
    }
    // getResourceName maps the numeric id to its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
