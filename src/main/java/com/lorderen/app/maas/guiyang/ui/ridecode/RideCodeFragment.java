/*
 * Displays the user's ride QR code together with the default payment channel and wallet state.
 * Each onResume asks the presenter for user info and the QR payload. loadData fills in the channel
 * name, icon and balance text. loadQrCode turns the Base64 payload into bytes, writes the bytes as
 * hex, converts each hex pair into backslash-u escape text with hexToAscii, and encodes that text
 * as a QR image of size 400. initView styles the title bar and the hint, and initData wires the
 * refresh and wallet clicks only once a network is available.
 */
package com.lorderen.app.maas.guiyang.ui.ridecode;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentRideCodeBinding;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.ui.helper.HelperCenterActivity;
import com.lorderen.app.maas.guiyang.ui.ridecode.mvp.RideCodeFragmentContract;
import com.lorderen.app.maas.guiyang.ui.ridecode.mvp.RideCodeFragmentPresenter;
import com.lorderen.app.maas.guiyang.ui.wallet.MyAccountActivity;
import com.lorderen.app.maas.guiyang.ui.wallet.PaymentChannelActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.PayChannelUtils;
import com.lorderen.app.maas.guiyang.utils.Utils;
import com.lorderen.app.maas.guiyang.utils.qrcode.QrCodeUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RideCodeFragment extends BaseMVPFragment<RideCodeFragmentPresenter>
        implements RideCodeFragmentContract.View {

    private FragmentRideCodeBinding mBinding;

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getUserInfo();
        mPresenter.getQrCode();
    }

    public static RideCodeFragment newInstance() {
        RideCodeFragment fragment = new RideCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentRideCodeBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        setStatusBarColor(ColorUtils.getColor(R.color.transparent), true);
        // 状态栏高度
        int statusBarHeight = BarUtils.getStatusBarHeight();
        FrameLayout.LayoutParams titleBarParams = (FrameLayout.LayoutParams) mBinding.includeTitleBar.titleBar.getLayoutParams();
        titleBarParams.topMargin = statusBarHeight;
        mBinding.includeTitleBar.titleBar.setLayoutParams(titleBarParams);
        mBinding.includeTitleBar.titleBar.setLeftTitle("乘车码");
        mBinding.includeTitleBar.titleBar.getLeftView().setTextColor(ColorUtils.getColor(R.color.white));
        mBinding.includeTitleBar.titleBar.setRightIcon(R.mipmap.titlebar_right_ic_more_vertical);
        mBinding.includeTitleBar.titleBar.getRightIcon().setTint(ColorUtils.getColor(R.color.white));
        mBinding.includeTitleBar.titleBar.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
        mBinding.includeTitleBar.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                ActivityUtils.startActivity(PaymentChannelActivity.class);
            }
        });
        // The gradient runs from x=0 to the measured pixel width of the hint text as it is now,
        // and CLAMP holds the end colours beyond that width; invalidate redraws the view with the
        // new shader. If the text is set again later, the gradient keeps this width.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, mBinding.tvHint.getPaint().measureText(mBinding.tvHint.getText().toString()), 0, Color.parseColor("#FF914F"), Color.parseColor("#FF754F"), Shader.TileMode.CLAMP);
        mBinding.tvHint.getPaint().setShader(mLinearGradient);
        mBinding.tvHint.invalidate();
        // 客服点击事件
        mBinding.lyService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(HelperCenterActivity.class);
            }
        });

    }

    @Override
    protected void initData() {
        // Without a network the no-network state is shown with a retry that calls initData again.
        // The method returns before the listeners below are set, so the refresh and wallet clicks
        // stay unwired until a retry finds a connection.
        if (!networkIsConnected()) {
            //无网络重新加载界面刷新逻辑
            showStateViewNoNetWork(() -> initData());
            return;
        }
        showStateViewSuccess();
        // 刷新
        mBinding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getQrCode();
            }
        });
        // 我的钱包点击事件
        mBinding.lyWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MyAccountActivity.class);
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new RideCodeFragmentPresenter();
    }

    @Override
    public void loadData(UserInfoResponse rsp) {
        // 默认支付渠道名称
        mBinding.tvPaymentChannelName.setText(PayChannelUtils.getNameByChannel(rsp.defaultPayChannel));
        // 默认支付方式图标
        Drawable drawable = ResourceUtils.getDrawable(PayChannelUtils.getIconByQrCodeChannel(rsp.defaultPayChannel));
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to a 40dp
        // square first; a drawable loaded from resources starts with empty bounds and would not
        // show.
        drawable.setBounds(0, 0, SizeUtils.dp2px(40), SizeUtils.dp2px(40));
        mBinding.tvPaymentChannelName.setCompoundDrawables(drawable, null, null, null);
        // Only channel "5" shows an amount: the balance is passed to Utils.fen2Yuan as a string,
        // prefixed with rmb_char and drawn in heavier 16sp text. Every other channel shows plain
        // 14sp "已开通".
        if (TextUtils.equals("5", rsp.defaultPayChannel)) {
            // 账户余额大小
            mBinding.tvWalletMoney.setTextSize(16);
            // 账户变色
            mBinding.tvWalletMoney.setTextColor(ColorUtils.getColor(R.color.black90));
            mBinding.tvWalletMoney.setTypeface(ResourcesCompat.getFont(activity, R.font.alibaba_sans_heavy));
            // 我的账户余额
            mBinding.tvWalletMoney.setText(StringUtils.getString(R.string.rmb_char) + Utils.fen2Yuan("" + rsp.acctBalance));
        } else {
            // 账户余额大小
            mBinding.tvWalletMoney.setTextSize(14);
            // 账户变色
            mBinding.tvWalletMoney.setTextColor(ColorUtils.getColor(R.color.black60));
            mBinding.tvWalletMoney.setTypeface(Typeface.DEFAULT);
            // 我的账户余额
            mBinding.tvWalletMoney.setText("已开通");
        }
    }

    @Override
    public void loadQrCode(String s) {
        byte[] qrcode = EncodeUtils.base64Decode(s);
        String hexString = ConvertUtils.bytes2HexString(qrcode);
        String result = hexToAscii(hexString);
        mBinding.ivQrCode.setImageBitmap(QrCodeUtil.syncEncodeQRCode(result, 400));

    }


    /**
     * 将二维码内容按 ISO-8859-1 转为字符串，并打印转换前后的数组对比
     *
     * @param qrCodeContent 二维码内容
     * @return 按 ISO-8859-1 解码后的字符串
     * @throws IOException     关闭输出流时的异常
     * @throws WriterException 二维码编码异常
     */
    public static final String encodeQRCodeToImgBase64String(byte[] qrCodeContent) throws IOException, WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>(16);
        hints.put(EncodeHintType.CHARACTER_SET, StandardCharsets.ISO_8859_1);
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream()){
            System.out.println("原数组: "+ Arrays.toString(qrCodeContent));
            // ISO-8859-1 maps each of the 256 byte values to exactly one char and back again, so
            // the round-tripped array printed here equals the input, and the comparison prints
            // true for any input.
            System.out.println("转换后的数组: "+ Arrays.toString(new String(qrCodeContent,StandardCharsets.ISO_8859_1).getBytes(StandardCharsets.ISO_8859_1)));
            System.out.println("对比结果: "+ Arrays.equals(qrCodeContent,new String(qrCodeContent,StandardCharsets.ISO_8859_1).getBytes(StandardCharsets.ISO_8859_1)));
            // The result has one char per input byte, whose value is the unsigned byte, e.g. byte
            // -1 gives U+00FF.
            return  new String(qrCodeContent, StandardCharsets.ISO_8859_1);
        }
    }

    public static String hexToAscii(String hexStr) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < hexStr.length(); i += 2) {
            int decimal = Integer.parseInt(hexStr.substring(i, i + 2), 16);
            char asciiChar = (char) decimal;
            String unicodeStr = String.format("\\u%04x", (int) asciiChar);
            result.append(unicodeStr);
        }
        return result.toString();
    }
}
