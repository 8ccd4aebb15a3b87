/*
 * Binds the name-authentication layout to typed references for fourteen required views. These are
 * two text inputs with their containers, paired icon, container and label views, a tip text, a
 * title text, a next button, and the included title bar. inflate creates the tree and hands its
 * root to bind, or bind is applied to an existing root. bind checks the ids in a fixed order and
 * stops at the first that is absent, so only one missing view is reported per failure. The binding
 * is immutable once built; every field refers into the tree it was bound from.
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
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRelativeLayout;

public final class ActivityNameAuthBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnNext;

  /**
   * Held as ClearEditText; the view found under id_input must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ClearEditText idInput;

  /**
   * BLRelativeLayout containers are cast just like the inputs, so changing a container's class in
   * the layout breaks binding at this cast.
   */
  @NonNull
  public final BLRelativeLayout idInputRl;

  /**
   * Nested binding for the included title bar, produced by TitleBarBinding.bind.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView manIcon;

  @NonNull
  public final BLRelativeLayout manRl;

  @NonNull
  public final TextView manTv;

  @NonNull
  public final ClearEditText nameInput;

  @NonNull
  public final BLRelativeLayout nameInputRl;

  @NonNull
  public final TextView phoneTipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView womanIcon;

  @NonNull
  public final BLRelativeLayout womanRl;

  @NonNull
  public final TextView womanTv;

  private ActivityNameAuthBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnNext,
      @NonNull ClearEditText idInput, @NonNull BLRelativeLayout idInputRl,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView manIcon,
      @NonNull BLRelativeLayout manRl, @NonNull TextView manTv, @NonNull ClearEditText nameInput,
      @NonNull BLRelativeLayout nameInputRl, @NonNull TextView phoneTipTv,
      @NonNull TextView titleTv, @NonNull ImageView womanIcon, @NonNull BLRelativeLayout womanRl,
      @NonNull TextView womanTv) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.idInput = idInput;
    this.idInputRl = idInputRl;
    this.includeTitleBar = includeTitleBar;
    this.manIcon = manIcon;
    this.manRl = manRl;
    this.manTv = manTv;
    this.nameInput = nameInput;
    this.nameInputRl = nameInputRl;
    this.phoneTipTv = phoneTipTv;
    this.titleTv = titleTv;
    this.womanIcon = womanIcon;
    this.womanRl = womanRl;
    this.womanTv = womanTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root that bind expects.
    // Attaching, when requested, is done manually on the next lines.
    View root = inflater.inflate(R.layout.activity_name_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameAuthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each assigns id first. If btn_next, id_input and
    // id_input_rl resolve but include_title_bar does not, the break leaves id equal to
    // R.id.include_title_bar.
    missingId: {
      id = R.id.btn_next;
      BLButton btnNext = (BLButton) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.id_input;
      ClearEditText idInput = (ClearEditText) rootView.findViewById(id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.id_input_rl;
      BLRelativeLayout idInputRl = (BLRelativeLayout) rootView.findViewById(id);
      if (idInputRl == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included view is passed on to TitleBarBinding.bind, which applies its own lookups to
      // the title bar's children.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.man_icon;
      ImageView manIcon = (ImageView) rootView.findViewById(id);
      if (manIcon == null) {
        break missingId;
      }

      id = R.id.man_rl;
      BLRelativeLayout manRl = (BLRelativeLayout) rootView.findViewById(id);
      if (manRl == null) {
        break missingId;
      }

      id = R.id.man_tv;
      TextView manTv = (TextView) rootView.findViewById(id);
      if (manTv == null) {
        break missingId;
      }

      id = R.id.name_input;
      ClearEditText nameInput = (ClearEditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_rl;
      BLRelativeLayout nameInputRl = (BLRelativeLayout) rootView.findViewById(id);
      if (nameInputRl == null) {
        break missingId;
      }

      id = R.id.phone_tip_tv;
      TextView phoneTipTv = (TextView) rootView.findViewById(id);
      if (phoneTipTv == null) {
        break missingId;
      }

      // This id's entry name is titleTv, written without underscores unlike the other entries
      // here, so it must match the layout exactly.
      id = R.id.titleTv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.woman_icon;
      ImageView womanIcon = (ImageView) rootView.findViewById(id);
      if (womanIcon == null) {
        break missingId;
      }

      id = R.id.woman_rl;
      BLRelativeLayout womanRl = (BLRelativeLayout) rootView.findViewById(id);
      if (womanRl == null) {
        break missingId;
      }

      id = R.id.woman_tv;
      TextView womanTv = (TextView) rootView.findViewById(id);
      if (womanTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The constructor arguments follow the
      // field order, and the root cast requires a LinearLayout.
      return new ActivityNameAuthBinding((LinearLayout) rootView, btnNext, idInput, idInputRl,
          binding_includeTitleBar, manIcon, manRl, manTv, nameInput, nameInputRl, phoneTipTv,
          titleTv, womanIcon, womanRl, womanTv);
    }
    // The resource name of the failing id is looked up only on the error path, so successful binds
    // do no extra resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
