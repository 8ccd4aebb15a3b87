/*
 * Binds travel_fragment_navi_expense, a CoordinatorLayout root holding a NestedScrollView, an
 * expense RecyclerView, two AppCompatImageView icons, two BLTextView buttons and seven TextViews.
 * inflate builds the tree and passes it to bind, which checks the thirteen children one by one in
 * alphabetical id order, from iv_back to tv_total_pay. The first absent child stops the checks and
 * is reported by name in a NullPointerException; only a complete set of views reaches the private
 * constructor, so every public field of a returned instance is non-null.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.noober.background.view.BLTextView;

public final class TravelFragmentNaviExpenseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * The lookup accepts a NestedScrollView or any subclass under this id; nothing in this class
   * configures how it behaves inside the CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollView naviExpenseBottomSheet;

  @NonNull
  public final RecyclerView rvExpense;

  /**
   * Typed as BLTextView, so the layout must declare that class here; a plain TextView with this id
   * fails the cast in bind.
   */
  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final TextView tvEnd;

  /**
   * Same BLTextView requirement as tvClose.
   */
  @NonNull
  public final BLTextView tvEvaluate;

  @NonNull
  public final TextView tvGiveBack;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvTimeConsuming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMileage;

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Private, so instances come only from bind, which passes this constructor only references it
   * has already checked for null.
   */
  private TravelFragmentNaviExpenseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCheck,
      @NonNull NestedScrollView naviExpenseBottomSheet, @NonNull RecyclerView rvExpense,
      @NonNull BLTextView tvClose, @NonNull TextView tvEnd, @NonNull BLTextView tvEvaluate,
      @NonNull TextView tvGiveBack, @NonNull TextView tvPaid, @NonNull TextView tvTimeConsuming,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMileage, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.naviExpenseBottomSheet = naviExpenseBottomSheet;
    this.rvExpense = rvExpense;
    this.tvClose = tvClose;
    this.tvEnd = tvEnd;
    this.tvEvaluate = tvEvaluate;
    this.tvGiveBack = tvGiveBack;
    this.tvPaid = tvPaid;
    this.tvTimeConsuming = tvTimeConsuming;
    this.tvTitle = tvTitle;
    this.tvTotalMileage = tvTotalMileage;
    this.tvTotalPay = tvTotalPay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFragmentNaviExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFragmentNaviExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps parent-derived layout
    // params while attachToParent alone decides whether the root is attached.
    View root = inflater.inflate(R.layout.travel_fragment_navi_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFragmentNaviExpenseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds that view's id for the error message.
    int id;
    // Example: if tv_paid is absent, the first eight lookups succeed, id is left holding
    // R.id.tv_paid, the break skips the remaining four lookups and the return, and the message
    // names tv_paid.
    missingId: {
      id = R.id.iv_back;
      // The generic findViewById casts to the declared type on assignment, so a view with the
      // right id but the wrong class throws ClassCastException here rather than breaking out.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.navi_expense_bottom_sheet;
      // Looked up by id like the other views, even though it may hold some of them, because
      // findViewById searches the root's whole subtree.
      NestedScrollView naviExpenseBottomSheet = rootView.findViewById(id);
      if (naviExpenseBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_expense;
      RecyclerView rvExpense = rootView.findViewById(id);
      if (rvExpense == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BLTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      BLTextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_give_back;
      TextView tvGiveBack = rootView.findViewById(id);
      if (tvGiveBack == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_time_consuming;
      TextView tvTimeConsuming = rootView.findViewById(id);
      if (tvTimeConsuming == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_mileage;
      TextView tvTotalMileage = rootView.findViewById(id);
      if (tvTotalMileage == null) {
        break missingId;
      }

      // Last check; only after it passes can the constructor call below run.
      id = R.id.tv_total_pay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root, otherwise ClassCastException.
      return new TravelFragmentNaviExpenseBinding((CoordinatorLayout) rootView, ivBack, ivCheck,
          naviExpenseBottomSheet, rvExpense, tvClose, tvEnd, tvEvaluate, tvGiveBack, tvPaid,
          tvTimeConsuming, tvTitle, tvTotalMileage, tvTotalPay);
    }
    // The resource name includes package and type, so the message ends in, e.g., ":id/tv_paid"
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
