/*
 * Runs a camera QR/barcode scanning screen built on ZXingView, which calls back into this activity
 * through QRCodeView.Delegate. initView reads the scan type and tip text from the launching
 * Intent, then sets up the title bar, the flashlight button and the scan box, and only after that
 * asks for camera permission. onStart starts the camera and onStop stops it, each only while that
 * permission is held. The title bar's right action lets the user pick one gallery image, which the
 * same view decodes, so its result reaches the same success callback as a camera scan. A decoded
 * result is posted on EventBus when scanType is positive, or otherwise passed as a JSON string to
 * the scan-result interface held by ActivityResultUtil, and then the screen closes.
 */
package com.lorderen.app.maas.guiyang.widget.scanqrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.fastjson.JSONObject;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityScanQrcodeBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ActivityResultUtil;
import com.lorderen.app.maas.guiyang.h5.jsapi.utils.ResultJson;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions3.RxPermissions;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 描述 扫描二维码
 */
public class ScanQrCodeActivity extends BaseMVCActivity implements QRCodeView.Delegate {

    /**
     * Assigned with findViewById in initView rather than through the binding. The flashlight
     * button, the decode call and the lifecycle methods all dereference it, so they rely on
     * initView having run.
     */
    ZXingView mZXingView;

    /**
     * ViewBinding
     */
    private ActivityScanQrcodeBinding layout;

    /**
     * 扫描类型，用于区分不同的调用逻辑
     */
    private int scanType;

    /**
     * 二维码提示文字，用于扫描框内显示
     */
    private String qrCodeTipText;

    /**
     * 手电筒是否已经打开
     */
    private boolean isOpenFlashlight;

    /**
     * 环境是否过暗，用于做一个智能提醒，提醒用户打开手电筒进行扫码
     */
    private boolean isDark;

    /**
     * 扫描类型：大于 0 时通过 EventBus 回传扫描结果
     */
    public static final String INTENT_KEY_SCAN_TYPE = "scanType";
    /**
     * 公共的二维码工具文案说明
     */
    public static final String INTENT_KEY_QRCODE_TIP_TEXT = "qrCodeTipText";
    /**
     * Any positive scan type sends the result through EventBus with the type attached, so a
     * receiver can tell its callers apart.
     */
    public static final int SCAN_TYPE_DOCTOR_CONFIRM = 1;
    public static final int SCAN_TYPE_DOCTOR_CONFIRM2 = 2;

    /**
     * 启动扫描二维码界面，传入参数
     */
    public static void start(Context context, int scanType) {
        // Only the scan type is put in the Intent, so a screen opened through start always shows
        // the default tip text from initView.
        Intent intent = new Intent(context, ScanQrCodeActivity.class);
        intent.putExtra(INTENT_KEY_SCAN_TYPE, scanType);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field because initView and getTitleBar read its child views
        // later.
        layout = ActivityScanQrcodeBinding.inflate(getLayoutInflater());
        return layout;
    }

