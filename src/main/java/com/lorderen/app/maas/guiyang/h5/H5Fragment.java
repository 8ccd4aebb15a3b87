/*
 * Builds the web page screen: a custom title bar, a progress bar, and a BSWebView created in code
 * and added to flWebView. onViewCreated does all the wiring. It restores URL and the title-bar
 * flag from saved state and sets up the optional right icon. It sets chrome and view clients that
 * drive the progress bar, title, close button, geolocation prompt and alerts, and registers five
 * JavaScript API objects that share a weak reference to the activity. It then loads URL and hooks
 * system back. The back arrow and system back both step back through web history before finishing
 * the activity, and onDestroyView detaches and destroys the web view.
 */
package com.lorderen.app.maas.guiyang.h5;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentH5Binding;
import com.lorderen.app.maas.guiyang.h5.dsbridge.BSWebView;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_Device;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_Map;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_Media;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_Page;
import com.lorderen.app.maas.guiyang.h5.jsapi.JSAPI_User;
import com.lorderen.app.maas.guiyang.h5.listener.OnShareClickListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.lang.ref.WeakReference;

public class H5Fragment extends BaseMVCFragment {

    /**
     * Created in onViewCreated and destroyed in onDestroyView, so it is valid only between those
     * two calls.
     */
    public BSWebView mWebView;

    public ImageView ivTitleBarClose;
    public ImageView ivTitleBarBack;
    public ImageView ivTitleBarMore;
    public RelativeLayout rlTitleBar;
    public TextView tvTitleBarTitle;
    /**
     * Called when the right icon is tapped. It is wired only when rightIconRes is non-zero.
     */
    public OnShareClickListener onShareClickListener;

    private FragmentH5Binding layout;
    /**
     * All JS API objects share this reference, so they can reach the activity without keeping it
     * alive once it is gone.
     */
    WeakReference<AppCompatActivity> mActivityReference;
    /**
     * The page to load. It is empty by default and is replaced from saved state after a
     * recreation.
     */
    private String URL = "";
    private boolean showTitleBar;
    /**
     * Zero means no right icon. The more button is then made INVISIBLE, so it still keeps its
     * space in the title bar.
     */
    private int rightIconRes;
    public ProgressBar progressBar;

    /**
     * The system uses this constructor when it re-creates the fragment. URL and showTitleBar then
     * come from the saved bundle, while rightIconRes stays 0 and the listener stays null.
     */
    public H5Fragment() {
    }

    public H5Fragment(String mUrl, boolean mShowTitleBar) {
        this.URL = mUrl;
        showTitleBar = mShowTitleBar;
    }

    /**
     * Adds a right title-bar icon and the handler for tapping it.
     */
    public H5Fragment(String mUrl, boolean mShowTitleBar, int mRightIconRes, OnShareClickListener mOnShareClickListener) {
        this.URL = mUrl;
        showTitleBar = mShowTitleBar;
        this.rightIconRes = mRightIconRes;
        this.onShareClickListener = mOnShareClickListener;
    }

