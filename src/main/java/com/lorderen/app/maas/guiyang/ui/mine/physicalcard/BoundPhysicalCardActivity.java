/*
 * Lets the user bind a physical stored-value card from a card-number tail and a photo of the card,
 * then passes both to the presenter. The photo comes from a bottom menu offering camera or album.
 * Each choice first asks for its runtime permissions, then stores the compressed file path in
 * imgPath and shows a preview. Confirm checks both inputs, puts the fixed prefix shown in
 * mTvCardNoStart in front of the typed digits, and calls the presenter. On success the presenter
 * calls onBoundPhysicalCardSuccess, which opens the shared result screen and closes this one.
 */
package com.lorderen.app.maas.guiyang.ui.mine.physicalcard;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityBoundPhysicalCardBinding;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.hjq.bar.TitleBar;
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

public class BoundPhysicalCardActivity extends BaseMVPActivity<BoundPhysicalCardPresenter> implements BoundPhysicalCardContract.View {

    /**
     * Created in getViewBinding. The view fields below are read from it in initView, so the
     * binding must exist before initView runs.
     */
    private ActivityBoundPhysicalCardBinding mBinding;

    private TextView mTvCardNoStart;
    private ClearEditText mEtCardNoEnd;
    /**
     * Photo preview, which also opens the photo menu when tapped.
     */
    ImageView mIvImg;
    /**
     * Compressed path of the most recently picked photo. It stays null until a pick succeeds, and
     * confirm refuses to submit while it is empty. A later pick overwrites it.
     */
    String imgPath;


    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field so that initView and getTitleBar can reach the inflated views.
        mBinding = ActivityBoundPhysicalCardBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle("绑定实体储值卡");
        mEtCardNoEnd = mBinding.etCardNoEnd;
        mIvImg = mBinding.ivImage;
        mTvCardNoStart = mBinding.tvCardNoStart;
        mIvImg.setOnClickListener(v -> {
            getPhoto();
        });
        mBinding.btnConfirm.setOnClickListener(v->{
            // Only the typed tail is checked, and it is trimmed, so input made only of spaces
            // counts as empty. The prefix is set in code and is not checked.
            if (TextUtils.isEmpty(mEtCardNoEnd.getText().toString().trim())) {
                showToast("请输入储值卡号");
                return;
            }
            if (TextUtils.isEmpty(imgPath)) {
                showToast("请上传储值卡照片");
                return;
            }
            // The full number is the prefix text joined to the trimmed tail. For example, prefix
            // "31047409" and typed " 1234 " give "310474091234". No separator is added.
            mPresenter.boundPhysicalCard(mTvCardNoStart.getText().toString()+mEtCardNoEnd.getText().toString().trim(),imgPath);
        });
    }

    @Override
    protected void initData() {
        // Confirm reads this text back as the leading part of every submitted card number, so
        // changing it changes every number sent.
        mTvCardNoStart.setText("31047409");
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BoundPhysicalCardPresenter();
    }

    @Override
    public void onBoundPhysicalCardSuccess() {
        // Opens the result screen with the bind key and a success flag. finish() removes this form
        // from the back stack, so going back does not return to the filled-in inputs.
        CommonResultActivity.start(this,"BOUND_PHYSICAL_CARD",true);
        finish();
    }
    private void getPhoto() {
        // onClick matches on the position of these entries: index 0 is take photo and index 1 is
        // album. Reordering the array changes which branch runs.
        BottomMenu.show(new String[]{getString(R.string.take_photo), getString(R.string.album)})
                .setCancelable(true)
                .setCancelButton(getString(R.string.cancel))
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                if (index == 0) {
                                    // The camera path asks only for the camera permission. If it
                                    // is refused, the user sees a dialog asking them to enable it.
                                    RxPermissions rxPermission = new RxPermissions(activity);
                                    rxPermission.request("android.permission.CAMERA")
                                            .to(RxLife.toMain(activity))
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    PictureSelector.create(activity)
                                                            .openCamera(SelectMimeType.ofImage())
                                                            .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> result) {
                                                                    // The compressed path is kept rather than the
                                                                    // original, because a compress engine is set on the
                                                                    // selector. Only the first result is read.
                                                                    imgPath = result.get(0).getCompressPath();
                                                                    GlideApp.with(getBaseActivity())
                                                                            .load(imgPath)
                                                                            .apply(GlideOption.opCenterCropRoundedCorners12)
                                                                            .into(mIvImg);
                                                                }

                                                                // A cancelled capture leaves imgPath and the preview
                                                                // as they were.
                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    showPermissionsOpenDialog(getString(R.string.permission_open_camera));
                                                }
                                            });
                                }

                                if (index == 1) {
                                    RxPermissions rxPermission = new RxPermissions(activity);
                                    // The album path needs both storage permissions. RxPermissions
                                    // emits true only when every requested permission is granted.
                                    rxPermission.request("android.permission.READ_EXTERNAL_STORAGE",
                                                    "android.permission.WRITE_EXTERNAL_STORAGE")
                                            .to(RxLife.toMain(activity))
                                            .subscribe(granted -> {
                                                if (granted) {
                                                    PictureSelector.create(activity)
                                                            .openGallery(SelectMimeType.ofImage())
                                                            .setImageEngine(PictureSelectorGlideEngine.createEngine())
                                                            .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                            .setSelectionMode(SelectModeConfig.SINGLE)
                                                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                @Override
                                                                public void onResult(ArrayList<LocalMedia> result) {
                                                                    imgPath = result.get(0).getCompressPath();
                                                                    GlideApp.with(getBaseActivity())
                                                                            .load(imgPath)
                                                                            .apply(GlideOption.opCenterCropRoundedCorners12)
                                                                            .into(mIvImg);
                                                                }

                                                                // A cancelled pick leaves the earlier photo in
                                                                // place.
                                                                @Override
                                                                public void onCancel() {

                                                                }
                                                            });
                                                } else {
                                                    showPermissionsOpenDialog(getString(R.string.permission_open_external_storage));
                                                }
                                            });
                                }
                                // Returning false does not ask DialogX to keep the menu open, so
                                // it closes after any choice.
                                return false;
                            }
                        }
                );
    }
}
