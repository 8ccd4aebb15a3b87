/*
 * Shows the user's profile (avatar, nickname, gender, birthday, phone number and verification
 * status) from UserUtil and lets each entry be changed. Gender and birthday edits build a
 * ModifyUserInfoReq and go to UserInfoPresenter.changeUserInfo with type code 2 or 3. On success
 * the presenter stores the value in UserUtil and calls refreshView, which redraws every label from
 * storage. An avatar taken by camera or picked from the gallery is cropped and compressed, and its
 * cropped path goes to uploadAvatar. The nickname is edited in EditNickNameActivity, whose result
 * comes back through onActivityResult, and the phone entry opens IdentityAuthActivity.
 */
package com.lorderen.app.maas.guiyang.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityUserInfoBinding;
import com.lorderen.app.maas.guiyang.model.response.ModifyUserInfoReq;
import com.lorderen.app.maas.guiyang.ui.login.IdentityAuthActivity;
import com.lorderen.app.maas.guiyang.utils.CommonUtil;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.glide.GlideOption;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCropFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.datepicker.DatePickerDialog;
import com.kongzue.dialogx.datepicker.interfaces.OnDateSelected;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 个人信息维护页面
 */
public class UserInfoActivity extends BaseMVPActivity<UserInfoPresenter> implements UserInfoContract.View {
    /**
     * Gender codes sent in requests and compared against UserUtil.getSex in getGender.
     */
    private static final String MALE = "M";
    private static final String FAMALE = "F";

    /**
     * Set by getViewBinding before initView runs; the click handlers and the avatar upload all
     * reach views through it.
     */
    ActivityUserInfoBinding mBinding;

    private TextView mTvNickname;
    private TextView mTvGender;
    private TextView mTvBirthday;
    private TextView mTvMobile;
    private TextView mTvRealname;
    /**
     * Request code used both to launch the nickname editor and to recognise its result in
     * onActivityResult.
     */
    private final int request_code_backup_nickname = 1000;

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns the field as well as returning it, so initView, initData and getTitleBar can use
        // the binding.
        return mBinding = ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("个人信息");

        // The text views are cached here because refreshView, called at the end of this method and
        // again by the presenter, writes to them.
        mTvNickname = mBinding.tvNickname;
        mTvGender = mBinding.tvGender;
        mTvBirthday = mBinding.tvBirthday;
        mTvMobile = mBinding.tvMobile;
        mTvRealname = mBinding.tvRealname;

