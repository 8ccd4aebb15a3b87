/*
 * Binds the activity_feedback layout to typed fields. Unlike the other forms, its root is a
 * RelativeLayout. The fields cover a scroll view, a feedback EditText with a count TextView, two
 * type checkboxes with their LinearLayouts, a RecyclerView, a submit Button, the included title
 * bar and a plain View. inflate produces the tree and calls bind, which checks twelve ids in order
 * and builds the object only if all exist. The first missing id is turned into its resource name
 * and thrown as a NullPointerException.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Exposed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final TextView feedbackCountTv;

    @NonNull
    public final EditText feedbackEt;

    @NonNull
    public final CheckBox functionTypeCheck;

    /**
     * These layouts are separate fields from the checkboxes beside them, so each can be given its
     * own listeners or visibility.
     */
    @NonNull
    public final LinearLayout functionTypeCheckLt;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final CheckBox otherTypeCheck;

    @NonNull
    public final LinearLayout otherTypeCheckLt;

    /**
     * This binding sets no adapter or layout manager on the RecyclerView; the caller must supply
     * both before it shows items.
     */
    @NonNull
    public final RecyclerView photoRv;

    @NonNull
    public final TextView questionTypeTitle;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Button submitBtn;

    /**
     * Private; bind passes the root plus twelve found views, with the title bar already wrapped in
     * its binding.
     */
    private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
            @NonNull TextView feedbackCountTv, @NonNull EditText feedbackEt, @NonNull CheckBox functionTypeCheck,
            @NonNull LinearLayout functionTypeCheckLt, @NonNull TitleBarBinding includeTitleBar,
            @NonNull CheckBox otherTypeCheck, @NonNull LinearLayout otherTypeCheckLt, @NonNull RecyclerView photoRv,
            @NonNull TextView questionTypeTitle, @NonNull NestedScrollView scrollView, @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.feedbackCountTv = feedbackCountTv;
        this.feedbackEt = feedbackEt;
        this.functionTypeCheck = functionTypeCheck;
        this.functionTypeCheckLt = functionTypeCheckLt;
        this.includeTitleBar = includeTitleBar;
        this.otherTypeCheck = otherTypeCheck;
        this.otherTypeCheckLt = otherTypeCheckLt;
        this.photoRv = photoRv;
        this.questionTypeTitle = questionTypeTitle;
        this.scrollView = scrollView;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout itself, so callers holding this binding get the narrower type
        // without casting.
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root is left unattached and has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; a true attachToParent is honoured by the addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, and each one first records its id, so a null result breaks
        // out with id naming that view.
        missingId: {
            id = R.id.fakeStatusBar;
            View fakeStatusBar = rootView.findViewById(id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.feedbackCountTv;
            TextView feedbackCountTv = rootView.findViewById(id);
            if (feedbackCountTv == null) {
                break missingId;
            }

            id = R.id.feedbackEt;
            EditText feedbackEt = rootView.findViewById(id);
            if (feedbackEt == null) {
                break missingId;
            }

            id = R.id.function_type_check;
            CheckBox functionTypeCheck = rootView.findViewById(id);
            if (functionTypeCheck == null) {
                break missingId;
            }

            id = R.id.function_type_check_lt;
            LinearLayout functionTypeCheckLt = rootView.findViewById(id);
            if (functionTypeCheckLt == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // TitleBarBinding.bind runs as soon as the include is found, so its own failures
            // surface before other_type_check and later ids are checked.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.other_type_check;
            CheckBox otherTypeCheck = rootView.findViewById(id);
            if (otherTypeCheck == null) {
                break missingId;
            }

            id = R.id.other_type_check_lt;
            LinearLayout otherTypeCheckLt = rootView.findViewById(id);
            if (otherTypeCheckLt == null) {
                break missingId;
            }

            id = R.id.photoRv;
            RecyclerView photoRv = rootView.findViewById(id);
            if (photoRv == null) {
                break missingId;
            }

            id = R.id.questionTypeTitle;
            TextView questionTypeTitle = rootView.findViewById(id);
            if (questionTypeTitle == null) {
                break missingId;
            }

            // Field names are the camel-case form of their ids, so scroll_view backs scrollView,
            // while ids already in camel case, like photoRv, keep their spelling.
            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every lookup has succeeded.
            return new ActivityFeedbackBinding((RelativeLayout) rootView, fakeStatusBar, feedbackCountTv, feedbackEt,
                    functionTypeCheck, functionTypeCheckLt, binding_includeTitleBar, otherTypeCheck, otherTypeCheckLt,
                    photoRv, questionTypeTitle, scrollView, submitBtn);
        }
        // Example: if submitBtn is absent, the eleven earlier lookups pass, id is R.id.submitBtn,
        // and the message ends in id/submitBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
