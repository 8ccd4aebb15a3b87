/*
 * Wraps a layout whose root is the RecyclerView for the homepage function list. bind does no id
 * lookups; it only checks the root and casts it.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class HomepageLayoutFuncBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFuncList;

  private HomepageLayoutFuncBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFuncList) {
    this.rootView = rootView;
    this.rvFuncList = rvFuncList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutFuncBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvFuncList is the root itself, so getRoot and rvFuncList return the same RecyclerView. A
    // root of any other type throws ClassCastException here.
    RecyclerView rvFuncList = (RecyclerView) rootView;

    return new HomepageLayoutFuncBinding((RecyclerView) rootView, rvFuncList);
  }
}
