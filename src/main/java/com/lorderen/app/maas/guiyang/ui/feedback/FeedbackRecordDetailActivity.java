/*
 * Shows one submitted feedback record: the feedback id comes from the launch intent, the presenter
 * fetches its details, and the callback fills in the type, content and time, a photo grid and the
 * list of replies. Both adapters are built in initView, because the callback writes into them. The
 * photo section only appears when picUrl is non-empty; it is decoded as a JSON array of image URLs
 * into photoList. Tapping a photo opens a full-screen preview built from that same list, so grid
 * positions and preview positions line up.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityFeedbackRecordDetailBinding;
import com.lorderen.app.maas.guiyang.model.response.FeedbackDetailResp;
import com.lorderen.app.maas.guiyang.utils.glide.CornerTransform;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情
 */
public class FeedbackRecordDetailActivity extends BaseMVPActivity<FeedbackPresenter> implements
        FeedbackContract.View {

    /**
     * Extra key that start writes and initData reads back; both sides must use this same constant.
     */
    private static final String INTENT_KEY_FEEDBACK_ID = "feedback_id";
    private ActivityFeedbackRecordDetailBinding mBinding;

    // 回复记录列表
    private BaseQuickAdapter<FeedbackDetailResp.ReplyContentListBean,
            BaseViewHolder> mFeedbackAdapter;

    private String mFeedbackId;

    // 上传的图片列表
    private BaseQuickAdapter<String, BaseViewHolder> mPhotoAdapter;
    /**
     * Starts empty so the photo adapter can be built before any data arrives; the callback then
     * replaces it with the decoded URLs, and previewPic reads this field.
     */
    private List<String> photoList = new ArrayList<>();

    /**
     * @param mContext  上下文
     * @param feedbackId 反馈id
     * 启动方法
     */
    public static void start(Context mContext, String feedbackId) {
        // Callers open this screen only through this method, so the feedback id is always placed
        // under INTENT_KEY_FEEDBACK_ID.
        Intent starter = new Intent(mContext, FeedbackRecordDetailActivity.class);
        starter.putExtra(INTENT_KEY_FEEDBACK_ID, feedbackId);
        mContext.startActivity(starter);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Keeps the inflated binding in a field while returning it, so the callbacks and adapters
        // can reach the views later.
        return mBinding = ActivityFeedbackRecordDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setTitleBarTitle("反馈详情");
        initAdapter();
    }

    @Override
    protected void initData() {
        // A missing extra yields null here, and that null is passed on to the presenter unchanged.
        mFeedbackId = getIntent().getStringExtra(INTENT_KEY_FEEDBACK_ID);
        mPresenter.getFeedbackInfo(mFeedbackId, new IFuncCallback<FeedbackDetailResp>() {
            @Override
            public void callback(FeedbackDetailResp resp) {
                mBinding.typeTv.setText(resp.feedbackType);
                mBinding.contentTv.setText(resp.feedbackContent);
                mBinding.timeTv.setText(resp.gmtCreate);
                // With no picture data the whole photo row is hidden rather than shown as an empty
                // grid.
                if (!TextUtils.isEmpty(resp.picUrl)) {
                    mBinding.llPhotoList.setVisibility(View.VISIBLE);
                    // picUrl must hold a JSON string array; for example ["a.jpg","b.jpg"] gives a
                    // two-item list and a two-cell grid.
                    photoList = GsonUtils.fromJson(resp.picUrl,
                            new TypeToken<List<String>>() {
                            }.getType());
                    // setList swaps the adapter's data for the decoded list, so the adapter and
                    // photoList hold the same URLs in the same order.
                    mPhotoAdapter.setList(photoList);
                } else {
                    mBinding.llPhotoList.setVisibility(View.GONE);
                }

                // Replaces the whole reply list with the one from the response.
                mFeedbackAdapter.setNewInstance(resp.replyContentList);
            }
        });
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    @Override
    public void initPresenter() {
        mPresenter = new FeedbackPresenter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Each reply row shows the reply time in statusTv and the reply text in backContentTv.
        mFeedbackAdapter = new BaseQuickAdapter<FeedbackDetailResp.ReplyContentListBean,
                BaseViewHolder>(R.layout
                .item_feedback_detail_record) {

            @Override
            protected void convert(BaseViewHolder holder,
                                   FeedbackDetailResp.ReplyContentListBean bean) {
                holder.setText(R.id.statusTv, bean.gmtCreate);
                holder.setText(R.id.backContentTv, bean.replyContent);
            }
        };
        mBinding.rvFeedbackList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mBinding.rvFeedbackList.setAdapter(mFeedbackAdapter);

        (mPhotoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo,
                photoList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                ImageView itemIv = baseViewHolder.getView(R.id.itemIv);
                ImageView itemDeleteIv = baseViewHolder.getView(R.id.itemDeleteIv);

                // The shared photo item layout has a delete button, which this read-only screen
                // hides.
                itemDeleteIv.setVisibility(View.GONE);

                // Loads each URL into its cell with corners rounded by 10dp.
                GlideApp.with(getBaseActivity())
                        .load(s)
                        .transform(new CornerTransform(getBaseActivity(), SizeUtils.dp2px(10)))
                        .into(itemIv);
            }
        }).setOnItemClickListener((adapter, view, position) -> previewPic(position));

        mBinding.picRv.setAdapter(mPhotoAdapter);
        // Three photos per row.
        mBinding.picRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.picRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 12dp gap to the left of every grid cell.
                outRect.left = SizeUtils.dp2px(12);

            }
        });
    }

    /**
     * 预览图片
     *
     * @param position 位置
     */
    private void previewPic(int position) {
        // Wraps each URL in a LocalMedia in list order, so the tapped position picks the same
        // photo in the preview.
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        for (int i = 0; i < photoList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(photoList.get(i));
            localMediaList.add(localMedia);
        }
        PictureSelector.create(this)
                .openPreview()
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .startActivityPreview(position, false, localMediaList);
    }


}
