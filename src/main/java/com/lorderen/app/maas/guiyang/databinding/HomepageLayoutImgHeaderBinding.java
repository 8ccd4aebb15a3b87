/*
 * Holds the two RatioImageViews of an image-only header inside a DisallowInterceptNestedScrollView
 * root. inflate builds the layout and passes it to bind. bind finds iv_greeting and then
 * iv_zoom_img by id, throwing with the first missing one's resource name. It builds the holder
 * only when both are present.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.imageview.RatioImageView;
import com.lorderen.app.maas.guiyang.widget.layout.DisallowInterceptNestedScrollView;

public final class HomepageLayoutImgHeaderBinding implements ViewBinding {
  @NonNull
  private final DisallowInterceptNestedScrollView rootView;

  /**
   * Found by searching the root's subtree, so the view may be nested at any depth under the scroll
   * view.
   */
  @NonNull
  public final RatioImageView ivGreeting;

  @NonNull
  public final RatioImageView ivZoomImg;

  private HomepageLayoutImgHeaderBinding(@NonNull DisallowInterceptNestedScrollView rootView,
      @NonNull RatioImageView ivGreeting, @NonNull RatioImageView ivZoomImg) {
    this.rootView = rootView;
    this.ivGreeting = ivGreeting;
    this.ivZoomImg = ivZoomImg;
  }

  @Override
  @NonNull
  public DisallowInterceptNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageLayoutImgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageLayoutImgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homepage_layout_img_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageLayoutImgHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.iv_greeting;
      RatioImageView ivGreeting = rootView.findViewById(id);
      if (ivGreeting == null) {
        break missingId;
      }

      // Looked up only after iv_greeting was found; if both are missing, the error names
      // iv_greeting.
      id = R.id.iv_zoom_img;
      RatioImageView ivZoomImg = rootView.findViewById(id);
      if (ivZoomImg == null) {
        break missingId;
      }

      return new HomepageLayoutImgHeaderBinding((DisallowInterceptNestedScrollView) rootView,
          ivGreeting, ivZoomImg);
    }
    // id holds the view whose lookup returned null; getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
