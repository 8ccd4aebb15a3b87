/*
 * Turns a view tree into an object whose fields point at its required child views. Either inflate
 * overload inflates the layout and hands the root to bind. bind finds each child by id and only
 * then builds the instance through the private constructor. So any ActivityMainBinding obtained
 * holds the root and both children, never a partial set.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.navigation.BottomNavigationBar;

/**
 * Binds activity_main: the tab pages' ViewPager2 above the BottomNavigationBar, under a
 * LinearLayout root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationBar navigationBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationBar navigationBar, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.navigationBar = navigationBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent; attaching is
    // done by addView only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first id not found.
      id = R.id.navigation_bar;
      BottomNavigationBar navigationBar = rootView.findViewById(id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups return non-null views.
      return new ActivityMainBinding((LinearLayout) rootView, navigationBar, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
