/*
 * Sends two home API requests, each tied by RxLife to the view's activity, so results arrive on
 * the main thread and stop with that activity's lifecycle. The category list goes to the callback
 * the caller passed in, not to the view. Content pages go to the view's success or fail method,
 * which the fragment uses to drive its paging.
 */
package com.lorderen.app.maas.guiyang.ui.news;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.request.InfoContentReq;
import com.lorderen.app.maas.guiyang.model.response.InfoCategoryResp;
import com.lorderen.app.maas.guiyang.model.response.InfoContentResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.rxjava.rxlife.RxLife;

import java.util.List;

/**
 * 全部资讯
 */
public class NewsListPresenter extends BasePresenter<NewsListContract.View> implements NewsListContract.Presenter {

    @Override
    public void getInfoCategory(IFuncCallback<List<InfoCategoryResp>> callback) {

        HttpWrapper.getInstance()
                .getApi_home()
                .getInfoCategory()
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<InfoCategoryResp>>(mView, false) {
                    @Override
                    public void httpSuccess(List<InfoCategoryResp> resp) {
                        // Only success is overridden here, so on failure the base observer handles
                        // it and the callback is never called.
                        callback.callback(resp);
                    }
                });
    }

    @Override
    public void getInfoContentList(InfoContentReq req) {
        HttpWrapper.getInstance()
                .getApi_home()
                .getInfoContentList(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<InfoContentResp>(mView, false) {
                    @Override
                    public void httpSuccess(InfoContentResp resp) {
                        mView.onGetInfoContentListSuccess(resp);
                    }

                    @Override
                    public void httpFail(String code, String msg) {
                        // super is not called, so the base observer's failure handling does not
                        // run. The view decides how to show the error.
                        mView.onGetInfoContentListFail();
                    }
                });
    }

}
