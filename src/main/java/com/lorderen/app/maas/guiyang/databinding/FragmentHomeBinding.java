/*
 * Binds the fragment_home layout, whose root is a CoordinatorLayout, to typed fields. Two views,
 * an AppBarLayout and a Toolbar, are found directly by id. Five included sections are each wrapped
 * in their own binding class. inflate builds the view tree and hands its root to bind, which
 * checks the ids in order and stops at the first one absent, naming it in a NullPointerException.
 * For each include, the found view is passed to that section's bind right after its lookup, so the
 * nested bindings are created one by one before the next id is checked.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field and the four below it hold the included sections as their binding objects rather
   * than as raw views, so callers reach a section's views through these fields.
   */
  @NonNull
  public final HomepageLayoutContentBinding includeContent;

  @NonNull
  public final HomepageLayoutCornerHeaderBinding includeCornerHeader;

  @NonNull
  public final HomepageLayoutImgHeaderBinding includeImgHeader;

  @NonNull
  public final HomepageLayoutSearchBarBinding includeSearchBar;

  @NonNull
  public final HomepageLayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HomepageLayoutContentBinding includeContent,
      @NonNull HomepageLayoutCornerHeaderBinding includeCornerHeader,
      @NonNull HomepageLayoutImgHeaderBinding includeImgHeader,
      @NonNull HomepageLayoutSearchBarBinding includeSearchBar,
      @NonNull HomepageLayoutTitleBarBinding includeTitleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.includeContent = includeContent;
    this.includeCornerHeader = includeCornerHeader;
    this.includeImgHeader = includeImgHeader;
    this.includeSearchBar = includeSearchBar;
    this.includeTitleBar = includeTitleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params for the root because attachToRoot is
    // false. attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.include_content;
      // An include is looked up as a plain View with no cast, and its root is what the section's
      // own bind receives, not this layout's root.
      View includeContent = rootView.findViewById(id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before the next lookup, so this nested binding is already built even if a later id
      // turns out to be missing.
      HomepageLayoutContentBinding binding_includeContent = HomepageLayoutContentBinding.bind(includeContent);

      id = R.id.include_corner_header;
      View includeCornerHeader = rootView.findViewById(id);
      if (includeCornerHeader == null) {
        break missingId;
      }
      HomepageLayoutCornerHeaderBinding binding_includeCornerHeader = HomepageLayoutCornerHeaderBinding.bind(includeCornerHeader);

      id = R.id.include_img_header;
      View includeImgHeader = rootView.findViewById(id);
      if (includeImgHeader == null) {
        break missingId;
      }
      HomepageLayoutImgHeaderBinding binding_includeImgHeader = HomepageLayoutImgHeaderBinding.bind(includeImgHeader);

      id = R.id.include_search_bar;
      View includeSearchBar = rootView.findViewById(id);
      if (includeSearchBar == null) {
        break missingId;
      }
      HomepageLayoutSearchBarBinding binding_includeSearchBar = HomepageLayoutSearchBarBinding.bind(includeSearchBar);

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      HomepageLayoutTitleBarBinding binding_includeTitleBar = HomepageLayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after both direct views and all five included roots were found. The cast
      // requires the bound root to be a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_includeContent, binding_includeCornerHeader, binding_includeImgHeader,
          binding_includeSearchBar, binding_includeTitleBar, toolbar);
    }
    // Turns the int id saved before the failed lookup into a readable name such as one ending in
    // :id/include_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
