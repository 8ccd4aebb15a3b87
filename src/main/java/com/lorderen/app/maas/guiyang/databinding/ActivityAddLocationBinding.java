/*
 * Binds the activity_add_location layout, which has no fake status bar view. bind finds a search
 * BLButton, a RelativeLayout row, a ClearEditText input, the title bar include, a RecyclerView, an
 * ImageFilterView icon and a result text view. inflate always delegates to bind, so both entry
 * points share its rule: all seven ids must resolve, or a NullPointerException naming the first
 * missing one is thrown. The root must also be a LinearLayout for the final cast to succeed.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;

public final class ActivityAddLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnSearch;

  @NonNull
  public final RelativeLayout chooseLocationRl;

  /**
   * Declared as the app's ClearEditText, so code using this binding gets that widget's own API
   * without a cast.
   */
  @NonNull
  public final ClearEditText edtInputSearchName;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * The field name keeps the layout id mRecyclerView as written, because binding field names
   * follow the id.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * ImageFilterView comes from the androidx constraintlayout utils package; the searchIcon id must
   * sit on that type in the layout.
   */
  @NonNull
  public final ImageFilterView searchIcon;

  @NonNull
  public final TextView searchResultTv;

  private ActivityAddLocationBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnSearch,
      @NonNull RelativeLayout chooseLocationRl, @NonNull ClearEditText edtInputSearchName,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageFilterView searchIcon, @NonNull TextView searchResultTv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.chooseLocationRl = chooseLocationRl;
    this.edtInputSearchName = edtInputSearchName;
    this.includeTitleBar = includeTitleBar;
    this.mRecyclerView = mRecyclerView;
    this.searchIcon = searchIcon;
    this.searchResultTv = searchResultTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps bind's input as the new root.
   * Inflating with attach true would return parent instead and make bind search and cast the wrong
   * view.
   */
  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // If only searchIcon is missing, the first five lookups succeed, id ends as R.id.searchIcon,
    // and search_result_tv is never looked up.
    missingId: {
      id = R.id.btn_search;
      BLButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.choose_location_rl;
      RelativeLayout chooseLocationRl = rootView.findViewById(id);
      if (chooseLocationRl == null) {
        break missingId;
      }

      id = R.id.edt_input_search_name;
      ClearEditText edtInputSearchName = rootView.findViewById(id);
      if (edtInputSearchName == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageFilterView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_result_tv;
      TextView searchResultTv = rootView.findViewById(id);
      if (searchResultTv == null) {
        break missingId;
      }

      // Each found view goes straight into the constructor; the include is passed as its
      // TitleBarBinding, not as the raw View.
      return new ActivityAddLocationBinding((LinearLayout) rootView, btnSearch, chooseLocationRl,
          edtInputSearchName, binding_includeTitleBar, mRecyclerView, searchIcon, searchResultTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
