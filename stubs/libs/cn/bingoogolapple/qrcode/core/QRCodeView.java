// Stand-in for BGA QR code's QRCodeView (replaces the served 1.1.9, which lacks members the app calls):
// the camera area with its scan box. The camera is a device: here no preview frames arrive, so only
// decodeQRCode(path) reports results. Written from the app's calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {

        /** 识别出结果；识别失败时为 null */
        void onScanQRCodeSuccess(String result);

        /** 环境亮度变化，isDark 表示是否过暗 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected final ScanBoxView mScanBoxView;
    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mFlashlightOpen;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(GONE);
        addView(mScanBoxView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** 打开后置摄像头预览（不识别） */
    public void startCamera() {
        mCameraOpen = true;
    }

    /** 关闭预览并隐藏扫描框 */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        mCameraOpen = false;
    }

    /** 显示扫描框并开始识别 */
    public void startSpotAndShowRect() {
        mSpotting = true;
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void stopSpotAndHiddenRect() {
        mSpotting = false;
        mScanBoxView.setVisibility(GONE);
    }

    public boolean isCameraOpen() {
        return mCameraOpen;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public void openFlashlight() {
        mFlashlightOpen = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlightOpen = false;
    }

    public boolean isFlashlightOpen() {
        return mFlashlightOpen;
    }

    /** 销毁：关闭相机，不再回调 */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** 识别一张图片，结果在主线程通过 Delegate.onScanQRCodeSuccess 返回 */
    public abstract void decodeQRCode(String picturePath);
}
