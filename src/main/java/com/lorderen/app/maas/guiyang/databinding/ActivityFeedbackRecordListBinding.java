/*
 * Binds the activity_feedback_record_list layout: a LinearLayout root holding an included title
 * bar, a RecyclerView and a SmartRefreshLayout. inflate inflates the layout and hands the root to
 * bind. bind checks the three ids in order and throws with the resource name of the first one
 * absent.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFeedbackRecordListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * A SmartRefreshLayout from the SmartRefreshLayout library. This binding attaches no refresh
     * or load-more listener to it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityFeedbackRecordListBinding(@NonNull LinearLayout rootView,
            @NonNull TitleBarBinding includeTitleBar, @NonNull RecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.includeTitleBar = includeTitleBar;
        this.mRecyclerView = mRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A true attachToParent is carried out by addView below, so it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_feedback_record_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackRecordListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The title bar is checked first, so a missing include is reported before the
            // RecyclerView or refresh layout is looked up.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.mRecyclerView;
            // The field keeps the id's spelling, mRecyclerView, as the lookup id.
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Built only when all three lookups succeeded; the cast requires a LinearLayout root.
            return new ActivityFeedbackRecordListBinding((LinearLayout) rootView, binding_includeTitleBar, mRecyclerView,
                    refreshLayout);
        }
        // Example: if refresh_layout is absent, id is R.id.refresh_layout, and the message ends in
        // id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
