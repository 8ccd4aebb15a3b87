/*
 * Binds each test-menu entry to a button in a RecyclerView row and, on click, runs the demo chosen
 * by that entry's code. Each entry is a HashMap holding a "name" and an integer "code". Codes 1000
 * to 1040 call the owning TestUIFragment's state-page methods, 2000 to 2002 exercise runtime
 * permissions, image picking and QR scanning, and the rest open other screens. The fragment is
 * held so every click can reach its activity, toasts and dialogs.
 */
package com.lorderen.app.maas.guiyang.test;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.ui.mine.physicalcard.PhysicalCardListActivity;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCropFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.lorderen.app.maas.guiyang.widget.scanqrcode.ScanQrCodeActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are untyped HashMaps; the keys "name" and "code" are the contract with
 * TestUIFragment.addItem.
 */
class TestListAdapter extends BaseQuickAdapter<HashMap, BaseViewHolder> {
    final TestUIFragment fragment;

    TestListAdapter(TestUIFragment fragment, int layoutResId, List<HashMap> data) {
        super(layoutResId, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HashMap hashMap) {
        // convert runs for each bound row, so the listener is replaced on every rebind and always
        // closes over the map of the row now shown.
        Button button = baseViewHolder.getView(R.id.btnTestItem);
        button.setText((String) hashMap.get("name"));
        button.setOnClickListener(view -> {
            // The code is read when the button is clicked, not when it is bound; the cast unboxes
            // the Integer stored by addItem, so a row without a "code" entry would throw here.
            int code = (int) hashMap.get("code");
            // Codes with no case, for example 5, fall through the switch and the click does
            // nothing.
            switch (code) {
                case 1:
                    ActivityUtils.startActivity(TestRefreshActivity.class);
                    break;
                case 1000:
                    // The retry action only shows a toast; it does not reload anything.
                    fragment.showStateViewNoNetWork(() -> fragment.showToast("重试"));
                    break;
                case 1010:
                    fragment.showStateViewEmpty(() -> fragment.showToast("重试"));
                    break;
                case 1020:
                    fragment.showStateViewLoading();
                    break;
                case 1021:
                    fragment.showStateViewLoading("loading.json");
                    break;
                case 1030:
                    fragment.showStateViewSuccess();
                    break;
                case 1040:
                    fragment.showStateViewError(() -> fragment.showToast("重试"));
                    break;
                case 2000:
                    // RxLife.toMain ties the subscription to the activity's lifecycle and delivers
                    // the result on the main thread, so the toast and dialog calls below run on
                    // the UI thread.
                    new RxPermissions(fragment.activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).to(RxLife.toMain(fragment.activity)).subscribe(granted -> {
                        if (granted) {
                            fragment.showToast("权限同意");
                        } else {
                            fragment.showPermissionsOpenDialog("该操作需要拥有xxx权限，是否去打开权限");
                        }
                    });
                    break;
                case 2001:
                    // Shows a cancellable bottom sheet whose item order fixes the indices checked
                    // below: 0 is the take-photo entry and 1 is the album entry.
                    BottomMenu.show(new String[]{fragment.getString(R.string.take_photo), fragment.getString(R.string.album)}).setCancelable(true)
                            .setCancelButton(fragment.getString(R.string.cancel)).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                        @Override
                        public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                            if (index == 0) {
                                // The camera opens only after CAMERA is granted; on refusal the
                                // user is pointed to the permission dialog instead.
                                new RxPermissions(fragment.activity).request(Manifest.permission.CAMERA).to(RxLife.toMain(fragment.activity)).subscribe(granted -> {
                                    if (granted) {
                                        PictureSelector.create(fragment.activity)
                                                .openCamera(SelectMimeType.ofImage())
                                                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                .setCropEngine(PictureSelectorCropFileEngine.createEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // Shows the path of the first result's cropped copy,
                                                        // which comes from the crop engine set above.
                                                        fragment.showToast(result.get(0).getCutPath());
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                    } else {
                                        fragment.showPermissionsOpenDialog(fragment.getString(R.string.permission_open_camera));
                                    }
                                });
                            }
                            if (index == 1) {
                                // Both storage permissions are asked for in one request, so
                                // granted is true only when both are given.
                                new RxPermissions(fragment.activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).to(RxLife.toMain(fragment.activity)).subscribe(granted -> {
                                    if (granted) {
                                        PictureSelector.create(fragment.activity)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                                                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                .setCropEngine(PictureSelectorCropFileEngine.createEngine())
                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        fragment.showToast(result.get(0).getCutPath());
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                    } else {
                                        fragment.showPermissionsOpenDialog(fragment.getString(R.string.permission_open_external_storage));
                                    }
                                });
                            }
                            return false;
                        }
                    });
                    break;
                case 2002:
                    Intent intent = new Intent(fragment.activity, ScanQrCodeActivity.class);
                    // scanType 1 is the value TestUIFragment.onEvent checks before toasting a
                    // ScanQrCode event's content.
                    intent.putExtra("scanType", 1);
                    ActivityUtils.startActivity(intent);
                    break;
                case 3001:
                    ActivityUtils.startActivity(TestViewStyleActivity.class);
                    break;
                case 3002:
                    ActivityUtils.startActivity(PhysicalCardListActivity.class);
                    break;
            }
        });
    }
}
