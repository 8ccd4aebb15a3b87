/*
 * Gives typed access to the QR-scan layout, whose root is a RelativeLayout: an included title bar,
 * an ImageView and a ZXingView scanner view. inflate builds the tree and passes it to bind, which
 * resolves every view before constructing the instance.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityScanQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView openLight;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView openLight,
      @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.openLight = openLight;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller would set as content or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only supplies layout parameters, and a true
    // attachToParent requires it non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_scan_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrcodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.openLight;
      ImageView openLight = rootView.findViewById(id);
      if (openLight == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = rootView.findViewById(id);
      if (zxingview == null) {
        break missingId;
      }

      // Unlike most screens here the root is cast to RelativeLayout; a layout whose root has any
      // other class fails this cast.
      return new ActivityScanQrcodeBinding((RelativeLayout) rootView, binding_includeTitleBar,
          openLight, zxingview);
    }
    // id keeps the last attempted lookup, so a missing openLight produces a message ending
    // id/openLight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
