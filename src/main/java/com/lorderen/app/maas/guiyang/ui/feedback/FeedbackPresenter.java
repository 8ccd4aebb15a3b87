/*
 * Carries out the feedback calls on the settings API from HttpWrapper. Each method builds or
 * passes a request and ties the stream to the view's activity with RxLife, so results arrive on
 * the main thread. A BaseObserver bound to the view then handles the response. Submitting ends
 * with a toast and closes FeedbackActivity, while the other calls hand the response to the
 * caller's callback. Of these, only the list call also answers a failure, by passing null.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.model.request.FeedbackListReq;
import com.lorderen.app.maas.guiyang.model.request.FeedbackReq;
import com.lorderen.app.maas.guiyang.model.request.UploadReq;
import com.lorderen.app.maas.guiyang.model.response.FeedbackDetailResp;
import com.lorderen.app.maas.guiyang.model.response.FeedbackListResp;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Base64Util;
import com.blankj.utilcode.util.ActivityUtils;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class FeedbackPresenter extends BasePresenter<FeedbackContract.View> implements FeedbackContract.Presenter {
    @Override
    public void submitFeedback(FeedbackReq req) {
        HttpWrapper.getInstance().getApi_setting().submitFeedback(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView) {
                    @Override
                    public void httpSuccess(String rsp) {
                        mView.showToast("提交反馈成功");
                        // Closes the submit screen from the presenter, which holds only the view,
                        // after a successful submit.
                        ActivityUtils.finishActivity(FeedbackActivity.class);
                    }
                });
    }

    @Override
    public void getFeedbackList(FeedbackListReq req, IFuncCallback<FeedbackListResp> callback) {
        HttpWrapper.getInstance().getApi_setting().getFeedbackList(req)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<FeedbackListResp>(mView,false) {
                    @Override
                    public void httpSuccess(FeedbackListResp rsp) {
                        callback.callback(rsp);
                    }

                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        // The base failure handling runs first, before the caller is told.
                        super.httpFail(errCode, errMsg);
                        // A failed page comes back as null, so the list can end its animation.
                        callback.callback(null);
                    }
                });
    }

    @Override
    public void getFeedbackInfo(String id, IFuncCallback<FeedbackDetailResp> callback) {
        HttpWrapper.getInstance().getApi_setting().getFeedbackInfo(id)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<FeedbackDetailResp>(mView) {
                    @Override
                    public void httpSuccess(FeedbackDetailResp rsp) {
                        callback.callback(rsp);
                    }
                });
    }

    @Override
    public void upload(List<String> list, IFuncCallback<List<String>> callback) {
        UploadReq uploadReq = new UploadReq();
        List<String> base64List = new ArrayList<>();
        for (String s : list) {
            String suffix = "data:image/png;base64,";
            base64List.add(suffix + Base64Util.imageToBase64(s));
        }
        uploadReq.picBase64Str = base64List;

        HttpWrapper.getInstance().getApi_setting().upload(uploadReq)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<List<String>>(mView) {
                    @Override
                    public void httpSuccess(List<String> rsp) {
                        callback.callback(rsp);
                    }
                });
    }
}
