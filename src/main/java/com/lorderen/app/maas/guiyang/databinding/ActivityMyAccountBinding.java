/*
 * Binds the account screen's inflated layout to typed references for its seven required views, so
 * callers can use fields instead of repeated lookups. The inflate overloads inflate the layout and
 * pass its root to bind. Alternatively, bind can be called directly on a root that was inflated
 * elsewhere. bind looks each view up by id in a fixed order and either builds the object or throws
 * on the first view it cannot find. Every field is final and set once in the private constructor,
 * so a binding always refers to the view tree it was built from.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLButton;

public final class ActivityMyAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnCharge;

  /**
   * Not a single view but a nested binding, built by TitleBarBinding.bind on the included view, so
   * title-bar children are reached through this object.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAccountCard;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvWalletBlance;

  private ActivityMyAccountBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCharge,
      @NonNull TitleBarBinding includeTitleBar, @NonNull ImageView ivRefresh,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout rlAccountCard,
      @NonNull TextView tvCard, @NonNull TextView tvWalletBlance) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.includeTitleBar = includeTitleBar;
    this.ivRefresh = ivRefresh;
    this.recycler = recycler;
    this.rlAccountCard = rlAccountCard;
    this.tvCard = tvCard;
    this.tvWalletBlance = tvWalletBlance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. bind needs that root for its LinearLayout cast. When asked, attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, if btn_charge and include_title_bar resolve but iv_refresh does not, id
    // still holds R.id.iv_refresh on the error path.
    missingId: {
      id = R.id.btn_charge;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this id is not a BLButton.
      BLButton btnCharge = (BLButton) rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_account_card;
      RelativeLayout rlAccountCard = (RelativeLayout) rootView.findViewById(id);
      if (rlAccountCard == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = (TextView) rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_wallet_blance;
      TextView tvWalletBlance = (TextView) rootView.findViewById(id);
      if (tvWalletBlance == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityMyAccountBinding((LinearLayout) rootView, btnCharge, binding_includeTitleBar,
          ivRefresh, recycler, rlAccountCard, tvCard, tvWalletBlance);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
