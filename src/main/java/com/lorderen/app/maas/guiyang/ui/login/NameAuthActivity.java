/*
 * Collects a name, an 18-character ID number and a sex choice for real-name certification, submits
 * them, and on success opens the shared result screen. initView reads the result type and wires
 * InputTextManager to gate btnNext on all three inputs. It then installs the sex click handlers
 * and builds their drawables. A click on btnNext validates the ID pattern before certificate()
 * sends the request. The sexSelect field is shared by the gate, the highlight logic and the
 * request builder.
 */
package com.lorderen.app.maas.guiyang.ui.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityNameAuthBinding;
import com.lorderen.app.maas.guiyang.model.request.CertificateRequest;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.lorderen.app.maas.guiyang.widget.manager.InputTextManager;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.bar.TitleBar;
import com.noober.background.drawable.DrawableCreator;
import com.rxjava.rxlife.RxLife;

/**
 * @ClassName NameAuthActivity
 * @Description 实名认证
 */
public class NameAuthActivity extends BaseMVCActivity {

    private ActivityNameAuthBinding mBinding;
    /**
     * Result type forwarded to CommonResultActivity after success; it defaults to "REAL_NAME" when
     * the intent carries none or an empty string.
     */
    private String resultType;
    /**
     * -1 means no choice yet, 1 is the man row and 2 the woman row; only the two row click
     * handlers change it.
     */
    private int sexSelect = -1;
    private Drawable commSexBg;
    private Drawable manBg;
    private Drawable womanBg;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityNameAuthBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        resultType = getIntent().getStringExtra("resultType");
        if (TextUtils.isEmpty(resultType)) {
            resultType = "REAL_NAME";
        }
        // The four views are registered with InputTextManager, btnNext is set as its main view,
        // and the listener below reports whether the form is complete.
        InputTextManager.with(getBaseActivity())
                .addView(mBinding.nameInput)
                .addView(mBinding.idInput)
                .addView(mBinding.manTv)
                .addView(mBinding.womanTv)
                .setListener(manager -> {
                    boolean nameInput = mBinding.nameInput.getText().length() > 0;
                    // Exactly 18 is only a length test, e.g. 17 or 19 characters fail; the real ID
                    // pattern check waits for the click handler.
                    boolean idInput = mBinding.idInput.getText().length() == 18;

                    // sexSelect still at -1 keeps the form incomplete even when both text fields
                    // are filled.
                    return nameInput && idInput && sexSelect != -1;
                })
                .setMain(mBinding.btnNext)
                .build();
        sexClickListener();
        // The drawables are built here, before any click can run changeSexViewStatus, which reads
        // them.
        initSexViewBg();

        mBinding.btnNext.setOnClickListener(v -> {
            // RegexUtils.isIDCard18 checks the trimmed ID; on failure a warning toast is shown and
            // no request is sent.
            if (!RegexUtils.isIDCard18(mBinding.idInput.getText().toString().trim())) {
                showWarnToast("身份证格式不正确");
                return;
            }
            certificate();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initSexViewBg() {
        // Builds one neutral background with 16dp corners, plus a man and a woman variant that add
        // a 1dp colored stroke; changeSexViewStatus swaps them between the two rows.
        commSexBg = new DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.black3)).setCornersRadius(SizeUtils.dp2px(16)).build();
        manBg = new DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color._EBF0FF)).setCornersRadius(SizeUtils.dp2px(16)).setStrokeWidth(SizeUtils.dp2px(1)).setStrokeColor(ColorUtils.getColor(R.color._3662EC)).build();
        womanBg = new DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color._FFEBF6)).setCornersRadius(SizeUtils.dp2px(16)).setStrokeWidth(SizeUtils.dp2px(1)).setStrokeColor(ColorUtils.getColor(R.color._EB2F96)).build();
    }

    private void sexClickListener() {
        mBinding.manRl.setOnClickListener(v -> {
            sexSelect = 1;
            changeSexViewStatus();
        });
        mBinding.womanRl.setOnClickListener(v -> {
            sexSelect = 2;
            changeSexViewStatus();
        });
    }

    /**
     * The selected row gets its colored background and text, while the other reverts to the
     * neutral background and black90 text. Any value other than 1 takes the woman branch, and the
     * click handlers only reach it with 2.
     */
    private void changeSexViewStatus() {
        if (sexSelect == 1) {
            mBinding.manTv.setTextColor(ColorUtils.getColor(R.color._3662EC));
            mBinding.womanTv.setTextColor(ColorUtils.getColor(R.color.black90));
            mBinding.manRl.setBackground(manBg);
            mBinding.womanRl.setBackground(commSexBg);
            mBinding.manTv.setText("男");
        } else {
            mBinding.womanTv.setTextColor(ColorUtils.getColor(R.color._EB2F96));
            mBinding.manTv.setTextColor(ColorUtils.getColor(R.color.black90));
            mBinding.womanRl.setBackground(womanBg);
            mBinding.manRl.setBackground(commSexBg);
            mBinding.womanTv.setText("女");
        }
    }

    /**
     * Builds the request from the trimmed name and ID. sexSelect maps to the server code, e.g. 1
     * (man) sends "0" and 2 (woman) sends "1".
     */
    private void certificate() {
        CertificateRequest request = new CertificateRequest();
        request.name = mBinding.nameInput.getText().toString().trim();
        request.idCard = mBinding.idInput.getText().toString().trim();
        if (sexSelect == 1) {
            request.sexType = "0";
        } else {
            request.sexType = "1";
        }

        HttpWrapper.getInstance().getApi_pay()
                .certificate(request)
                .to(RxLife.toMain(getBaseActivity()))
                .subscribe(new BaseObserver<String>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(String rsp) {
                        // Only on success does it open the result screen with resultType and true,
                        // then finish this screen.
                        CommonResultActivity.start(getBaseActivity(), resultType, true);
                        finish();
                    }
                });
    }
}
