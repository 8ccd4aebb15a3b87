/*
 * Binds the wallet layout to typed references for a confirm button, a price input, the title bar,
 * a list and a balance text. inflate creates the view tree and passes its root to bind, which may
 * also be used on a root inflated elsewhere. bind resolves each required id in turn and builds the
 * binding only if all five are present. Otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.RegexEditText;
import com.noober.background.view.BLButton;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLButton btnConfirmPay;

  /**
   * Held as the app's RegexEditText type, so the view under edt_input_price must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RegexEditText edtInputPrice;

  /**
   * A nested TitleBarBinding wrapping the included title bar view, rather than the view itself.
   */
  @NonNull
  public final TitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvWalletBlance;

  private ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull BLButton btnConfirmPay, @NonNull RegexEditText edtInputPrice,
      @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView recycler,
      @NonNull TextView tvWalletBlance) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.edtInputPrice = edtInputPrice;
    this.includeTitleBar = includeTitleBar;
    this.recycler = recycler;
    this.tvWalletBlance = tvWalletBlance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, which therefore returns the layout root.
    // Passing parent still lets the inflater take the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups; id always holds the id being
    // checked when a break occurs.
    missingId: {
      id = R.id.btn_confirm_pay;
      BLButton btnConfirmPay = (BLButton) rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.edt_input_price;
      RegexEditText edtInputPrice = (RegexEditText) rootView.findViewById(id);
      if (edtInputPrice == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Only runs after the included view was found, so TitleBarBinding.bind is never handed null.
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_wallet_blance;
      TextView tvWalletBlance = (TextView) rootView.findViewById(id);
      if (tvWalletBlance == null) {
        break missingId;
      }

      // All five lookups succeeded; the root itself must be a LinearLayout or the cast throws.
      return new ActivityMyWalletBinding((LinearLayout) rootView, btnConfirmPay, edtInputPrice,
          binding_includeTitleBar, recycler, tvWalletBlance);
    }
    // id is the last one assigned before the break, so the message names exactly the missing view,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
