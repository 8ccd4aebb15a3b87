/*
 * Base fragment that forwards dialogs, toasts, loading indicators, status bar colouring, URL
 * opening, login and network checks to its host BaseMVCActivity. It also wraps its content in a
 * multi-state container so subclasses can switch between loading, empty, error, no-network and
 * success pages. The fragment is registered with EventBus between onViewCreated and onDestroyView.
 * initView and initData run on the first onResume after each view creation. Most delegating
 * methods read the activity field, which is set only in onCreateView, so they must not be called
 * before the view is created.
 */
package com.lorderen.app.maas.guiyang.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.base.view.AbstractView;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateEmpty;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateError;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateLoading;
import com.lorderen.app.maas.guiyang.widget.multistateview.MultiStateNoNetWork;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.zy.multistatepage.MultiStateContainer;
import com.zy.multistatepage.MultiStatePage;
import com.zy.multistatepage.state.SuccessState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public  abstract class BaseMVCFragment extends Fragment implements AbstractView {
    /**
     * Assigned in onCreateView and never cleared, so it stays null until the first view creation.
     */
    public BaseMVCActivity activity;
    /**
     * True once initView/initData have run for the current view; cleared in onDestroyView.
     */
    private boolean isShowed;
    /**
     * Null until onCreateView; every showStateView method dereferences it.
     */
    public MultiStateContainer multiStateContainer;
    /**
     * Copied from the host once per view creation, so later changes on the activity are not seen
     * until the view is rebuilt.
     */
    public int pageSize;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the host is not a BaseMVCActivity, so this fragment can
        // only live inside one.
        activity = (BaseMVCActivity) getActivity();
        pageSize = activity.pageSize;

        ViewBinding viewBinding = getViewBinding(inflater, container, savedInstanceState);
        View view = viewBinding.getRoot();
        // With no subview chosen, the whole binding root is wrapped and the container itself
        // becomes the fragment's view; otherwise only the chosen subview is wrapped and the
        // original root is returned.
        if (getMultiStateView()==null) {
            multiStateContainer = MultiStatePage.bindMultiState(view);
            return multiStateContainer;
        }
        multiStateContainer = MultiStatePage.bindMultiState(getMultiStateView());
        return view;
    }

    /**
     * Hook for subclasses to limit the state pages to part of the layout. getView() is still null
     * when this is called, so an override must reach its subview through references prepared in
     * getViewBinding.
     */
    public View getMultiStateView() {
        return null;
    }

    /**
     * Called once per onCreateView; its root becomes, or is wrapped into, the fragment's view.
     */
    protected abstract ViewBinding getViewBinding(@NonNull LayoutInflater inflater,
                                                  ViewGroup container, Bundle savedInstanceState);


    /**
     * Registers this fragment with EventBus once the view hierarchy has been created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is valid for every subclass because the base onEvent carries @Subscribe.
        EventBus.getDefault().register(this);
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters in the lifecycle step that pairs with onViewCreated, so a recreated view
        // registers again without a duplicate registration.
        EventBus.getDefault().unregister(this);
        // Clearing the flag makes the next onResume rerun initView and initData against the new
        // view.
        isShowed = false;
    }
    protected abstract void initView();

    protected abstract void initData();

    /**
     * Called when the Fragment is resumed. The first time this happens,
     * {@link #initView()} and {@link #initData()} are called.
     */
    @Override
    public void onResume() {
        super.onResume();
        // isShowed is reset in onDestroyView, so initView and initData run once per created view.
        if(!isShowed) {
            // initView runs before initData, so data loading can rely on views already set up.
            initView();
            initData();
        }
        isShowed = true;
    }


    /**
     * 显示错误网络界面 加载中
     */
    public void showStateViewLoading(){
        // Each state method replaces the page currently shown in the container.
        multiStateContainer.show(new MultiStateLoading());
    }

    /**
     * 显示错误网络界面 lottie加载动画的json文件名称，放置到assets目录
     */
    public void showStateViewLoading(String lottieJsonFileName){
        multiStateContainer.show(new MultiStateLoading(lottieJsonFileName));
    }

    /**
     * 显示错误网络界面 数据加载成功
     */
    public void showStateViewSuccess(){
        multiStateContainer.show(new SuccessState());
    }


    /**
     * 显示错误网络界面 显示无数据空布局
     */
    public void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener){
        // The callback receives the new state instance and passes the caller's listener to its
        // retry button.
        multiStateContainer.show(new MultiStateEmpty(), true, multiStateEmpty -> {
            multiStateEmpty.retry(onRetryClickListener);
        });
    }

    /**
     * 显示错误网络界面 显示无数据空布局
     * @param isShowFinishBtn 是否显示关闭按钮
     */
    public void showStateViewEmpty(MultiStateEmpty.OnRetryClickListener onRetryClickListener, boolean isShowFinishBtn){
        // The flag is passed to the state page, which decides whether to show the finish button.
        multiStateContainer.show(new MultiStateEmpty(isShowFinishBtn), true, multiStateEmpty -> {
            multiStateEmpty.retry(onRetryClickListener);
        });
    }

    /**
     * 显示错误网络界面 显示无网络布局
     */
    public void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener){
        multiStateContainer.show(new MultiStateNoNetWork(), true, multiStateNoNetWork -> {
            multiStateNoNetWork.retry(onRetryClickListener);
        });
    }

    /**
     * 显示错误网络界面 显示无网络布局
     * @param isShowFinishBtn 是否显示关闭按钮
     */
    public void showStateViewNoNetWork(MultiStateNoNetWork.OnRetryClickListener onRetryClickListener, boolean isShowFinishBtn){
        multiStateContainer.show(new MultiStateNoNetWork(isShowFinishBtn), true, multiStateNoNetWork -> {
            multiStateNoNetWork.retry(onRetryClickListener);
        });
    }


    /**
     * 显示错误网络界面 显示请求错误布局
     */
    public void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener){
        multiStateContainer.show(new MultiStateError(), true, multiStateError -> {
            multiStateError.retry(onRetryClickListener);
        });
    }

    /**
     * 显示错误网络界面 显示请求错误布局
     * @param isShowFinishBtn 是否显示关闭按钮
     */
    public void showStateViewError(MultiStateError.OnRetryClickListener onRetryClickListener, boolean isShowFinishBtn){
        multiStateContainer.show(new MultiStateError(isShowFinishBtn), true, multiStateError -> {
            multiStateError.retry(onRetryClickListener);
        });
    }

    /**
     * This method and the overrides that follow, through showWarnToast, forward their arguments
     * unchanged to the host activity.
     */
    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void showLoading(boolean isCancelable){
        activity.showLoading(isCancelable);
    }

    @Override
    public void dissmissLoading() {
        activity.dissmissLoading();
    }

    @Override
    public void showAlert(String msg) {
        activity.showAlert(msg);
    }

    @Override
    public void showAlert(String title, String msg) {
        activity.showAlert(title,msg);
    }

    @Override
    public void showAlert(String title, String msg, String okBtnTxt) {
        activity.showAlert(title,msg,okBtnTxt);
    }

    @Override
    public void showAlert(String title, String msg, String okBtnTxt, boolean cancelable) {
        activity.showAlert(title,msg,okBtnTxt,cancelable);
    }

    @Override
    public void showAlert(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener) {
        activity.showAlert(title,msg,btnOkTxt,OkOnDialogButtonClickListener);
    }

    @Override
    public void showAlert(String title, String msg, String okBtnTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener , boolean cancelable) {
        activity.showAlert(title,msg,okBtnTxt,OkOnDialogButtonClickListener,cancelable);
    }

    @Override
    public void showMessageDialog(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener, String btnCancelTxt, OnDialogButtonClickListener CancelOnDialogButtonClickListener) {
        activity.showMessageDialog(title,msg,btnOkTxt,OkOnDialogButtonClickListener,btnCancelTxt,CancelOnDialogButtonClickListener);
    }

    @Override
    public void showMessageDialog(String title, String msg, String btnOkTxt, OnDialogButtonClickListener OkOnDialogButtonClickListener, String btnCancelTxt, OnDialogButtonClickListener CancelOnDialogButtonClickListener , boolean cancelable) {
        activity.showMessageDialog(title,msg,btnOkTxt,OkOnDialogButtonClickListener,btnCancelTxt,CancelOnDialogButtonClickListener,cancelable);
    }


    @Override
    public void showPermissionsOpenDialog(String msg) {
        activity.showPermissionsOpenDialog(msg);
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void showToast(int type, String msg) {
        activity.showToast(type,msg);
    }

    @Override
    public void showSuccessToast(String msg) {
        activity.showSuccessToast(msg);
    }

    @Override
    public void showFailToast(String msg) {
        activity.showFailToast(msg);
    }

    @Override
    public void showWarnToast(String msg) {
        activity.showWarnToast(msg);
    }

    /**
     * 重置状态栏颜色
     * @param isLightMode   true 为白底黑字 false 白字底黑
     */
    public void setStatusBarColor(@ColorInt int color,boolean isLightMode){
        // Both status bar overloads apply to the host activity's window.
        activity.setStatusBarColor(color,isLightMode);
    }

    /**
     * @param isLightMode  true 为白底黑字 false 白字底黑
     * @param view  这里的view 是 DrawerLayout
     */
    public void setStatusBarColor(@ColorInt int color, boolean isLightMode, View view) {
        activity.setStatusBarColor(color,isLightMode,view);
    }

    /**
     * 通过所属Activity打开url
     */
    public void startUrl(String info){
        // Both startUrl overloads open the URL through the host activity.
        activity.startUrl(info);
    }

    /**
     * 通过所属Activity打开url
     * @param showTitleBar 是否显示标题栏
     */
    public void startUrl(String url, boolean showTitleBar){
        activity.startUrl(url,showTitleBar);
    }

    /**
     * 是否登录
     */
    public boolean isLogin(){
      // Login state comes from the host activity; the fragment keeps none of its own.
      return activity.isLogin();
    };

    /**
     * 列表滑动时 TollBar 背景色逐渐变色
     * @param nestedScrollView NestedScrollView
     * @param mAppBarLayout TollBar
     */
    public void toolbarAlphaChangeByScroll(NestedScrollView nestedScrollView,View mAppBarLayout) {
        // If either argument is null, nothing is done and no listener is attached.
        if(nestedScrollView!=null && mAppBarLayout!=null) {
            // The bar starts fully transparent and needs a non-null background drawable, or this
            // line throws.
            mAppBarLayout.getBackground().setAlpha(0);
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The fade spans one and a half times the bar's bottom edge, measured on each
                // scroll. Example: bottom 200 gives a basis of 300, and scrollY 150 gives scale
                // 0.5, alpha 127.5, cast to 127. From scrollY 300 the alpha is 255. If the bar has
                // not been laid out (bottom 0), scrollY 0 gives 0/0 = NaN, which casts to 0, and
                // any positive scroll jumps to 255.
                float alphaBasis = mAppBarLayout.getBottom() * 1.5f;
                if (scrollY <= alphaBasis) {
                    float scale = (float) scrollY / alphaBasis;
                    float alpha = 255 * scale;
                    mAppBarLayout.getBackground().setAlpha((int) alpha);
                } else {
                    //滑动超过阈值直接设置不透明
                    mAppBarLayout.getBackground().setAlpha(255);
                }
            
            });
        }
    }

    /**
     * Subscribes to Object, so every event posted on the default bus arrives here on the main
     * thread. It does nothing by default; subclasses override it and filter by type. Its
     * annotation also keeps the register call in onViewCreated valid for subclasses that declare
     * no subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object message) {

    }

    @Override
    public boolean networkIsConnected()  {
        // Network state is read through the host activity.
        return activity.networkIsConnected();
    }

    @Override
    public BaseMVCActivity getBaseActivity() {
        return activity;
    }

    /**
     * The three overloads launch through the host activity, and results are delivered to the given
     * callback. The Intent-only overload passes null options.
     */
    public void startActivityForResult(@NonNull Class<? extends Activity> clazz,
                                       @NonNull BaseMVCActivity.OnActivityCallback callback){
        getBaseActivity().startActivityForResult(clazz,callback);
    }

    public void startActivityForResult(@NonNull Intent intent,
                                       @NonNull BaseMVCActivity.OnActivityCallback callback) {
        getBaseActivity().startActivityForResult(intent, null, callback);
    }

    public void startActivityForResult(@NonNull Intent intent,
                                       @Nullable Bundle options,
                                       @NonNull BaseMVCActivity.OnActivityCallback callback){
        getBaseActivity().startActivityForResult(intent,options,callback);
    }
}
