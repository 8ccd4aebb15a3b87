/*
 * Binds a physical card with two chained requests. First it uploads the photo as a base64 data
 * URI. The first URL that upload returns is then sent with the card number to the bind endpoint.
 * The chain is observed on the main thread and tied to the view's activity. Success reaches the
 * view through onBoundPhysicalCardSuccess, and failures are left to BaseObserver.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.model.request.BindPhysicalCardRequest;
import com.lorderen.app.maas.guiyang.model.request.UploadReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.exception.CustomCodeException;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.Base64Util;
import com.blankj.utilcode.util.CollectionUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BoundPhysicalCardPresenter extends BasePresenter<BoundPhysicalCardContract.View> implements BoundPhysicalCardContract.Presenter {

    public BoundPhysicalCardPresenter() {
    }

    @Override
    public void boundPhysicalCard(String cardNo,String img) {
        UploadReq request = new UploadReq();
        List<String> list = new ArrayList<>();
        // The image file is base64-encoded and always labelled as PNG in the data URI, whatever
        // its real format. The request carries this single element.
        list.add("data:image/png;base64,"+ Base64Util.imageToBase64(img));
        request.picBase64Str = list;
        HttpWrapper.getInstance().getApi_setting().upload(request)
                .flatMap(new Function<List<String>, ObservableSource<String>>() {

                    @Override
                    public ObservableSource<String> apply(List<String> rsp) throws Throwable {
                        // A null or empty upload reply is turned into an error with code "100".
                        // The bind request is then never sent, and the observer receives the
                        // failure.
                        if (CollectionUtils.isEmpty(rsp)) {
                            throw new CustomCodeException("100","图片上传失败");
                        }
                        BindPhysicalCardRequest bindPhysicalCardRequest = new BindPhysicalCardRequest();
                        bindPhysicalCardRequest.cardNo = cardNo;
                        // Only the first returned URL is used, even if the upload replies with
                        // more than one.
                        bindPhysicalCardRequest.imageUrl = rsp.get(0);
                        return HttpWrapper.getInstance().getApi_pay().bindPhysicalCard(bindPhysicalCardRequest);
                    }
                })
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<String>(mView) {
                    @Override
                    public void httpSuccess(String entity) {
                        // The response body is not read, so any successful bind reply counts as
                        // success.
                        mView.onBoundPhysicalCardSuccess();
                    }
                });
    }
}
