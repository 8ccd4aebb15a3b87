/*
 * Shows the subtypes of one problem category as a check list and hands the tapped choice back to
 * the activity that asked for it. newInstance packs the category and the current selection into
 * arguments. initView unpacks them before initData builds the adapter, which reads data.subclass.
 * A tap sets RESULT_OK with the category and subtype on the host activity and finishes it.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.fragment.BaseMVCFragment;
import com.lorderen.app.maas.guiyang.databinding.FragmentRefreshRvBinding;
import com.lorderen.app.maas.guiyang.model.ProblemRspDataSubclass;
import com.lorderen.app.maas.guiyang.model.ProblemRspDataSubclassSubclass;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class QuestionTypeListFragment extends BaseMVCFragment {

    private FragmentRefreshRvBinding mBinding;
    /**
     * Category shown by this tab; its subclass list is the adapter's data.
     */
    private ProblemRspDataSubclass data;
    private String mainClassName;
    private String subclassMainClassName;

    private BaseQuickAdapter<ProblemRspDataSubclassSubclass,
            BaseViewHolder> mAdapter;

    /**
     * @param data 页面数据
     * @param mainClassName 主类名
     * @param subclassMainClassName 子类主类名
     */
    public static QuestionTypeListFragment newInstance(ProblemRspDataSubclass data,
                                                       String mainClassName,
                                                       String subclassMainClassName) {
        QuestionTypeListFragment fragment = new QuestionTypeListFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable, so ProblemRspDataSubclass has to be Serializable to fit in
        // the Bundle.
        bundle.putSerializable("data", data);
        bundle.putString("mainClassName", mainClassName);
        bundle.putString("subclassMainClassName", subclassMainClassName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater,
                                         ViewGroup container,
                                         Bundle savedInstanceState) {
        return mBinding = FragmentRefreshRvBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // Reads back the three keys written by newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (ProblemRspDataSubclass) bundle.getSerializable("data");
            mainClassName = bundle.getString("mainClassName");
            subclassMainClassName = bundle.getString("subclassMainClassName");
        }

        // The list is fixed, so pull-to-refresh and load-more are both switched off.
        mBinding.rf.setEnableLoadMore(false);
        mBinding.rf.setEnableRefresh(false);
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    private void initAdapter() {

        mAdapter = new BaseQuickAdapter<ProblemRspDataSubclassSubclass, BaseViewHolder>(R.layout.item_feedback_question_type,
                data.subclass) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ProblemRspDataSubclassSubclass subdata) {

                baseViewHolder.setText(R.id.tv, subdata.mainClassName);

                // Icons are set only in the tab whose category matches the selected category; for
                // a selection of "停车问题" and "其他", only the parking tab's "其他" row gets check_iv
                // and its other rows get uncheck_iv.
                if (TextUtils.equals(mainClassName, data.mainClassName)) {
                    if (TextUtils.equals(subclassMainClassName, subdata.mainClassName)) {
                        baseViewHolder.setImageResource(R.id.iv, R.mipmap.check_iv);
                    } else {
                        baseViewHolder.setImageResource(R.id.iv, R.mipmap.uncheck_iv);
                    }
                }

            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.rv.setAdapter(mAdapter);
        // Returns the category name and the tapped row's subtype code and name; note the code goes
        // under "subclassMainClass", a key the incoming extras do not use.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("mainClassName", data.mainClassName);
            intent.putExtra("subclassMainClass", mAdapter.getData().get(position).mainClass);
            intent.putExtra("subclassMainClassName", mAdapter.getData().get(position).mainClassName);
            // The result is set on the host activity, not on the fragment, and that activity is
            // then finished so its caller receives the selection.
            getBaseActivity().setResult(Activity.RESULT_OK, intent);
            getBaseActivity().finish();
        });
    }

}
