/*
 * Binds the activity_forget_pwd layout to typed fields. Several fields use the app's own widget
 * classes: RegexEditText, PasswordEditText and CountdownView, plus BLButton and BLRelativeLayout
 * from the background library. inflate inflates the layout and passes the root to bind. bind
 * checks eleven ids in order, wrapping the included title bar in TitleBarBinding as it goes, and
 * constructs the binding only when every view exists. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.lorderen.app.maas.guiyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.widget.textview.CountdownView;
import com.lorderen.app.maas.guiyang.widget.textview.PasswordEditText;
import com.lorderen.app.maas.guiyang.widget.textview.RegexEditText;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLRelativeLayout;

public final class ActivityForgetPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLButton btnConfirm;

    @NonNull
    public final BLRelativeLayout codeInputRl;

    /**
     * Typed as RegexEditText and PasswordEditText so callers reach those widgets' own methods
     * directly.
     */
    @NonNull
    public final RegexEditText edtInputPhone;

    @NonNull
    public final PasswordEditText edtInputPwd;

    @NonNull
    public final EditText edtInputSms;

    @NonNull
    public final TitleBarBinding includeTitleBar;

    @NonNull
    public final TextView phoneHeadTv;

    @NonNull
    public final BLRelativeLayout phoneInputRl;

    @NonNull
    public final BLRelativeLayout pwdInputRl;

    /**
     * The same CountdownView type as in the phone-editing binding, exposed without a cast.
     */
    @NonNull
    public final CountdownView tvCountdown;

    /**
     * A plain View; only View methods are available without casting.
     */
    @NonNull
    public final View viewOne;

    /**
     * Private; bind supplies the LinearLayout root and eleven non-null views in declaration order.
     */
    private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull BLButton btnConfirm,
            @NonNull BLRelativeLayout codeInputRl, @NonNull RegexEditText edtInputPhone,
            @NonNull PasswordEditText edtInputPwd, @NonNull EditText edtInputSms,
            @NonNull TitleBarBinding includeTitleBar, @NonNull TextView phoneHeadTv,
            @NonNull BLRelativeLayout phoneInputRl, @NonNull BLRelativeLayout pwdInputRl,
            @NonNull CountdownView tvCountdown, @NonNull View viewOne) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.codeInputRl = codeInputRl;
        this.edtInputPhone = edtInputPhone;
        this.edtInputPwd = edtInputPwd;
        this.edtInputSms = edtInputSms;
        this.includeTitleBar = includeTitleBar;
        this.phoneHeadTv = phoneHeadTv;
        this.phoneInputRl = phoneInputRl;
        this.pwdInputRl = pwdInputRl;
        this.tvCountdown = tvCountdown;
        this.viewOne = viewOne;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is neither attached nor sized by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false, so bind receives the layout root; honouring attachToParent then
        // relies on parent being non-null.
        View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup records its id before searching, so a null result breaks out with id set to
        // that view's id. The views after it are never looked up.
        missingId: {
            id = R.id.btn_confirm;
            BLButton btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.code_input_rl;
            BLRelativeLayout codeInputRl = rootView.findViewById(id);
            if (codeInputRl == null) {
                break missingId;
            }

            id = R.id.edt_input_phone;
            // findViewById is generic, so a view with this id that is not a RegexEditText fails
            // here with ClassCastException, not with the missing-view error.
            RegexEditText edtInputPhone = rootView.findViewById(id);
            if (edtInputPhone == null) {
                break missingId;
            }

            id = R.id.edt_input_pwd;
            PasswordEditText edtInputPwd = rootView.findViewById(id);
            if (edtInputPwd == null) {
                break missingId;
            }

            id = R.id.edt_input_sms;
            EditText edtInputSms = rootView.findViewById(id);
            if (edtInputSms == null) {
                break missingId;
            }

            id = R.id.include_title_bar;
            View includeTitleBar = rootView.findViewById(id);
            if (includeTitleBar == null) {
                break missingId;
            }
            // TitleBarBinding.bind runs immediately after the include is found; whatever it throws
            // escapes before phoneHeadTv is checked.
            TitleBarBinding binding_includeTitleBar = TitleBarBinding.bind(includeTitleBar);

            id = R.id.phoneHeadTv;
            TextView phoneHeadTv = rootView.findViewById(id);
            if (phoneHeadTv == null) {
                break missingId;
            }

            id = R.id.phone_input_rl;
            BLRelativeLayout phoneInputRl = rootView.findViewById(id);
            if (phoneInputRl == null) {
                break missingId;
            }

            id = R.id.pwd_input_rl;
            BLRelativeLayout pwdInputRl = rootView.findViewById(id);
            if (pwdInputRl == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            CountdownView tvCountdown = rootView.findViewById(id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.viewOne;
            View viewOne = rootView.findViewById(id);
            if (viewOne == null) {
                break missingId;
            }

            // Runs only when all eleven lookups succeed; the cast requires the layout root to be a
            // LinearLayout.
            return new ActivityForgetPwdBinding((LinearLayout) rootView, btnConfirm, codeInputRl, edtInputPhone,
                    edtInputPwd, edtInputSms, binding_includeTitleBar, phoneHeadTv, phoneInputRl, pwdInputRl,
                    tvCountdown, viewOne);
        }
        // Example: if viewOne is absent, the ten lookups before it pass, id equals R.id.viewOne,
        // and the message ends in id/viewOne.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
