/*
 * Binds the activity_feedback_record_detail layout, whose LinearLayout root holds three TextViews,
 * a LinearLayout, two RecyclerViews and an included title bar. bind finds the seven required views
 * by id in a fixed order and wraps the title bar in TitleBarBinding before constructing. inflate
 * is a thin front end that inflates the layout and then defers to bind. If any id is missing, no
 * binding is built and a NullPointerException names that id.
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

public final class ActivityFeedbackRecordDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    /**
     * A LinearLayout field, separate from picRv, so callers can show or hide this container as a
     * whole.
     */
    @NonNull
    public final LinearLayout llPhotoList;

    /**
     * picRv and rvFeedbackList are two independent RecyclerViews; this binding configures neither.
     */
    @NonNull
    public final RecyclerView picRv;

    @NonNull
    public final RecyclerView rvFeedbackList;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView typeTv;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityFeedbackRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull TitleBarBinding includeTitleBar, @NonNull LinearLayout llPhotoList, @NonNull RecyclerView picRv,
            @NonNull RecyclerView rvFeedbackList, @NonNull TextView timeTv, @NonNull TextView typeTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.includeTitleBar = includeTitleBar;
        this.llPhotoList = llPhotoList;
        this.picRv = picRv;
        this.rvFeedbackList = rvFeedbackList;
        this.timeTv = timeTv;
        this.typeTv = typeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is not attached and gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflated root is what bind receives; attaching happens below
        // only on request, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_feedback_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackRecordDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Because id is reassigned before each lookup, a break always leaves it set to the id that
        // returned null.
        missingId: {
            id = R.id.contentTv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The include is fetched as a View, then TitleBarBinding.bind wraps it; any exception
            // from that call propagates before ll_photo_list is looked up.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.ll_photo_list;
            LinearLayout llPhotoList = rootView.findViewById(id);
            if (llPhotoList == null) {
                break missingId;
            }

            id = R.id.picRv;
            RecyclerView picRv = rootView.findViewById(id);
            if (picRv == null) {
                break missingId;
            }

            id = R.id.rv_feedback_list;
            RecyclerView rvFeedbackList = rootView.findViewById(id);
            if (rvFeedbackList == null) {
                break missingId;
            }

            id = R.id.timeTv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.typeTv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a LinearLayout for
            // the cast to hold.
            return new ActivityFeedbackRecordDetailBinding((LinearLayout) rootView, contentTv, binding_includeTitleBar,
                    llPhotoList, picRv, rvFeedbackList, timeTv, typeTv);
        }
        // Example: without typeTv, the six earlier lookups pass, id ends as R.id.typeTv, and the
        // thrown message ends in id/typeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
