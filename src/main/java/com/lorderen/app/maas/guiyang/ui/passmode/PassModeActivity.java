/*
 * Lists the two gate-passing payment channels, QR code and subway face payment, and lets the user
 * close an open channel or start face-payment enrollment. initData seeds a fixed two-row list,
 * then getUserInfo asks the server for the user's state and rewrites those same two beans in place
 * before redrawing the RecyclerView. Row order matters: index 0 is treated as the QR channel and
 * index 1 as the face channel. Closing QR goes through a confirmation dialog, then a close
 * request, then another getUserInfo to refresh the rows.
 */
package com.lorderen.app.maas.guiyang.ui.passmode;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityPassModeBinding;
import com.lorderen.app.maas.guiyang.model.PayChannelBean;
import com.lorderen.app.maas.guiyang.model.response.UserInfoResponse;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.rxhttp.observer.BaseObserver;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

public class PassModeActivity extends BaseMVCActivity {

    /**
     * Channel type codes stored in PayChannelBean.type; the click handler and the close dialog
     * branch on them.
     */
    public static final int QR_CODE = 0;
    public static final int FACE_ID = 1;

    private ActivityPassModeBinding mBinding;

    private BaseQuickAdapter<PayChannelBean, BaseViewHolder> adapter;
    /**
     * Shared by the adapter, initData and getUserInfo; the adapter is built on this same list, so
     * in-place changes appear after notifyDataSetChanged.
     */
    private List<PayChannelBean> datas = new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        return mBinding = ActivityPassModeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setLeftTitle("过闸方式");

        // Placeholder label shown until getUserInfo replaces it with the server's default ride
        // code type.
        mBinding.tvPassModel.setText("二维码支付");

