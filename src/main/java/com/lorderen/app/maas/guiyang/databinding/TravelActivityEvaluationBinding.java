/*
 * Gives the evaluation screen typed access to its views: a text input, a rating bar, an emoji
 * image, a button row and a commit button. It also binds two included layouts, the title bar and
 * the travel summary, each wrapped in its own binding class. The inflate overloads build the tree
 * and delegate to bind. bind checks all nine ids under the root in declared order and throws on
 * the first missing one. The root here is a LinearLayout, and getRoot returns it with that type.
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
import com.lorderen.app.maas.guiyang.widget.RatingBar;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class TravelActivityEvaluationBinding implements ViewBinding {
  /**
   * A LinearLayout here, so bind's cast and getRoot's return type both depend on the layout root
   * being that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TitleBarBinding includeTitleBar;

  /**
   * Same include binding type as the bill screen uses, so code that fills the travel summary can
   * work on either screen's field.
   */
  @NonNull
  public final TravelTopInfoBinding includeTravelInfo;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LinearLayout llBtns;

  /**
   * This RatingBar is the app's own widget class from its widget package, not the platform one, so
   * the cast in bind needs that exact class in the layout.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvContentTitle;

  /**
   * Ten arguments whose order mirrors the field assignments below; adding a view means extending
   * this signature, the fields and the return in bind together.
   */
  private TravelActivityEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull BLEditText etContent, @NonNull View fakeStatusBar,
      @NonNull TitleBarBinding includeTitleBar, @NonNull TravelTopInfoBinding includeTravelInfo,
      @NonNull ImageView ivEmoji, @NonNull LinearLayout llBtns, @NonNull RatingBar ratingBar,
      @NonNull BLTextView tvCommit, @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fakeStatusBar = fakeStatusBar;
    this.includeTitleBar = includeTitleBar;
    this.includeTravelInfo = includeTravelInfo;
    this.ivEmoji = ivEmoji;
    this.llBtns = llBtns;
    this.ratingBar = ratingBar;
    this.tvCommit = tvCommit;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so that bind always gets the layout root;
    // otherwise inflate would return the parent.
    View root = inflater.inflate(R.layout.travel_activity_evaluation, parent, false);
    if (attachToParent) {
      // Dereferences parent without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelActivityEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups share one failure exit. The id written just before each search is what the message
    // reports, e.g. with et_content present and fakeStatusBar absent, the error names
    // fakeStatusBar.
    missingId: {
      id = R.id.et_content;
      BLEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = rootView.findViewById(id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = rootView.findViewById(id);
      if (includeTitleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

      id = R.id.include_travel_info;
      View includeTravelInfo = rootView.findViewById(id);
      if (includeTravelInfo == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the nested binding always gets a non-null
      // view.
      TravelTopInfoBinding binding_includeTravelInfo = TravelTopInfoBinding.bind(includeTravelInfo);

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = rootView.findViewById(id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      BLTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new TravelActivityEvaluationBinding((LinearLayout) rootView, etContent, fakeStatusBar,
          binding_includeTitleBar, binding_includeTravelInfo, ivEmoji, llBtns, ratingBar, tvCommit,
          tvContentTitle);
    }
    // Reached only by a break, when id has been set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
