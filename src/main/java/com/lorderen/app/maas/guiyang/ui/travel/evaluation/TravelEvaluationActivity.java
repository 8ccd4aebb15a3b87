/*
 * Evaluation screen for a finished trip, run in one of two modes chosen by the boolean "readonly"
 * intent extra. In editable mode the user sets a star rating, types feedback and submits. In
 * read-only mode the same layout shows the evaluation with its inputs locked. getViewBinding keeps
 * the binding, initView sets up the trip card, title, mode-specific controls and rating listener,
 * and initData fills the card; all of them, plus getTitleBar, read mBinding, so getViewBinding
 * must run first.
 */
package com.lorderen.app.maas.guiyang.ui.travel.evaluation;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivityEvaluationBinding;
import com.lorderen.app.maas.guiyang.databinding.TravelTopInfoBinding;
import com.lorderen.app.maas.guiyang.ui.CommonResultActivity;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.bar.TitleBar;
import com.noober.background.drawable.DrawableCreator;

public class TravelEvaluationActivity extends BaseMVCActivity {

    private TravelActivityEvaluationBinding mBinding;
    /**
     * The embedded trip card with start and end date, time and address; taken from mBinding in
     * initView and filled in initData.
     */
    private TravelTopInfoBinding mTravelItemInfoBinding;
    /**
     * Read once in initView; a missing extra gives false, so editable mode is the default.
     */
    private boolean readonly;

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivityEvaluationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        readonly = getIntent().getBooleanExtra("readonly", false);
        mTravelItemInfoBinding = mBinding.includeTravelInfo;

        // The dp value is converted to pixels so the card's rounded corners scale with screen
        // density.
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(ConvertUtils.dp2px(20))
                .setSolidColor(ColorUtils.getColor(R.color.black3))
                .build();
        mTravelItemInfoBinding.rlRootView.setBackground(drawable);

        if (!readonly) {
            getTitleBar().setLeftTitle("行程评价");
            mBinding.llBtns.setVisibility(View.VISIBLE);
            // Submitting only checks that feedback text is present, then opens the shared result
            // screen with the "TRAVEL_EVALUATION" key; neither the rating nor the text is handed
            // on from here.
            mBinding.tvCommit.setOnClickListener(v -> {
                if (!validate()) return;
                CommonResultActivity.start(activity, "TRAVEL_EVALUATION", true);
            });
        } else {
            getTitleBar().setLeftTitle("评价详情");
            mBinding.llBtns.setVisibility(View.GONE);
            mBinding.ratingBar.setClickable(false);
            mBinding.tvContentTitle.setText("反馈内容");
            // Makes the feedback input look like plain text: white background, no padding, no
            // hint, and disabled so it cannot be edited.
            Drawable drawableBg = new DrawableCreator.Builder()
                    .setSolidColor(ColorUtils.getColor(R.color.white))
                    .build();
            mBinding.etContent.setBackground(drawableBg);
            mBinding.etContent.setPadding(0,0,0,0);
            mBinding.etContent.setHint("");
            mBinding.etContent.setEnabled(false);
        }

        // Registered in both modes. The rating is truncated to int before matching, so 3.5 shows
        // emoji 3 and 4.9 shows emoji 4, while 0 or any value above 5 falls to the default, emoji
        // 3.
        mBinding.ratingBar.setOnRatingChangeListener(ratingCount -> {
            switch ((int) ratingCount){
                case 1:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_1);
                    break;
                case 2:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_2);
                    break;
                case 3:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_3);
                    break;
                case 4:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_4);
                    break;
                case 5:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_5);
                    break;
                default:
                    mBinding.ivEmoji.setImageResource(R.mipmap.ic_emoji_3);
                    break;
            }
        });
    }

    /**
     * Only an empty string fails, so feedback made of spaces alone passes; a failure shows a toast
     * and stops the submit.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(mBinding.etContent.getText().toString())) {
            showToast("请填写反馈内容");
            return false;
        }
        return true;
    }

    @Override
    protected void initData() {
        // Both modes show the same fixed dates, times and addresses and start at three stars,
        // because nothing here reads the intent.
        mTravelItemInfoBinding.tvStartDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvStartTime.setText("15:00");
        mTravelItemInfoBinding.tvStartAddress.setText("贵安新区管委会");

        mTravelItemInfoBinding.tvEndDate.setText("2022-11-11");
        mTravelItemInfoBinding.tvEndTime.setText("16:01");
        mTravelItemInfoBinding.tvEndAddress.setText("贵阳市政府");

        mBinding.ratingBar.setStar(3.0f);
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }
}
