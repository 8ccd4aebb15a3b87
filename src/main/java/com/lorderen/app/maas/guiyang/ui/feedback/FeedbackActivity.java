/*
 * Collects a feedback text, a type chosen from two check boxes that exclude each other, and up to
 * three photos, then sends them through FeedbackPresenter. Photos from the camera or the gallery
 * are stored twice in matching order. photoList holds their compressed paths and also feeds the
 * grid adapter, ending with an "add" placeholder while there is room. selectPhotoList holds the
 * LocalMedia items that the full-screen preview needs. On submit, any photos are uploaded first
 * and the returned URLs go into the request; without photos the request is sent at once. The title
 * bar's right button opens the feedback record list.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.callback.IFuncCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityFeedbackBinding;
import com.lorderen.app.maas.guiyang.model.request.FeedbackReq;
import com.lorderen.app.maas.guiyang.utils.glide.CornerTransform;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorCompressFileEngine;
import com.lorderen.app.maas.guiyang.utils.pictureselector.PictureSelectorGlideEngine;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseMVPActivity<FeedbackPresenter> implements FeedbackContract.View {

    /**
     * Upper bound on attached photos, so the grid never shows more than this many cells: fewer
     * photos plus the "add" cell, or exactly three photos with no "add" cell.
     */
    private static final int MAX_IMG = 3;
    private ActivityFeedbackBinding mBinding;
    BaseQuickAdapter<String, BaseViewHolder> photoAdapter;
    /**
     * Adapter data: compressed photo paths followed by the "add" placeholder while fewer than
     * MAX_IMG photos are chosen. A photo's index here matches its index in selectPhotoList,
     * because new photos are inserted at the front of both lists and the placeholder stays last.
     */
    ArrayList<String> photoList = new ArrayList<>();
    ArrayList<LocalMedia> selectPhotoList = new ArrayList<>();
    private String mainClassName;
    private String subclassMainClass;
    private String subclassMainClassName;


    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setLeftTitle("意见反馈");
        setRightTitle("反馈记录");
        initListener();
    }

    private void initListener() {
        // Tapping either type row checks its box and unchecks the other, and the check listeners
        // below do the same when a box itself is toggled, so at most one type is selected at a
        // time.
        mBinding.functionTypeCheckLt.setOnClickListener(v -> {
            mBinding.functionTypeCheck.setChecked(true);
            mBinding.otherTypeCheck.setChecked(false);
        });
        mBinding.functionTypeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.otherTypeCheck.setChecked(false);
                }
            }
        });
        mBinding.otherTypeCheckLt.setOnClickListener(v -> {
            mBinding.functionTypeCheck.setChecked(false);
            mBinding.otherTypeCheck.setChecked(true);
        });
        mBinding.otherTypeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mBinding.functionTypeCheck.setChecked(false);
                }
            }
        });
        mBinding.submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String feedbackContent = mBinding.feedbackEt.getText().toString();
                // Only empty text is rejected; text made of spaces alone passes this check.
                if (TextUtils.isEmpty(mBinding.feedbackEt.getText().toString())) {
                    showToast("请输入您的反馈意见");
                    return;
                }
                // The adapter list is copied so that removing the placeholder leaves the grid
                // untouched; what remains is the local paths of the chosen photos, e.g. ["a", "b",
                // "add"] becomes ["a", "b"].
                List<String> list = new ArrayList<>(photoAdapter.getData());
                list.remove("add");
                if (list.size() > 0) {
                    // Feedback with photos is sent only after the upload succeeds, with the
                    // server's returned URLs as picUrl; the text was read before the upload
                    // started, but the type is read when the callback runs.
                    mPresenter.upload(list, new IFuncCallback<List<String>>() {
                        @Override
                        public void callback(List<String> value) {
                            if (value != null) {
                                FeedbackReq req = new FeedbackReq();
                                req.feedbackContent = feedbackContent;
                                // The second label is used whenever the function box is unchecked,
                                // including when neither box is checked.
                                req.feedbackType = mBinding.functionTypeCheck.isChecked() ? "功能问题" : "其他问题";
                                req.picUrl = value;
                                mPresenter.submitFeedback(req);
                            }
                        }
                    });
                } else {
                    // Without photos the request goes out directly and picUrl is left unset.
                    FeedbackReq req = new FeedbackReq();
                    req.feedbackContent = feedbackContent;
                    req.feedbackType = mBinding.functionTypeCheck.isChecked() ? "功能问题" : "其他问题";
                    mPresenter.submitFeedback(req);
                }
            }
        });
    }

    @Override
    public void onTitleRightClick() {
        ActivityUtils.startActivity(FeedbackRecordActivity.class);
    }

    @Override
    protected void initData() {
        initPhotoAdapter();
        editChangeListener();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initPhotoAdapter() {

        // The list starts with only the placeholder, so the grid first shows a single add cell.
        photoList.add("add");
        (photoAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo, photoList) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                ImageView itemIv = baseViewHolder.getView(R.id.itemIv);
                ImageView itemDeleteIv = baseViewHolder.getView(R.id.itemDeleteIv);
                // The placeholder cell shows the add icon and hides the delete button; a photo
                // cell loads its path through Glide with 10dp rounded corners and shows the delete
                // button.
                if (TextUtils.equals(s, "add")) {
                    GlideApp.with(getBaseActivity()).load(R.mipmap.add_iv).transform(new CornerTransform(getBaseActivity(), SizeUtils.dp2px(10f))).into(itemIv);
                    itemDeleteIv.setVisibility(View.GONE);
                } else {
                    GlideApp.with(getBaseActivity()).load(s).transform(new CornerTransform(getBaseActivity(), SizeUtils.dp2px(10f))).into(itemIv);
                    itemDeleteIv.setVisibility(View.VISIBLE);
                }
            }
        }).addChildClickViewIds(R.id.itemDeleteIv);

        photoAdapter.setOnItemClickListener((adapter1, view, position) -> {
            if (TextUtils.equals(photoAdapter.getData().get(position), "add")) {
                // The number left for the picker is MAX_IMG plus one for the placeholder, minus
                // the list size: with two photos the list is [p1, p2, "add"], size 3, so 4 - 3 = 1
                // more photo may be picked.
                showPhotoDialog(4 - photoList.size());
            } else {
                // Tapping a photo opens the full-screen preview at the same index.
                PreviewPic(position);
            }
        });
        photoAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.itemDeleteIv) {
                // Both lists are trimmed at the same index, which works because the placeholder is
                // last and hides its delete button, so only photo cells reach this branch.
                photoList.remove(position);
                selectPhotoList.remove(position);
            }
            // After a deletion the placeholder comes back if there is room: three photos with no
            // placeholder become two photos, and "add" is appended as the third cell.
            if (photoList.size() < MAX_IMG && !photoList.contains("add")) {
                photoList.add("add");
            }
            adapter1.notifyDataSetChanged();
        });
        mBinding.photoRv.setAdapter(photoAdapter);
        // Three columns, with 10dp above and 12dp to the right of every cell.
        mBinding.photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.photoRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = SizeUtils.dp2px(10);
                outRect.right = SizeUtils.dp2px(12);
            }
        });
    }

    /**
     * 反馈说明
     */
    private void editChangeListener() {
        // Keeps a live character count out of 200 and trims input that goes past that limit.
        mBinding.feedbackEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editEnd;
            private int editStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // temp holds the whole current text, and its length drives the counter.
                temp = s;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                editStart = mBinding.feedbackEt.getSelectionStart();
                editEnd = mBinding.feedbackEt.getSelectionEnd();
                // The counter is written before trimming. Past 200 characters, the character
                // before the cursor (plus any selected range) is removed and the text is set
                // again, which fires this watcher once more and redraws the counter for the
                // trimmed text. For example, typing a 201st character at the end removes the range
                // 200 to 201 and leaves 200 characters.
                mBinding.feedbackCountTv.setText(temp.length() + "/200");
                if (temp.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mBinding.feedbackEt.setText(s);
                    mBinding.feedbackEt.setSelection(tempSelection);
                }
            }
        });
    }


    /**
     * Opens the picture library's preview over selectPhotoList at pos, which equals the tapped
     * grid index because photos fill the front of photoList in the same order. A delete inside the
     * preview is mirrored on both lists here, and the placeholder is restored the same way as
     * after a grid delete.
     */
    private void PreviewPic(int pos) {
        PictureSelector.create(this)
                .openPreview()
                .setSelectorUIStyle(new PictureSelectorStyle())
                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        photoList.remove(position);
                        selectPhotoList.remove(position);
                        if (photoList.size() < MAX_IMG && !photoList.contains("add")) {
                            photoList.add("add");
                        }
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public boolean onLongPressDownload(@NonNull Context context, @NonNull LocalMedia localMedia) {
                        return false;
                    }
                })
                .startActivityPreview(pos, true, selectPhotoList);
    }

    /**
     * Offers camera or album in a bottom menu, and count limits only the gallery picker. Each
     * result's compressed paths and LocalMedia items are inserted at the front of the two lists,
     * keeping them aligned and the placeholder last.
     */
    public void showPhotoDialog(int count) {
        BottomMenu.show(new String[]{getString(R.string.take_photo), getString(R.string.album)})
                .setCancelable(true)
                .setCancelButton(getString(R.string.cancel))
                .setOnMenuItemClickListener((dialog, text, index) -> {
                    if (index == 0) {
                        PictureSelector.create(this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        List<String> selectPhoto = new ArrayList<>();
                                        for (LocalMedia localMedia : result) {
                                            selectPhoto.add(localMedia.getCompressPath());
                                        }
                                        selectPhotoList.addAll(0, result);
                                        photoList.addAll(0, selectPhoto);
                                        // Once the list holds MAX_IMG photos plus the placeholder
                                        // (size 4), the placeholder sits at index MAX_IMG and is
                                        // dropped: two photos and "add" plus one new photo gives
                                        // [new, p1, p2, "add"], and "add" is removed.
                                        if (photoList.size() == MAX_IMG+1) {
                                            photoList.remove(MAX_IMG);
                                        }
                                        photoAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                    if (index == 1) {
                        PictureSelector.create(this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(PictureSelectorGlideEngine.createEngine())
                                .setCompressEngine(PictureSelectorCompressFileEngine.createEngine())
                                .setMaxSelectNum(count)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        List<String> selectPhoto = new ArrayList<>();
                                        for (LocalMedia localMedia : result) {
                                            selectPhoto.add(localMedia.getCompressPath());
                                        }
                                        selectPhotoList.addAll(0, result);
                                        photoList.addAll(0, selectPhoto);
                                        // Same trimming as the camera branch: a full set of three
                                        // photos loses the placeholder at index 3.
                                        if (photoList.size() == MAX_IMG+1) {
                                            photoList.remove(MAX_IMG);
                                        }
                                        photoAdapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                    return false;
                });
    }


    @Override
    public void initPresenter() {
        mPresenter = new FeedbackPresenter();
    }
}
