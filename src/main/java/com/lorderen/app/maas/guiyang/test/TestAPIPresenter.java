/*
 * Runs the three test operations for the API test screen. Network calls go through HttpWrapper's
 * test API and the download through RxHttp. Each chain is bound with RxLife.toMain to the view's
 * activity, so results are handled on the main thread and tied to that activity's lifecycle.
 * Outcomes are shown through mView or through static MessageDialog and WaitDialog calls.
 */
package com.lorderen.app.maas.guiyang.test;

import android.os.Environment;
import android.util.Log;

import com.lorderen.app.maas.guiyang.base.presenter.BasePresenter;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.test.model.StationBean;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import rxhttp.wrapper.param.RxHttp;

public class TestAPIPresenter extends BasePresenter<TestAPIContract.View> implements TestAPIContract.Presenter {
    /**
     * Log tag used by the request chain in testFlatMapRpc.
     */
    private final static String TAG = "TestAPIPresenter";
    
    
    @Override
    public void testRpc() {
        // A single getSHMetroLine(1) request; the success dialog reads stationList.get(0), so the
        // response needs at least one station, or get throws IndexOutOfBoundsException.
        HttpWrapper.getInstance()
                .getApi_test()
                .getSHMetroLine(1)
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<StationBean>(mView) {
                    @Override
                    public void httpSuccess(StationBean stationBean) {
                        MessageDialog.show("success",
                                stationBean.stationList.get(0).stationName, "ok");
                    }
                });
    }
    
    @Override
    public void testDownLoad() {
        // Shows the dialog at 0% and makes it non-cancelable before the request starts, so the
        // user cannot dismiss it while the download runs.
        WaitDialog.show("文件下载中\n" + 0 + "%", 0).setCancelable(false);
        
        // The file goes in the external storage root, named after the current milliseconds; a time
        // of 1234 ms would give a path ending in /1234.apk.
        String destPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + System.currentTimeMillis() + ".apk";
        RxHttp.get("https://5de3f4d5e647c5f3b4981c62efd1b7f4.rdt.tfogc.com:49156/imtt.dd.qq.com/sjy.20002/sjy.00004/16891/apk/B3ECE400F69022DAB5BD166E1522941C.apk?mkey=63070e1d8fc66b9a3964abfccd484a41&arrive_key=23503396161&fsname=com.app.shanghai.metro_2.5.01_122501.apk&hsr=4d5s&cip=203.0.113.98&proto=https")
                .asDownload(destPath, AndroidSchedulers.mainThread(), progress -> {
                    int currentProgress = progress.getProgress(); //当前进度 0-100
                    long currentSize = progress.getCurrentSize(); //当前已下载的大小
                    long totalSize = progress.getTotalSize();     //要下载的总大小
                    
                    // Progress runs from 0 to 100 and is scaled to the 0 to 1 float the dialog
                    // takes, for example 45 becomes 0.45; the progress callback runs on the main
                    // thread given to asDownload.
                    WaitDialog.show("文件下载中\n" + currentProgress + "%", (float) currentProgress / 100).setCancelable(false);
                    
                })
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(s -> {
            //下载完成
            WaitDialog.dismiss();
            // On completion or on error the wait dialog is closed first, so it never stays up
            // after the download ends.
            mView.showAlert("已成功下载至手机根目录下，请打印后进行后续操作");
        }, throwable -> {
            //下载失败
            WaitDialog.dismiss();
            mView.showFailToast("文件下载失败");
        });
    }
    
    
    @Override
    public void testFlatMapRpc() {
        // Three getSHMetroLine(1) requests chained one after another with flatMap: each request
        // starts only after the previous one emits. If an earlier request fails, the later ones
        // are never made and the error goes straight to the observer.
        HttpWrapper.getInstance()
                .getApi_test()
                .getSHMetroLine(1)
                .flatMap(new Function<StationBean, ObservableSource<StationBean>>() {
                    @Override
                    public ObservableSource<StationBean> apply(StationBean stationBean) throws Throwable {
                        Log.e(TAG, "第1个请求完成");
                        // Sleeps 1000 ms before returning the second request, blocking whichever
                        // thread delivered the first result.
                        Thread.sleep(1000);
                        return HttpWrapper.getInstance()
                                .getApi_test()
                                .getSHMetroLine(1);
                    }
                })
                .flatMap(new Function<StationBean, ObservableSource<StationBean>>() {
                    @Override
                    public ObservableSource<StationBean> apply(StationBean stationBean) throws Throwable {
                        Log.e(TAG, "第2个请求完成");
                        // Sleeps 3000 ms before the third request, so the chain takes at least
                        // four seconds beyond the network time.
                        Thread.sleep(3000);
                        return HttpWrapper.getInstance()
                                .getApi_test()
                                .getSHMetroLine(1);
                    }
                })
                //这里传入的是StationBean  因为第二个请求是HttpWrapper.getInstance().getApi_test().getSHMetroLine(1);
                .to(RxLife.toMain(mView.getBaseActivity()))
                .subscribe(new BaseObserver<StationBean>(mView, false) {
                    @Override
                    public void httpBegin() {
                        super.httpBegin();
                        Log.e(TAG, "请求开始 开始显示loading");
                        // Shows loading from httpBegin and closes it in both httpFail and
                        // httpFinish.
                        mView.showLoading();
                    }
                    
                    @Override
                    public void httpSuccess(StationBean stationBean) {
                        super.httpSuccess(stationBean);
                        Log.e(TAG, "第3个请求完成");
                        // Reads stationList.get(3), so the third response needs at least four
                        // stations, or get throws IndexOutOfBoundsException.
                        MessageDialog.show("success",
                                stationBean.stationList.get(3).stationName, "ok");
                    }
                    
                    @Override
                    public void httpFail(String errCode, String errMsg) {
                        super.httpFail(errCode, errMsg);
                        Log.e(TAG, "请求失败 关闭loading");
                        mView.dissmissLoading();
                    }
                    
                    @Override
                    public void httpFinish() {
                        super.httpFinish();
                        Log.e(TAG, "请求完成 关闭loading");
                        mView.dissmissLoading();
                    }
                });
    }
    
    
}
