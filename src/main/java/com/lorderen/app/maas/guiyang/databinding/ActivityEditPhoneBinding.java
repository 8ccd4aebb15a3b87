/*
 * Binds the activity_edit_phone layout to typed fields for a form with two EditTexts, an agreement
 * checkbox and text, a commit button and a CountdownView. inflate creates the view tree and
 * delegates to bind. bind finds the seven required children in a fixed order, wraps the included
 * title bar in its own binding, and constructs the object only when all are present. Otherwise it
 * throws with the name of the first missing id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.noober.background.view.BLButton;

public final class ActivityEditPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLButton btnCommit;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final TextView tvAgreement;

    /**
     * Typed as the app's CountdownView, so callers can use that widget's own methods without
     * casting.
     */
    @NonNull
    public final CountdownView tvCountdown;

    /**
     * This is reachable only through bind, which guarantees every argument is non-null.
     */
    private ActivityEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCommit,
            @NonNull CheckBox cbAgree, @NonNull EditText etPhone, @NonNull EditText etSmsCode,
            @NonNull TitleBarBinding includeTitleBar, @NonNull TextView tvAgreement,
            @NonNull CountdownView tvCountdown) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.cbAgree = cbAgree;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.includeTitleBar = includeTitleBar;
        this.tvAgreement = tvAgreement;
        this.tvCountdown = tvCountdown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the return value as the inflated root. The optional addView
        // below is why attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // id always holds the id being looked up, so breaking out of this block leaves it naming
        // the first view that was not found.
        missingId: {
            id = R.id.btn_commit;
            BLButton btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_sms_code;
            EditText etSmsCode = rootView.findViewById(id);
            if (etSmsCode == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The included layout is located by its include id and handed to TitleBarBinding.bind
            // before the last two lookups run.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            // If the view with this id is not a CountdownView, the generic findViewById fails on
            // assignment with ClassCastException, not the missing-view exception.
            CountdownView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; it runs only after all seven
            // views were found.
            return new ActivityEditPhoneBinding((LinearLayout) rootView, btnCommit, cbAgree, etPhone, etSmsCode,
                    binding_includeTitleBar, tvAgreement, tvCountdown);
        }
        // Example: a layout without tv_countdown leaves id equal to R.id.tv_countdown, so the
        // exception text ends in id/tv_countdown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