        mBinding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhoto();
            }
        });

        mBinding.llNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started for a result so the returned nickname can be shown at once in
                // onActivityResult.
                ActivityUtils.startActivityForResult(activity, EditNickNameActivity.class, request_code_backup_nickname);
            }
        });

        // 性别
        mBinding.llGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Menu index 0 sends M and any other index sends F; the label is set before the
                // request goes out, and on success refreshView redraws it from the stored value.
                BottomMenu.show(new String[]{"男", "女"})
                        .setCancelable(true)
                        .setCancelButton("取消")
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                            @Override
                            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                if (index == 0) {
                                    mTvGender.setText("男");
                                    changeGender(MALE);
                                } else {
                                    mTvGender.setText("女");
                                    changeGender(FAMALE);
                                }
                                return false;
                            }
                        });
            }
        });

        // 生日
        mBinding.llBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selectable dates run from January 1 of the year 110 years back up to today, with
                // the default set to the same day 15 years ago; MONTH gets +1 because Calendar
                // months count from zero.
                DatePickerDialog.build()
                        .setTitle("选择生日日期")
                        .setMinTime(TimeUtils.getValueByCalendarField(Calendar.YEAR) - 110, 1, 1)
                        .setMaxTime(TimeUtils.getValueByCalendarField(Calendar.YEAR), TimeUtils.getValueByCalendarField(Calendar.MONTH) + 1, TimeUtils.getValueByCalendarField(Calendar.DAY_OF_MONTH))
                        .setDefaultSelect(TimeUtils.getValueByCalendarField(Calendar.YEAR) - 15, TimeUtils.getValueByCalendarField(Calendar.MONTH) + 1, TimeUtils.getValueByCalendarField(Calendar.DAY_OF_MONTH))
                        .show(new OnDateSelected() {
                            @Override
                            public void onSelect(String dateStr, int year, int month, int day) {
                                // Plain string comparison with the stored birthday, so picking the
                                // same date sends no request; it only matches if both strings use
                                // the same format.
                                if (!TextUtils.equals(dateStr, UserUtil.getBirthDay())) {
                                    changeBirthDay(dateStr);
                                }
                            }
                        });
            }
        });

        // 手机号
        mBinding.llMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the mode under the key "type"; the screen is started without a result, so
                // nothing here reacts to its return.
                bundle.putString("type", "CHANGE_MOBILE");
                ActivityUtils.startActivity(bundle, IdentityAuthActivity.class);
            }
        });

        refreshView();
    }

    @Override
    protected void initData() {
        // The same default image is shown while loading and if loading fails; the avatar is
        // circle-cropped.
        GlideApp.with(activity)
                .load(UserUtil.getAvatar())
                .placeholder(R.mipmap.mine_default_header_ic)
                .error(R.mipmap.mine_default_header_ic)
                .apply(GlideOption.opCircleCrop)
                .into(mBinding.ivHead);
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        // Created here because changeGender, changeBirthDay and getPhoto all call through
        // mPresenter.
        mPresenter = new UserInfoPresenter();
    }

    @Override
    public void changeUserInfo(boolean isSuccess) {

    }

    @Override
    public void changeUserHead(boolean isSuccess) {

    }

    /**
     * 改变性别
     *
     * @param key M/F
     */
    private void changeGender(String key) {
        // The request carries only the gender field; type 2 tells the presenter to save the gender
        // once the server accepts it.
        ModifyUserInfoReq req = new ModifyUserInfoReq();
        //性别 M/F
        req.gender = key;
        mPresenter.changeUserInfo(req, 2);
    }

    /**
     * 改变生日
     *
     * @param birthday 1949-10-01
     */
    private void changeBirthDay(String birthday) {
        // Only the birthday is set; type 3 makes the presenter save it with UserUtil.setBirthDay
        // on success.
        ModifyUserInfoReq req = new ModifyUserInfoReq();
        // 生日 1949-10-01
        req.birthday = birthday;
        mPresenter.changeUserInfo(req, 3);
    }

    @Override
    public void refreshView() {
        // Each label falls back to "未设置" when its value is empty, and getUserInfo is null-checked
        // before any field is read.
        mTvNickname.setText((UserUtil.getUserInfo() != null && !TextUtils.isEmpty(UserUtil.getUserInfo().nickName))
                ? UserUtil.getUserInfo().nickName : "未设置");
        mTvGender.setText(getGender());
        mTvBirthday.setText(TextUtils.isEmpty(UserUtil.getBirthDay()) ? "未设置" : UserUtil.getBirthDay());
        mTvMobile.setText(!TextUtils.isEmpty(UserUtil.getPhoneNo())
                ? CommonUtil.encryptPhone(UserUtil.getPhoneNo()) : "未设置");
        // realName is a flag: a null user info or false shows "未认证", and true shows "已认证".
        mTvRealname.setText((UserUtil.getUserInfo() == null || !UserUtil.getUserInfo().realName)
                ? "未认证" : "已认证");
    }

    /**
     * Maps the stored code to a label, for example "M" gives "男" and "F" gives "女"; an empty value
     * or any other code gives "未设置".
     */
    private String getGender() {
        String gender = UserUtil.getSex();
        if (TextUtils.isEmpty(gender)) {
            return "未设置";
        }
        if (UserUtil.getSex().equals(MALE)) {
            return "男";
        } else if (UserUtil.getSex().equals(FAMALE)) {
            return "女";
        }
        return "未设置";
    }

    private void getPhoto() {
        // Index 0 opens the camera and index 1 opens the gallery; each first asks for the
        // permissions it needs and shows the settings dialog if they are refused.
        BottomMenu.show(new String[]{getString(R.string.take_photo), getString(R.string.album)})
                .setCancelable(true)
                .setCancelButton(getString(R.string.cancel))
                .setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        if (index == 0) {
                            RxPermissions rxPermissions = new RxPermissions(activity);
                            rxPermissions.request(Manifest.permission.CAMERA)
                                    .to(RxLife.toMain(activity))
                                    .subscribe(granted -> {
                                        if (granted) {
                                            PictureSelector.create(activity)
                                                    .openCamera(SelectMimeType.ofImage())
                                                    .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                    .setCropEngine(PictureSelectorCropFileEngine.createEngine())
                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                        @Override
                                                        public void onResult(ArrayList<LocalMedia> result) {
                                                            // The cropped file path is uploaded, and the image
                                                            // view is passed so the presenter can show the new
                                                            // picture after a successful upload.
                                                            mPresenter.uploadAvatar(result.get(0).getCutPath(), mBinding.ivHead);
                                                        }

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
                            RxPermissions rxPermissions = new RxPermissions(activity);
                            // RxPermissions emits true only when both storage permissions are
                            // granted, so refusing either one leads to the dialog.
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .to(RxLife.toMain(activity))
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // 单选
                                            PictureSelector.create(activity)
                                                    .openGallery(SelectMimeType.ofImage())
                                                    .setImageEngine(PictureSelectorGlideEngine.createEngine())
                                                    .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                                    .setCropEngine(PictureSelectorCropFileEngine.createEngine())
                                                    .setSelectionMode(1)
                                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                        @Override
                                                        public void onResult(ArrayList<LocalMedia> result) {
                                                            mPresenter.uploadAvatar(result.get(0).getCutPath(), mBinding.ivHead);
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                                        } else {
                                            showPermissionsOpenDialog(getString(R.string.permission_open_external_storage));
                                        }
                                    });
                        }
                        return false;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are checked, so a cancelled edit or another request leaves the label
        // unchanged; the label is set straight from the returned extra.
        if (resultCode == Activity.RESULT_OK && requestCode == request_code_backup_nickname) {
            mBinding.tvNickname.setText(data.getStringExtra("nickName"));
        }
    }
}