    @Nullable
    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = FragmentH5Binding.inflate(inflater);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a recreated fragment gets a bundle. Its values replace the defaults that the empty
        // constructor left.
        if (savedInstanceState != null) {
            URL = savedInstanceState.getString(H5Activity.INTENT_KEY_URL, "");
            showTitleBar = savedInstanceState.getBoolean(H5Activity.INTENT_KEY_SHOW_TITLE_BAR);
        }
        mActivityReference = new WeakReference<>(activity);
        progressBar = layout.progressBar;
        rlTitleBar = layout.rlTitleBar;
        ivTitleBarBack = layout.ivTitleBarBack;
        ivTitleBarClose = layout.ivTitleBarClose;
        tvTitleBarTitle = layout.tvTitleBarTitle;
        ivTitleBarMore = layout.ivTitleBarMore;
        if (rightIconRes != 0) {
            ivTitleBarMore.setVisibility(View.VISIBLE);
            ivTitleBarMore.setImageResource(rightIconRes);
            if (onShareClickListener != null) {
                ivTitleBarMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareClickListener.share();
                    }
                });
            }
        } else {
            ivTitleBarMore.setVisibility(View.INVISIBLE);
        }
        setStatusBarColor(getResources().getColor(R.color.white), true);
        // Whichever view sits at the top gets a top margin equal to the status bar height, so
        // content starts below the status bar. That is the title bar when it is shown, and the web
        // view container otherwise.
        if (showTitleBar) {
            BarUtils.addMarginTopEqualStatusBarHeight(rlTitleBar);
            rlTitleBar.setVisibility(View.VISIBLE);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(layout.flWebView);
            rlTitleBar.setVisibility(View.GONE);
        }
        // The web view is created in code with the activity and added to flWebView. This is why
        // onDestroyView must take it out of that parent itself.
        mWebView = new BSWebView(activity);
        layout.flWebView.addView(mWebView);

        ivTitleBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through page history first, and finishes the activity only from the
                // first page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    activity.finish();
                }
            }
        });
        ivTitleBarClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // At 100 the load is done and the bar is hidden. Any lower value updates the bar
                // and keeps it visible; for example, 40 shows it at 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A null or empty title clears the label.
                tvTitleBarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Without fine location permission, RxPermissions asks the user and passes the
                // answer to the page with retain set to true, so the choice is remembered. RxLife
                // ties the subscription to the activity and delivers the result on the main
                // thread.
                if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new RxPermissions(activity)
                            .request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .to(RxLife.toMain(activity))
                            .subscribe(aBoolean -> {
                                callback.invoke(origin, aBoolean, true);
                            });
                } else {
                    // Permission is already held, so this origin is allowed without retaining the
                    // decision, and the default handler still runs.
                    callback.invoke(origin, true, false);
                    super.onGeolocationPermissionsShowPrompt(origin, callback);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // A page's alert() is shown as a native dialog. Returning true marks the alert as
                // handled, and result.confirm in the button callback lets the page's script
                // continue.
                showAlert("提示", message, "确定", (baseDialog, v) -> {
                    result.confirm();
                    return true;
                }, false);
                return true;
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
                super.doUpdateVisitedHistory(webView, url, isReload);
                // The close button appears only once there is history to go back through. It gives
                // a one-tap exit that skips that history.
                if (webView.canGoBack()) {
                    ivTitleBarClose.setVisibility(View.VISIBLE);
                } else {
                    ivTitleBarClose.setVisibility(View.GONE);
                }
            }
        });
        // Geolocation must be enabled for the page's location requests to reach
        // onGeolocationPermissionsShowPrompt above.
        mWebView.getSettings().setGeolocationEnabled(true);
        // The bridge objects are registered before loadUrl, so they already exist when the page
        // starts running.
        mWebView.addJavascriptObject(new JSAPI_Page(mActivityReference), "lorderen.page");//页面
        mWebView.addJavascriptObject(new JSAPI_Device(mActivityReference), "lorderen.device");//设备信息
        mWebView.addJavascriptObject(new JSAPI_Map(mActivityReference), "lorderen.map");//地图
        mWebView.addJavascriptObject(new JSAPI_Media(mActivityReference), "lorderen.media");//媒体
        mWebView.addJavascriptObject(new JSAPI_User(mActivityReference), "lorderen.user");//用户
        mWebView.loadUrl(URL);
        // The callback is bound to the view lifecycle, so it is removed together with the view and
        // never calls into a destroyed web view.
        if (activity instanceof OnBackPressedDispatcherOwner) {
            activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // 在此处理返回事件，当这个回调被触发时会拦截默认处理逻辑
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A restored fragment is made with the empty constructor, so the page and the title-bar
        // flag are kept here.
        outState.putString(H5Activity.INTENT_KEY_URL, URL);
        outState.putBoolean(H5Activity.INTENT_KEY_SHOW_TITLE_BAR, showTitleBar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is removed from its parent before stopLoading and destroy, since a WebView
        // should be detached before it is destroyed.
        ViewParent parent = mWebView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(mWebView);
        }
        mWebView.stopLoading();
        mWebView.removeAllViews();
        mWebView.destroy();
    }

}
