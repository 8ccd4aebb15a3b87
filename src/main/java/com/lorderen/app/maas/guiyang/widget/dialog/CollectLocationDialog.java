/*
 * Shows a bottom dialog that lists locations in a RecyclerView, with a cancel button below the
 * list. The constructor loads the layout, sends cancel taps through the base builder's click
 * handling and fills the list. Tapping a row passes that row's string to the OnListener given to
 * setListener and then closes the dialog. The listener is read at tap time, so it can be set after
 * the builder is constructed.
 */
package com.lorderen.app.maas.guiyang.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.adapter.BaseEmptyViewQuickAdapter;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CollectLocationDialog {

    public static final class Builder
            extends BaseDialog.Builder<CollectLocationDialog.Builder>{

        private OnListener mListener;
        private RecyclerView mColloctLocationRV;
        private Button mBtnCancel;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.travel_dialog_collect_location);
            setGravity(Gravity.BOTTOM);
            setAnimStyle(R.style.BottomAnimStyle);


            mColloctLocationRV = findViewById(R.id.rv_collect_location);
            mBtnCancel = findViewById(R.id.btn_cancel);

            // Registers the button with the base builder so its taps arrive in onClick below. It
            // is the only view routed there.
            setOnClickListener(mBtnCancel);

            initRV();
        }


        private void initRV(){
            //1.初始化RV
            BaseEmptyViewQuickAdapter<String, BaseViewHolder> quickAdapter = new BaseEmptyViewQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_collect_location) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setImageResource(R.id.iv_location_img, R.mipmap.travel_collect_home_ic);
                    helper.setText(R.id.tv_location_name, "家");
                    helper.setText(R.id.tv_location_address, "示例路示例小区");



                }
            };



            mColloctLocationRV.setAdapter(quickAdapter);
            mColloctLocationRV.setLayoutManager(new LinearLayoutManager(getContext()));

            // With no listener set, a tap does nothing and the dialog stays open. Otherwise the
            // tapped row's string is delivered first, and only then is the dialog dismissed.
            quickAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if(mListener == null){
                        return;
                    }
                    mListener.onItemClick(quickAdapter.getItem(position));
                    dismiss();
                }
            });

            //2.获取数据
            for (int i = 0;i< 3;i++){
                // Adds three equal strings, so the list always shows three identical rows.
                quickAdapter.addData("示例路示例小区");
            }
        }



        /**
         * 设置点击监听
         */
        public Builder setListener(OnListener l){
            this.mListener = l;
            return this;
        }

        @Override
        public void onClick(View v) {

            // Only the cancel button is checked; any other view sent here is ignored.
            if(v == mBtnCancel){
                dismiss();
            }
        }
    }


    /**
     * Receives the string stored for the tapped list row.
     */
    public interface OnListener{
        /**
         * 点击事件回调
         */
        void onItemClick(String address);
    }
}
