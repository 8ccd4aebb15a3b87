// Stand-in for BGA QR code's ZXingView (replaces the served 1.1.9): the QRCodeView whose picture
// decoding uses the served zxing core through QRCodeDecoder.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }

    @Override
    public void decodeQRCode(String picturePath) {
        new Thread(() -> {
            String result = QRCodeDecoder.syncDecodeQRCode(picturePath);
            post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(result);
                }
            });
        }, "qrcode-decode").start();
    }
}
