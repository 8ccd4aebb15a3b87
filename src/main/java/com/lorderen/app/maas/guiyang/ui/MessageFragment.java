/*
 * Shows the message centre: a title bar with a mark-all-read prompt, and a list of three message
 * categories, each row showing an icon, title, time, preview text and an unread badge. initView
 * builds the rows as maps with fixed keys and binds them through an inline adapter. Tapping a row
 * opens MessageListActivity with a type extra chosen by the row's position. initData only checks
 * the network and switches the base state view; it does not touch the list.
 */
package com.lorderen.app.maas.guiyang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVPFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentMessageBinding;
import com.lorderen.app.maas.guiyang.ui.message.MessageListActivity;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageFragment extends BaseMVPFragment<MessagePresenter> implements MessageContract.View {

    /**
     * Set in getViewBinding, so the base class has to call that before initView reads any view
     * from it.
     */
    private FragmentMessageBinding mBinding;
    private RecyclerView mRecycler;
    /**
     * Each map carries the keys pic (an Integer drawable id), title, time, msg and unread_msg (a
     * decimal string). convert reads all five, so a row missing one of them fails with a
     * NullPointerException.
     */
    private List<HashMap> data;
    private BaseQuickAdapter adapter;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        mBinding = FragmentMessageBinding.inflate(inflater);
        return mBinding;
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(mBinding.fakeStatusBar, ColorUtils.getColor(R.color.white));
        mBinding.includeTitleBar.titleBar.setLeftTitle("消息中心");
        mBinding.includeTitleBar.titleBar.getRightView().setText("全部标为已读");
        mBinding.includeTitleBar.titleBar.getRightView().setTextColor(ColorUtils.getColor(R.color.black60));
        mBinding.includeTitleBar.titleBar.getRightView().setTextSize(14);
        mBinding.includeTitleBar.titleBar.getRightView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog("温馨提示", "将全部消息标记已读？", "确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        return false;
                    }
                }, "取消", null, false);
            }
        });
        mRecycler = mBinding.recycler;

        data = new ArrayList<>();

        // The order in which these maps are added fixes each row's position, and the click handler
        // below turns that position into the type extra.
        HashMap type_1 = new HashMap<String, String >();
        type_1.put("pic", R.mipmap.msg_type_travel);
        type_1.put("title", "出行助手");
        type_1.put("time", "");
        type_1.put("msg", "暂无消息");
        type_1.put("unread_msg", "3");

        HashMap type_2 = new HashMap<String, String >();
        type_2.put("pic", R.mipmap.msg_type_activities);
        type_2.put("title", "活动信息");
        type_2.put("time", "04月05日");
        type_2.put("msg", "您已成功充值10元，感谢您的贵阳交通做出的贡献，非常感谢！！！");
        type_2.put("unread_msg", "19");

        HashMap type_3 = new HashMap<String, String >();
        type_3.put("pic", R.mipmap.msg_type_sys);
        type_3.put("title", "系统通知");
        type_3.put("time", "");
        type_3.put("msg", "暂无消息");
        type_3.put("unread_msg", "100");

        data.add(type_1);
        data.add(type_2);
        data.add(type_3);

        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<HashMap, BaseViewHolder>(R.layout.message_center_item_type, data) {

            @Override
            protected void convert(BaseViewHolder helper, HashMap item) {
                ImageView iv = (ImageView) helper.findView(R.id.item_icon);
                // The cast to Integer needs pic to be stored as an int resource id, which Glide
                // then loads through the host activity.
                GlideApp.with(activity).load((Integer) item.get("pic")).into(iv);
                helper.setText(R.id.item_title, item.get("title").toString());
                helper.setText(R.id.item_time, item.get("time").toString());
                helper.setText(R.id.item_msg, item.get("msg").toString());

                // The title view is itself the badge view, so the badge is drawn on the title text
                // rather than on a separate widget.
                BGABadgeTextView bga = (BGABadgeTextView)helper.findView(R.id.item_title);
                // Examples: 0 hides the badge, 19 shows 19, and 100 (the system row) is capped to
                // 99+. A non-numeric string makes parseInt throw NumberFormatException.
                int num = Integer.parseInt(item.get("unread_msg").toString());
                if (num == 0) {
                    bga.hiddenBadge();
                } else if (num > 99) {
                    bga.showTextBadge("99+");
                } else {
                    bga.showTextBadge(String.valueOf(num));
                }

            }
        };

        mRecycler.setAdapter(adapter);


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(activity, MessageListActivity.class);
                // Positions 0, 1 and 2 follow the add order above (travel, activities, system).
                // Any other position starts the activity with no type extra.
                if (position == 0) {
                    intent.putExtra("type", "msg_travel");
                }
                if (position == 1) {
                    intent.putExtra("type", "msg_activities");
                }
                if (position == 2) {
                    intent.putExtra("type", "msg_sys");
                }

                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        if (!networkIsConnected()) {
            // The retry callback reruns initData, so the check repeats until the network is up.
            // The list built in initView is not rebuilt.
            showStateViewNoNetWork(() -> initData(), false);
            return;
        }

        showStateViewSuccess();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessagePresenter();
    }
}
