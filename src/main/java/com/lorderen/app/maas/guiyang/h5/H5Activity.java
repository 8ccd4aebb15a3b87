/*
 * Opens a web page in its own activity by hosting one H5Fragment in the webviewFL container.
 * Callers use start, which drops empty URLs and puts the URL and a title-bar flag into the intent.
 * initView reads those extras back and passes them to the fragment's constructor.
 */
package com.lorderen.app.maas.guiyang.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityH5Binding;
import com.hjq.bar.TitleBar;

public class H5Activity extends BaseMVCActivity {

    public static final String INTENT_KEY_URL = "url";
    public static final String INTENT_KEY_SHOW_TITLE_BAR = "showTitleBar";
    private String url;
    private boolean showTitleBar;
    private ActivityH5Binding layout;

    /**
     * The fragment's title bar is shown by default.
     */
    public static void start(Context mContext, String url) {
        start(mContext, url, true);
    }

    public static void start(Context mContext, String url, boolean showTitleBar) {
        if (TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(mContext, H5Activity.class);
        intent.putExtra(INTENT_KEY_URL, url);
        intent.putExtra(INTENT_KEY_SHOW_TITLE_BAR, showTitleBar);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task, or startActivity throws.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    @Nullable
    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityH5Binding.inflate(getLayoutInflater());
        return layout;
    }

    @Nullable
    @Override
    protected TitleBar getTitleBar() {
        // No activity title bar is supplied, because H5Fragment draws its own.
        return null;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra(INTENT_KEY_URL);
        showTitleBar = getIntent().getBooleanExtra(INTENT_KEY_SHOW_TITLE_BAR, true);
        // After a recreation the fragment manager has already restored the fragment into
        // webviewFL, so a new one is added only when the container is empty. The restored fragment
        // reads its URL from its saved state.
        if (getSupportFragmentManager().findFragmentById(R.id.webviewFL) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.webviewFL, new H5Fragment(url, showTitleBar))
                    .commit();
        }
    }

    @Override
    protected void initData() {

    }
}
