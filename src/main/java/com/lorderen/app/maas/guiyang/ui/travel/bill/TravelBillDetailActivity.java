/*
 * Shows one bill entry with its own back row and an appeal button. initView makes the status bar
 * transparent and moves the title row below it. initData wires the back button, the bottom appeal
 * dialog and a wider touch area for the back arrow. expandTouchArea does its work only after a
 * short delay, so the view has been laid out first.
 */
package com.lorderen.app.maas.guiyang.ui.travel.bill;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityBillDetailBinding;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

//账单详情
public class TravelBillDetailActivity extends BaseMVCActivity {
    private TravelActivityBillDetailBinding mBinding;
    @Override
    protected ViewBinding getViewBinding() {
        // Kept in mBinding so initView and initData can reach the inflated views after the base
        // class takes this binding.
        mBinding = TravelActivityBillDetailBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setStatusBarColor(Color.TRANSPARENT,true);
        // The status bar was made transparent on the line above, so without this top margin the
        // title row would be drawn beneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.llTitle);
    }

    @Override
    protected void initData() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.tvAppeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is inflated from travel_dialog_abnormal_appeal and anchored to the
                // bottom centre over a black25 mask; both of its buttons close it.
                CustomDialog.show(new OnBindView<CustomDialog>(R.layout.travel_dialog_abnormal_appeal) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        v.findViewById(R.id.bl_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.bl_know).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The appeal dialog is dismissed before the follow-up message
                                // dialog opens, so the two are never stacked.
                                dialog.dismiss();
                                showMessageDialog("", "申诉已提交，请耐心等待审核结果", "我知道了", new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                }, "",null);
                            }
                        });
                    }
                }).setMaskColor(getResources().getColor(R.color.black25)).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER);

            }
        });
        // Widens the back arrow's tappable area by 20 dp on every side.
        expandTouchArea(mBinding.ivBack, "20");
    }

    /**
     * No TitleBar is handed to the base class; this screen draws its own title row with ivBack.
     */
    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    private void expandTouchArea(final View view, final String size) {
        // The 100 ms delay gives layout time to run, so getHitRect reads the view's placed
        // position and not empty bounds.
        view.postDelayed(new Runnable() {
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // size must parse as a number; text such as "20dp" makes parseFloat throw
                // NumberFormatException inside this posted task. Example: "20" at a density of 3
                // gives touchArea 60 px, so a 100×100 px hit rect grows to 220×220.
                float dpSize = Float.parseFloat(size);
                int touchArea = SizeUtils.dp2px(dpSize);
                bounds.left -= touchArea;
                bounds.top -= touchArea;
                bounds.right += touchArea;
                bounds.bottom += touchArea;

                // A parent holds one TouchDelegate, so this replaces any delegate set earlier on
                // the same parent; if the parent is not a ViewGroup, nothing is widened.
                TouchDelegate mTouchDelegate = new TouchDelegate(bounds, view);
                ViewParent p = view.getParent();
                if (p instanceof ViewGroup) {
                    ((ViewGroup) p).setTouchDelegate(mTouchDelegate);
                }
            }
        }, 100);
    }
}
