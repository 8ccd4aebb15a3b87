/*
 * Binds the activity_edit_password layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id, wraps the included title bar in a
 * TitleBarBinding, and only then calls the private constructor. Callers reach the commit button,
 * three checkboxes, two EditText fields and the agreement text through the public fields, and
 * reach the root through getRoot. An instance never holds a null field, because bind throws before
 * constructing if any lookup fails.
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
import com.noober.background.view.BLButton;

public final class ActivityEditPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLButton btnCommit;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final CheckBox cbPassword;

    @NonNull
    public final CheckBox cbPassword2;

    @NonNull
    public final EditText etPsw1;

    @NonNull
    public final EditText etPsw2;

    /**
     * Holds the title bar's binding, not its root view, so the title bar's children are reached
     * through that object.
     */
    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final TextView tvAgreement;

    /**
     * The constructor is private, so instances come only from bind, which has already found every
     * argument.
     */
    private ActivityEditPasswordBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnCommit,
            @NonNull CheckBox cbAgree, @NonNull CheckBox cbPassword, @NonNull CheckBox cbPassword2,
            @NonNull EditText etPsw1, @NonNull EditText etPsw2, @NonNull TitleBarBinding includeTitleBar,
            @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.cbAgree = cbAgree;
        this.cbPassword = cbPassword;
        this.cbPassword2 = cbPassword2;
        this.etPsw1 = etPsw1;
        this.etPsw2 = etPsw2;
        this.includeTitleBar = includeTitleBar;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached;
        // the caller must place getRoot() into a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes attach as false, so the returned View is the layout root rather
        // than the parent, while the parent still supplies layout params. Attaching is then done
        // by hand, so attachToParent set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup stores its id before calling findViewById. The eight lookups run in the
        // order listed and stop at the first absent view.
        missingId: {
            id = R.id.btn_commit;
            // findViewById is generic, so if the view with this id is not a BLButton, the
            // assignment fails with ClassCastException rather than the missing-view error.
            BLButton btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cb_agree;
            CheckBox cbAgree = rootView.findViewById(id);
            if (cbAgree == null) {
                break missingId;
            }

            id = R.id.cb_password;
            CheckBox cbPassword = rootView.findViewById(id);
            if (cbPassword == null) {
                break missingId;
            }

            id = R.id.cb_password2;
            CheckBox cbPassword2 = rootView.findViewById(id);
            if (cbPassword2 == null) {
                break missingId;
            }

            id = R.id.et_psw1;
            EditText etPsw1 = rootView.findViewById(id);
            if (etPsw1 == null) {
                break missingId;
            }

            id = R.id.et_psw2;
            EditText etPsw2 = rootView.findViewById(id);
            if (etPsw2 == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // The title bar is found as a plain View and wrapped here; anything
            // TitleBarBinding.bind throws escapes before tv_agreement is checked.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.tv_agreement;
            TextView tvAgreement = rootView.findViewById(id);
            if (tvAgreement == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeeded; the cast requires the layout
            // root to be a LinearLayout.
            return new ActivityEditPasswordBinding((LinearLayout) rootView, btnCommit, cbAgree, cbPassword,
                    cbPassword2, etPsw1, etPsw2, binding_includeTitleBar, tvAgreement);
        }
        // Example: if et_psw2 is absent, id is R.id.et_psw2, and getResourceName returns a full
        // name ending in id/et_psw2, which the message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