    /**
     * RxLife.toMain delivers the permission result on the main thread, tied to this activity's
     * lifecycle.
     */
    private void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .to(RxLife.toMain(activity))
                .subscribe(granted -> {
                    if (granted) {
                        // On grant, onStart is called directly so the camera starts at once. The
                        // earlier lifecycle onStart ran while the permission was still missing and
                        // so skipped starting the camera.
                        onStart();
                    } else {
                        // On denial, both buttons close the screen. The open button also opens the
                        // app's system settings page so the user can grant camera access there.
                        showMessageDialog(getString(R.string.tip), getString(R.string.permission_open_camera), getString(R.string.open), (dialog, v) -> {
                            finish();
                            PermissionUtils.launchAppDetailsSettings();
                            return false;
                        }, getString(R.string.cancel), (dialog, v) -> {
                            finish();
                            return false;
                        });
                    }
                });
    }

    @Override
    public void onTitleRightClick() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // The subscriber receives true only when every requested permission is granted, so both
        // storage permissions are needed to open the gallery.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .to(RxLife.toMain(activity))
                .subscribe(granted -> {
                    if (granted) {
                        PictureSelector.create(activity)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                .setSelectionMode(1)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> examPictureResults) {
                                        // Decodes the compressed copy of the chosen image. Success
                                        // is reported through onScanQRCodeSuccess, exactly like a
                                        // camera scan.
                                        mZXingView.decodeQRCode(examPictureResults.get(0).getCompressPath());
                                    }

                                    // Cancelling the picker does nothing, so live camera scanning
                                    // simply carries on.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        showPermissionsOpenDialog(getString(R.string.permission_open_external_storage));
                    }
                });
    }

    /**
     * The scan type defaults to -1 when the extra is missing, which sends results down the JSON
     * callback path instead of EventBus.
     */
    @Override
    protected void initView() {
        // putExtra 获取前面初始化好的数据
        scanType = getIntent().getIntExtra(INTENT_KEY_SCAN_TYPE, -1);
        qrCodeTipText = getIntent().getStringExtra(INTENT_KEY_QRCODE_TIP_TEXT);
        // A missing or empty tip extra falls back to the default scan prompt.
        if (TextUtils.isEmpty(qrCodeTipText)) {
            qrCodeTipText = "将二维码/条码放入框内，即可自动扫描";
        }

        // 设置状态栏颜色
        setStatusBarColor(ColorUtils.getColor(R.color.black90), false);

        // The right title acts as the gallery entry, and onTitleRightClick handles its clicks.
        getTitleBar().setLeftIcon(ResourceUtils.getDrawable(R.mipmap.ic_arrow_left_white_ic)).setLeftIconSize(SizeUtils.dp2px(24), SizeUtils.dp2px(24))
                .setTitle("扫描二维码").setTitleColor(ColorUtils.getColor(R.color.white)).setTitleSize(17)
                .setRightTitle("相册").setRightTitleColor(ColorUtils.getColor(R.color.white)).setRightTitleSize(14)
                .setBackgroundColor(ColorUtils.getColor(R.color.black90));

        // isOpenFlashlight is the only record of the light's state, and this toggle and
        // onCameraAmbientBrightnessChanged both read it to decide the button's icon and
        // visibility.
        layout.openLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isOpenFlashlight) {
                    mZXingView.openFlashlight();
                    isOpenFlashlight = true;
                    layout.openLight.setImageResource(R.mipmap.ic_baseline_highlight_open);
                } else {
                    // When the light is switched off, the button hides only if the last brightness
                    // report was not dark. In the dark it stays visible so the user can turn the
                    // light back on.
                    mZXingView.closeFlashlight();
                    isOpenFlashlight = false;
                    layout.openLight.setImageResource(R.mipmap.ic_baseline_highlight_close);
                    // 根据监测到的环境亮度，结合是否开关手电筒，来判断最后的视图显示
                    if (!isDark) {
                        layout.openLight.setVisibility(View.GONE);
                    }
                }
            }
        });

        mZXingView = findViewById(R.id.zxingview);
        // The default tip is set here, and onCameraAmbientBrightnessChanged later appends its
        // dark-environment notice to whatever tip is current.
        mZXingView.getScanBoxView().setTipText(qrCodeTipText);
        mZXingView.setDelegate(this);

        // Called last because a grant calls onStart, which needs mZXingView and its delegate
        // already in place.
        getPermissions();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return layout.includeTitleBar.titleBar;
    }

    /**
     * 扫码成功震动效果
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // Vibrates for 200 ms, and only on devices that report having a vibrator.
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();// 震动提示

        // Zero and the default -1 both take the JSON path. For example, a result of abc is sent as
        // {"result":"abc"} inside a ResultJson with SUCCESS_CODE and an empty message, and a null
        // or empty result becomes "".
        if (scanType > 0) {
            EventBus.getDefault().post(new EventMessage.ScanQrCode(scanType, result));
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", TextUtils.isEmpty(result) ? "" : result);
            ResultJson resultJson = new ResultJson(ResultJson.SUCCESS_CODE, "", jsonObject.toString());
            ActivityResultUtil.getInstance().getScanResultInterface().scanResult(resultJson.getJsonObj());
        }

        // Finishing after either path means each screen delivers at most one result.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The flag is stored so that switching the flashlight off can decide whether to keep its
        // button visible.
        this.isDark = isDark;
        if (isDark) {
            // The contains check stops repeated dark reports from appending the notice more than
            // once.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                layout.openLight.setVisibility(View.VISIBLE);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Drops everything from the notice onward. For example, T followed by the notice
                // goes back to T.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
                // The button stays visible while the light is on, so the user can still turn it
                // off.
                if (!isOpenFlashlight) {
                    layout.openLight.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown, and the screen stays open.
        showFailToast("打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The permission check is needed because on first launch this runs before the user has
        // answered the camera request.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mZXingView.startCamera();// 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect();// 显示扫描框，并开始识别
        }
    }

    @Override
    protected void onStop() {
        // Mirrors the check in onStart, so the camera is stopped only when it could have been
        // started.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            mZXingView.stopCamera();// 关闭摄像头预览，并且隐藏扫描框
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanning view is destroyed before the superclass tears down the activity.
        mZXingView.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
    }
}
