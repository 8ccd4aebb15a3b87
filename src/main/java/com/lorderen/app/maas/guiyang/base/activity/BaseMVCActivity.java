/*
 * Serves as the common base for view-binding screens: onCreate sets the subclass's binding as
 * content, locks portrait, registers with EventBus, binds a multi-state container, styles the
 * status bar and wires the title bar, and only then calls initView() followed by initData().
 * Subclasses then use shared helpers for state pages, a single reusable loading dialog, alert and
 * bottom-list dialogs, toasts and title bar text. Title bar clicks are routed to overridable
 * hooks, with the left one acting as back. The callback overloads of startActivityForResult store
 * the callback under a random request code and onActivityResult invokes it once. onDestroy
 * unregisters from EventBus and dismisses the loading dialog.
 */
package com.lorderen.app.maas.guiyang.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.callback.BottomListDialogCallback;
import com.lorderen.app.maas.guiyang.h5.H5Activity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.widget.loading.BDLoadingView;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateError;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateLoading;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateNoNetWork;
import com.lorderen.app.maas.guiyang.widget.toast.BDToast;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.SuccessState;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMVCActivity extends AppCompatActivity implements AbstractView {

    /**
     * Points to this activity itself once onCreate runs; showMessageDialog shows its dialog on it,
     * so dialogs cannot be shown through it before onCreate.
     */
    public AppCompatActivity activity;

    /**
     * Created in onCreate over the whole activity or over the view from getMultiStateView(); every
     * showStateView method needs onCreate to have run first.
     */
    public MultiStateContainer multiStateContainer;

    /**
     * Maps the random request codes chosen in startActivityForResult to their callbacks; created
     * lazily on first use, and each entry is removed once its result arrives.
     */
    private SparseArray<OnActivityCallback> mActivityCallbacks;

    /**
     * Single loading dialog reused by showLoading and hidden by dissmissLoading and onDestroy;
     * stays null until the first showLoading call.
     */
    private BDLoadingView bdLoadingView;

    /**
     * Set to 20 in onCreate and not read anywhere in this class, so only subclasses use it.
     */
    public int pageSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // getViewBinding() is called exactly once here; a subclass may inflate a new binding
        // inside it and keep it in a field, so every later step that reaches views through
        // getTitleBar() must come after this line.
        setContentView(getViewBinding().getRoot());
        ScreenUtils.setPortrait(this);

        // EventBus registration needs at least one @Subscribe method in the class, which onEvent
        // supplies; onDestroy undoes it.
        EventBus.getDefault().register(this);

        // A subclass returning a view from getMultiStateView() limits state pages to that view;
        // the default null covers the whole activity.
        if (getMultiStateView() == null){
            multiStateContainer =  MultiStatePage.bindMultiState(this);
        }else {
            multiStateContainer =  MultiStatePage.bindMultiState(getMultiStateView());
        }
        pageSize = 20;
        //状态栏
        setStatusBarColor(Color.WHITE,true);
        //titleBar事件監听
        setTitleBarListener();
        // initView runs before initData, and both run after the state container, status bar and
        // title bar listener are ready, so either may show state pages or set titles.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing here keeps a still-showing loading dialog from staying attached after the
        // activity is destroyed.
        dissmissLoading();
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract ViewBinding getViewBinding();

    protected abstract TitleBar getTitleBar();

    /**
     * Default null binds state pages to the whole activity; override to return the view they
     * should cover instead.
     */
    public View getMultiStateView(){return null;}

    /**
     * Empty handler that receives on the main thread any posted event, since its parameter is
     * Object; subclasses override it to react, and its presence lets register() in onCreate
     * succeed even when a subclass adds no subscriber of its own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object message) {

    }

    //状态管理页面start
    public void showStateViewLoading(){
        multiStateContainer.show(new MultiStateLoading());
    }

    public void showStateViewLoading(String lottieJsonFileName){
        multiStateContainer.show(new MultiStateLoading(lottieJsonFileName));
    }

    public void showStateViewSuccess(){
        multiStateContainer.show(new SuccessState());
    }

    public void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener){
        // The lambda hands the retry listener to the new state object; the no-network and error
        // methods below follow the same pattern, and the isShowFinishBtn overloads only pass that
        // flag to the state's constructor.
        multiStateContainer.show(new MultiStateEmpty(),true,multiStateEmpty -> multiStateEmpty.retry(onRetryClickListener));
    }

    public void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener,boolean isShowFinishBtn){
        multiStateContainer.show(new MultiStateEmpty(isShowFinishBtn),true,multiStateEmpty -> multiStateEmpty.retry(onRetryClickListener));
    }

    public void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener){
        multiStateContainer.show(new MultiStateNoNetWork(),true,multiStateNoNetWork -> multiStateNoNetWork.retry(onRetryClickListener));
    }

    public void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener,boolean isShowFinishBtn){
        multiStateContainer.show(new MultiStateNoNetWork(isShowFinishBtn),true,multiStateNoNetWork -> multiStateNoNetWork.retry(onRetryClickListener));
    }

    public void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener){
        multiStateContainer.show(new MultiStateError(),true,multiStateError -> multiStateError.retry(onRetryClickListener));
    }

    public void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener,boolean isShowFinishBtn){
        multiStateContainer.show(new MultiStateError(isShowFinishBtn),true,multiStateError -> multiStateError.retry(onRetryClickListener));
    }


    //状态管理页面end

    public void showLoading() {
        // Defaults to a loading dialog the user can cancel.
        showLoading(true);
    }

    public void showLoading(boolean isCancelable) {
        // The dialog is built once, so its message and initial cancelable flag come from the first
        // call.
        if (bdLoadingView == null) {
            bdLoadingView = BDLoadingView.getBDLoadingView(this, "加载中...", isCancelable, null);
        }
        // When already showing nothing changes: a showLoading(false) made while a cancelable
        // dialog is up leaves it cancelable.
        if (!bdLoadingView.isShowing()) {
            bdLoadingView.setCancelable(isCancelable);
            bdLoadingView.show();
        }

    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so it can be called at
     * any point, as onDestroy does.
     */
    public void dissmissLoading() {
        if (bdLoadingView != null) {
            if (bdLoadingView.isShowing()) {
                bdLoadingView.dismiss();
            }
        }
    }

    /**
     * Every showAlert overload ends in showMessageDialog with no cancel button; those without
     * button text use the confirm string, and those without a flag are cancelable.
     */
    public void showAlert(String msg) {
        showMessageDialog(null, msg, getString(R.string.confirm), null, null, null,true);
    }

    public void showAlert(String title, String msg) {
        showMessageDialog(title, msg, getString(R.string.confirm), null, null, null,true);
    }

    public void showAlert(String title, String msg,String okBtnTxt) {
        showMessageDialog(title, msg,okBtnTxt,null,null,null,true);
    }

    public void showAlert(String title, String msg,String okBtnTxt,boolean cancelable) {
        showMessageDialog(title, msg,okBtnTxt,null,null,null,cancelable);
    }

    public void showAlert(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener) {
        showMessageDialog(title,msg,btnOkTxt,OkOnDialogButtonClickListener,null,null,true);
    }

    public void showAlert(String title, String msg, String okBtnTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener,boolean cancelable) {
        showMessageDialog(title,msg,okBtnTxt,OkOnDialogButtonClickListener,null,null,cancelable);
    }

    public void showMessageDialog(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener, String btnCancelTxt, OnDialogButtonClickListener CancelOnDialogButtonClickListener) {
        showMessageDialog(title,msg,btnOkTxt,OkOnDialogButtonClickListener,btnCancelTxt,CancelOnDialogButtonClickListener,true);
    }

    /**
     * Builds the alert layout each time it is shown: the title hides when empty, the OK text falls
     * back to the confirm string, and the cancel button appears only when its text is non-empty.
     * Both buttons call their listener if one is set and then always dismiss, ignoring the
     * listener's boolean result.
     */
    public void showMessageDialog(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener, String btnCancelTxt, OnDialogButtonClickListener CancelOnDialogButtonClickListener,boolean cancelable) {
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.widget_alert_dialog) {


                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        TextView tvContent = v.findViewById(R.id.tv_content);
                        Button btnOk = v.findViewById(R.id.btn_ok);
                        Button btnCancel = v.findViewById(R.id.btn_cancel);
                        tvTitle.setText(title);
                        tvTitle.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
                        tvContent.setText(msg);
                        btnOk.setText(!TextUtils.isEmpty(btnOkTxt) ? btnOkTxt : StringUtils.getString(R.string.confirm));
                        btnCancel.setText(btnCancelTxt);
                        btnCancel.setVisibility(TextUtils.isEmpty(btnCancelTxt) ? View.GONE : View.VISIBLE);
                        btnOk.setOnClickListener(vOk -> {
                            if (OkOnDialogButtonClickListener != null) {
                                OkOnDialogButtonClickListener.onClick(dialog, vOk);
                            }
                            dialog.dismiss();
                        });
                        btnCancel.setOnClickListener(vCancel -> {
                            if (CancelOnDialogButtonClickListener != null) {
                                CancelOnDialogButtonClickListener.onClick(dialog, vCancel);
                            }
                            dialog.dismiss();
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.dialog_mask)).setCancelable(cancelable).show(activity);
    }

    /**
     * Offers to open this app's system settings page so the user can grant a permission; the
     * dialog closes after either button because showMessageDialog dismisses regardless of the
     * false returned below.
     */
    public void showPermissionsOpenDialog(String msg) {
        showMessageDialog(getString(R.string.tip), msg, getString(R.string.open), new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        PermissionUtils.launchAppDetailsSettings();
                        return false;
                    }
                }, getString(R.string.cancel),
                null);
    }

    /**
     * Toasts here all use the short duration; the success, fail and warn variants leave styling to
     * BDToast.
     */
    public void showToast(String msg) {
        BDToast.makeToast(msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int drawableId, String msg) {
        BDToast.makeToast(drawableId, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessToast(String msg){
        BDToast.showSuccessToast(msg);
    }

    public void showFailToast(String msg){
        BDToast.showFailToast(msg);
    }

    public void showWarnToast(String msg){
        BDToast.showWarnToast(msg);
    }

    /**
     * Besides coloring the status bar, pushes the title bar down by the status bar height so it is
     * not drawn beneath it; onCreate calls this with white and light mode, which means dark status
     * icons.
     */
    public void setStatusBarColor(int color, boolean isLightMode) {
        BarUtils.setStatusBarColor(this, color);
        BarUtils.setStatusBarLightMode(this, isLightMode);
        if (getTitleBar() != null) {
            BarUtils.addMarginTopEqualStatusBarHeight(getTitleBar());
        }
    }

    /**
     * Same as above, but applies the top margin to the given view instead of the title bar,
     * skipping it when null.
     */
    public void setStatusBarColor(int color, boolean isLightMode,@Nullable View view) {
        BarUtils.setStatusBarColor(this, color);
        BarUtils.setStatusBarLightMode(this, isLightMode);
        if (view != null) {
            BarUtils.addMarginTopEqualStatusBarHeight(view);
        }
    }

    /**
     * Sets the left-side title text, not a centered one; does nothing on screens without a title
     * bar.
     */
    public void setTitleBarTitle(String title) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(title);
        }
    }

    /**
     * Forwards the three title bar clicks to onTitleLeftClick, onTitleCenterClick and
     * onTitleRightClick, so subclasses override those hooks instead of replacing the listener.
     */
    private void setTitleBarListener() {
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    onTitleLeftClick();
                }

                @Override
                public void onTitleClick(TitleBar titleBar) {
                    onTitleCenterClick();
                }

                @Override
                public void onRightClick(TitleBar titleBar) {
                    onTitleRightClick();
                }
            });
        }
    }

    public void setRightTitle(String rightTitle) {
        if (getTitleBar() != null) {
            // Right and left titles both use size 15 and the titlebar_right_color resource.
            getTitleBar().setRightTitle(rightTitle).setRightTitleColor(getResources().getColor(R.color.titlebar_right_color)).setRightTitleSize(15);
        }
    }

    public void setLeftTitle(String leftTitle) {
        if (getTitleBar() != null) {
            getTitleBar().setLeftTitle(leftTitle).setLeftTitleColor(getResources().getColor(R.color.titlebar_right_color)).setLeftTitleSize(15);
        }
    }

    /**
     * Default left click behaves like the back button; center and right clicks do nothing unless
     * overridden.
     */
    public void onTitleLeftClick() {
        onBackPressed();
    }

    public void onTitleCenterClick() {

    }

    public void onTitleRightClick() {

    }

    /**
     * Opens the URL in H5Activity with its title bar shown.
     */
    public void startUrl(String url){
        startUrl(url,true);
    }

    public void startUrl(String url,boolean showTitleBar) {
        H5Activity.start(this,url,showTitleBar);
    }

    @Override
    public boolean networkIsConnected() {
        return NetworkUtils.isConnected();
    }

    @Override
    public BaseMVCActivity getBaseActivity() {
        return this;
    }

    /**
     * Hides the soft keyboard when a finger lifts outside the EditText that had focus before the
     * touch was dispatched.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        // Dispatch runs first so focus changes caused by this touch are in place before the check;
        // if nothing has focus afterwards, false is returned instead of the dispatch result.
        boolean ret = super.dispatchTouchEvent(event);
        if (view instanceof EditText) {
            View w = getCurrentFocus();
            if (w == null) {
                return false;
            }
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts raw screen coordinates into the focused view's parent coordinates so they
            // compare with getLeft, getRight, getTop and getBottom. Example: a view on screen at x
            // 100 with left 20, touched at raw x 90, gives 90 + 20 - 100 = 10, below 20, so the
            // touch counts as outside.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];

            if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom()))
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
        }
        return ret;
    }

    /**
     * 根据scrollView的滚动距离改变toolbar的透明度
     */
    public void toolbarAlphaChangeByScroll(@Nullable NestedScrollView nestedScrollView, View toolbar) {
        // Does nothing unless both views are given; the toolbar must have a background drawable,
        // which starts fully transparent.
        if (nestedScrollView != null) {
            if (toolbar != null) {
                //设置背景的透明度为0
                toolbar.getBackground().setAlpha(0);
                //监听滚动距离，根据距离来更改透明度
                nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Fade distance is 1.5 times the toolbar's bottom edge. Example: bottom 200 px
                    // gives 300; scrollY 150 yields scale 0.5 and alpha 127; any scroll past 300
                    // keeps it fully opaque at 255.
                    float toolbarHeight = ((float) toolbar.getBottom()) * 1.5f;
                    if (scrollY <= toolbarHeight) {
                        float scale = (float) scrollY / toolbarHeight;
                        float alpha = (255 * scale);
                        toolbar.getBackground().setAlpha((int) alpha);
                    } else {
                        toolbar.getBackground().setAlpha(255);
                    }
                });
            }
        }
    }

    public boolean isLogin() {
        return UserUtil.isLogin();
    }


    /**
     * Every start for result, including the callback overloads below, which all end here, first
     * hides the keyboard of the focused view.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // 隐藏软键盘
        hideKeyboard(getCurrentFocus());
        super.startActivityForResult(intent, requestCode, options);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * Registers the callback under a random request code from 0 to 65535, keeping the code within
     * 16 bits, then starts normally; onActivityResult later finds the callback by that code.
     */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        if (mActivityCallbacks == null) {
            mActivityCallbacks = new SparseArray<>(1);
        }
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        mActivityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A matching callback receives the result and is removed so it fires only once, and super
        // is skipped; codes with no callback, such as those from the plain int overload, go to
        // super.
        if (mActivityCallbacks != null) {
            OnActivityCallback callback = mActivityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
                mActivityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns early for a null view, which getCurrentFocus() can yield, and for a missing input
     * method manager.
     */
    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        if (manager == null){
            return;
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * 底部列表选择框
     * @param sList         数据
     * @param dialogCallback  回调
     */
    public void showBottomListSelDialog(List<String> sList, BottomListDialogCallback dialogCallback){
        // Rows are rebuilt from sList on each bind after the container is cleared; an empty list
        // shows an empty sheet anchored to the bottom.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_bottom_list_sel){
            @Override
            public void onBind(CustomDialog dialog, View v) {
                LinearLayout ll = v.findViewById(R.id.ll_parent);
                ll.removeAllViews();
                for (int i = 0; i < sList.size(); i++) {
                    TextView tv = new TextView(getBaseActivity());
                    String s = sList.get(i);
                    tv.setText(s);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                    // An entry whose text is exactly "删除" is colored red; all others use black90.
                    if ("删除".equals(s)){
                        tv.setTextColor(getResources().getColor(R.color.btn_red));
                    }else {
                        tv.setTextColor(getResources().getColor(R.color.black90));
                    }
                    // Each row spans the full width and is 46 dp tall.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(46));
                    tv.setLayoutParams(params);
                    tv.setGravity(Gravity.CENTER);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Final copy of i so the click reports this row's index together with its
                    // text, after which the sheet closes.
                    int index = i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialogCallback != null){
                                dialogCallback.onCallBack(index,s);
                            }
                            dialog.dismiss();
                        }
                    });
                    ll.addView(tv);
                }
            }
        }).setMaskColor(getResources().getColor(R.color.black25))
                .setAlign(CustomDialog.ALIGN.BOTTOM_CENTER);
    }



    /**
     * Receives the result of a launch made through the callback overloads of
     * startActivityForResult.
     */
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
