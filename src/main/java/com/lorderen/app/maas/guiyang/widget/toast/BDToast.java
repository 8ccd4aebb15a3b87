/*
 * Builds short toasts with a custom centered layout, optionally topped by an icon. The three show
 * helpers each pick a fixed icon and the short duration. Every makeToast overload ends in the
 * four-argument one: an id overload first resolves its text from the app's resources, and a call
 * without an icon passes a drawable of zero.
 */
package com.lorderen.app.maas.guiyang.widget.toast;

import android.app.Application;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.Utils;

public class BDToast {
    /**
     * These icon ids are public and non-final, so reassigning one changes the icon that every
     * later matching show call uses.
     */
    public static int Toast_Warn = R.mipmap.toast_warn;
    public static int Toast_Success = R.mipmap.toast_success;
    public static int Toast_Fail = R.mipmap.toast_fail;

    public static void showSuccessToast(String msg) {
        makeToast(Toast_Success, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showFailToast(String msg) {
        makeToast(Toast_Fail, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showWarnToast(String msg) {
        makeToast(Toast_Warn, msg, Toast.LENGTH_SHORT).show();
    }

    public static Toast makeToast(@DrawableRes int resIdDrawable, @StringRes int resIdText, int duration) {
        CharSequence tipSrc = Utils.getApp().getResources().getText(resIdText);
        return makeToast(resIdDrawable, tipSrc, duration);
    }

    public static Toast makeToast(@StringRes int resIdText, int duration) {
        CharSequence tipSrc = Utils.getApp().getResources().getText(resIdText);
        return makeToast(0, tipSrc, duration);
    }

    public static Toast makeToast(CharSequence tipSrc, int duration) {
        return makeToast(0, tipSrc, duration);
    }

    public static Toast makeToast(@DrawableRes int resIdDrawable, CharSequence tipSrc, int duration) {
        final Application context = Utils.getApp();
        Toast toast = Toast.makeText(context, tipSrc, duration);
        View view;

        // A drawable id of zero means no icon, so the text-only layout is inflated instead of the
        // one that holds the image view.
        if (resIdDrawable != 0) {
            view = LayoutInflater.from(context).inflate(R.layout.widget_toast_with_img, null);
            ImageView imageView = view.findViewById(R.id.ivPic);
            imageView.setBackgroundResource(resIdDrawable);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.widget_toast, null);
        }
        TextView textView = view.findViewById(R.id.tvMsg);
        textView.setText(tipSrc);

        // Replacing the default view means the text given to makeText appears only through the
        // tvMsg view filled above.
        toast.setView(view);
        // 居中
        toast.setGravity(Gravity.CENTER, 0, 0);

        return toast;
    }

}