        // Must run before initData, whose notifyDataSetChanged needs the adapter created here.
        initAdapter();
        SpanUtils.with(mBinding.tvHint)
                .append("温馨提示：").appendLine()
                .append(" 1、为避免误用，二维码支付和刷脸支付不能同时开启，请依据您的乘车习惯进行选择。").appendLine()
                .append("2、启用刷脸支付请勿同时使用公共交通储值卡，" +
                        "否则将可能造成资金损失。").appendLine()
                .append("请知悉，关注～").create();
    }

    @Override
    protected void initData() {
        // Clearing first keeps the list at exactly two rows if initData runs again.
        datas.clear();
        // Local defaults mark QR open and face closed; getUserInfo overwrites both flags once the
        // response arrives.
        datas.add(new PayChannelBean(QR_CODE, R.mipmap.ic_pay_channel_qrcode, "二维码支付", true));
        datas.add(new PayChannelBean(FACE_ID, R.mipmap.ic_pay_channel_face, "地铁刷脸支付", false));
        adapter.notifyDataSetChanged();
        getUserInfo();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initAdapter() {
        adapter = new BaseQuickAdapter<PayChannelBean, BaseViewHolder>(R.layout.pay_channel_item, datas) {
            @Override
            protected void convert(BaseViewHolder holder, PayChannelBean bean) {
                holder.setText(R.id.tv_payment_channel_name, bean.title);
                ImageView iv = holder.getView(R.id.iv_payment_channel);
                GlideApp.with(activity).load(bean.icon).into(iv);

                TextView tvStatus = holder.getView(R.id.tv_payment_channel_state);
                // A closed row shows the server-derived msg, or a fallback label when msg is
                // empty, in grey with a right arrow that invites a tap.
                if (!bean.isOpen) {//关闭状态
                    if (!TextUtils.isEmpty(bean.msg)) {
                        tvStatus.setText(bean.msg);
                    } else {
                        tvStatus.setText("未开通");
                    }
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.black60));
                    // A recycled open row loses its red background and padding; the row layout has neither.
                    tvStatus.setBackground(null);
                    tvStatus.setPadding(0, 0, 0, 0);
                    Drawable drawable = ResourceUtils.getDrawable(R.mipmap.arrow_right_black);
                    // Compound drawables set this way need explicit bounds, here a 20dp square.
                    drawable.setBounds(0, 0, SizeUtils.dp2px(20), SizeUtils.dp2px(20));
                    tvStatus.setCompoundDrawables(null, null, drawable, null);
                } else {//开通状态
                    tvStatus.setText("关闭服务");
                    tvStatus.setTextColor(ColorUtils.getColor(R.color.btn_red));
                    tvStatus.setCompoundDrawables(null, null, null, null);
                    tvStatus.setBackgroundResource(R.drawable.corners_8);
                    tvStatus.setPadding(ConvertUtils.dp2px(8), ConvertUtils.dp2px(4), ConvertUtils.dp2px(8), ConvertUtils.dp2px(4));
                }
            }
        };
        mBinding.rvListView.setAdapter(adapter);
        mBinding.rvListView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //弹框确定是否关闭
            PayChannelBean bean = (PayChannelBean) adapter.getData().get(position);
            // Open rows lead to the close dialog; closed rows react only for the face channel.
            if (bean.isOpen) {
                //关闭
                showCloseDialog(bean.type);
            } else {
                //未开通
                if (bean.type == FACE_ID) {
                    // Only face status "02" opens enrollment; other closed statuses do nothing on
                    // tap. For example, faceStatus "01" shows its msg, but tapping that row has no
                    // effect.
                    if (TextUtils.equals(bean.code, "02")) {
                        //未申请
                        ActivityUtils.startActivity(SubwayFaceScanApplyActivity.class);
                    } else if(TextUtils.equals(bean.code, "03")){
                        //已关闭
                    }
                }
            }
        });
    }

    /**
     * 关闭
     */
    private void showCloseDialog(int type) {
        // An unknown type leaves the message empty while the dialog is still shown.
        String content = "";
        if (type == QR_CODE) {
            content = "是否确定关闭二维码支付";
        } else if (type == FACE_ID) {
            content = "是否确定关闭刷脸支付";
        }

        showMessageDialog("温馨提示", content, "确定", new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                // Only the QR channel sends a close request; confirming for the face channel just
                // dismisses the dialog.
                if (type == QR_CODE) {
                    // 关闭二维码支付，再刷新开通状态
                    HttpWrapper.getInstance().getApi_rideCode().userQrcodeClose()
                            .to(RxLife.toMain(activity))
                            .subscribe(new BaseObserver<String>(getBaseActivity()) {
                                @Override
                                public void httpSuccess(String rsp) {
                                    // Re-fetches user state so the QR row matches the server after
                                    // closing.
                                    getUserInfo();
                                }
                            });
                }
                // Returning false lets DialogX dismiss the dialog after the click.
                return false;
            }
        }, "取消", new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                return false;
            }
        });
    }


    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // RxLife delivers the result on the main thread and ties it to this activity's lifecycle,
        // so views can be updated directly in httpSuccess.
        HttpWrapper.getInstance().getApi_pay().userInfo()
                .to(RxLife.toMain(activity))
                .subscribe(new BaseObserver<UserInfoResponse>(getBaseActivity()) {
                    @Override
                    public void httpSuccess(UserInfoResponse rsp) {
                        // Any value other than the two known types, null included, shows the
                        // not-selected label.
                        if (TextUtils.equals(rsp.defaultRideCodeType, "qrcode")) {
                            mBinding.tvPassModel.setText("二维码支付");
                        } else if (TextUtils.equals(rsp.defaultRideCodeType, "face")) {
                            mBinding.tvPassModel.setText("地铁刷脸支付");
                        } else {
                            mBinding.tvPassModel.setText("未选择");
                        }

                        // Relies on datas already holding the two rows from initData; an empty
                        // list would throw here.
                        PayChannelBean bean = datas.get(0);
                        bean.code = rsp.qrcodeStatus;
                        // Only "00" counts as open; any other QR status, null included, is closed
                        // with a fixed msg. msg is left alone when open because open rows never
                        // show it.
                        if (TextUtils.equals(rsp.qrcodeStatus,"00")) {
                            bean.isOpen = true;
                        } else {
                            bean.isOpen = false;
                            bean.msg = "关闭";
                        }

                        PayChannelBean beanFace = datas.get(1);
                        beanFace.code = rsp.faceStatus;
                        // A face status outside "00" to "03" still overwrites code but keeps the
                        // previous isOpen and msg. For example, "04" leaves the row as it was.
                        if (TextUtils.equals(rsp.faceStatus,"00")) {
                            beanFace.isOpen = true;
                        } else if (TextUtils.equals(rsp.faceStatus,"01")) {
                            beanFace.isOpen = false;
                            beanFace.msg = "已申请未核验";
                        } else if (TextUtils.equals(rsp.faceStatus,"02")) {
                            beanFace.isOpen = false;
                            beanFace.msg = "未申请";
                        } else if (TextUtils.equals(rsp.faceStatus,"03")) {
                            beanFace.isOpen = false;
                            beanFace.msg = "关闭";
                        }
                        // One full redraw after both beans have been changed in place.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
