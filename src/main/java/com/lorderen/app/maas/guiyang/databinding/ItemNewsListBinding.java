/*
 * Exposes the views of the item_news_list layout, a LinearLayout holding an ImageView and two
 * TextViews. inflate builds the layout and always goes through bind. bind resolves ivNews,
 * tvNewsTip and tvNewsTitle in that order and returns a binding only when all three exist.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ItemNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final TextView tvNewsTip;

  @NonNull
  public final TextView tvNewsTitle;

  private ItemNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNews,
      @NonNull TextView tvNewsTip, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNews = ivNews;
    this.tvNewsTip = tvNewsTip;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params, and false keeps the inflater from attaching the
    // root. The addView below attaches it when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View rootView) {
    int id;
    // If iv_news exists but tv_news_tip does not, the break leaves id at tv_news_tip and the
    // thrown message names it. tv_news_title is then not looked up.
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = (ImageView) rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.tv_news_tip;
      TextView tvNewsTip = (TextView) rootView.findViewById(id);
      if (tvNewsTip == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new ItemNewsListBinding((LinearLayout) rootView, ivNews, tvNewsTip, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
