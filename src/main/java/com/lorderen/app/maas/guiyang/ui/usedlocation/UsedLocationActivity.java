/*
 * Shows the frequently used places. Two fixed entries, home and company, are added in initView,
 * and five OTHER entries are appended in initData, all into one list shared with
 * UsedLocationAdapter. Tapping a row opens a bottom menu whose choices rename the row in an edit
 * dialog, open AddLocationActivity in edit mode, or delete the row. Deletion relies on home and
 * company sitting at indices 0 and 1. setDataList uses usedLocationAdapter, so initAdapter has to
 * run before initData.
 */
package com.lorderen.app.maas.guiyang.ui.usedlocation;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.callback.BottomListDialogCallback;
import com.lorderen.app.maas.guiyang.databinding.ActivityUsedLocationBinding;
import com.lorderen.app.maas.guiyang.ui.usedlocation.adapter.UsedLocationAdapter;
import com.lorderen.app.maas.guiyang.widget.textview.ClearEditText;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.bar.TitleBar;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.style.MIUIStyle;
import com.noober.background.view.BLButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsedLocationActivity extends BaseMVCActivity {

    private ActivityUsedLocationBinding mBinding;
    private UsedLocationAdapter usedLocationAdapter;
    /**
     * Home is added first and company second, which puts them at indices 0 and 1. The delete guard
     * in showBottomDialog checks exactly those two indices.
     */
    private List<UsedLocationAdapter.UsedLocationClass> usedLocationClassList =
        new ArrayList<>();

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = ActivityUsedLocationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setTitleBarTitle(StringUtils.getString(R.string.frequently_used_locations));
        UsedLocationAdapter.UsedLocationClass usedLocationClassHome =
            new UsedLocationAdapter.UsedLocationClass();
        usedLocationClassHome.title = "家";
        usedLocationClassHome.desc = "人民路玉兰花小区";
        usedLocationClassHome.type = UsedLocationAdapter.UsedLocationClass.HOME;
        usedLocationClassList.add(usedLocationClassHome);

        UsedLocationAdapter.UsedLocationClass usedLocationClassCompany =
            new UsedLocationAdapter.UsedLocationClass();
        usedLocationClassCompany.title = "公司";
        usedLocationClassCompany.desc = "阿里产业园";
        usedLocationClassCompany.type = UsedLocationAdapter.UsedLocationClass.COMPANY;
        usedLocationClassList.add(usedLocationClassCompany);

        initAdapter();

        mBinding.btnAddLocation.setOnClickListener((v) -> {
            // true opens the add screen in add mode.
            AddLocationActivity.startActivity(true);
        });

    }

    @Override
    protected void initData() {
        setDataList();
    }

    @Override
    protected TitleBar getTitleBar() {
        return mBinding.includeTitleBar.titleBar;
    }

    private void initAdapter() {
        // The adapter is built on this same list, so the in-place appends and removals below are
        // what the rows show.
        usedLocationAdapter = new UsedLocationAdapter(usedLocationClassList);
        mBinding.mRecyclerView.setAdapter(usedLocationAdapter);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        // The tapped position is passed on to the menu, which uses it for renaming and deleting.
        usedLocationAdapter.setOnItemClickListener((adapter, view, position) -> {
            showBottomDialog(position);
        });
    }

    private void setDataList() {
        // Five rows are added, titled with indices 0 to 4, after the two fixed ones. The list ends
        // up with seven rows, and the OTHER entries sit at indices 2 to 6.
        for (int i = 0; i < 5; i++) {
            UsedLocationAdapter.UsedLocationClass usedLocationClass =
                new UsedLocationAdapter.UsedLocationClass();
            usedLocationClass.title = "其他地址" + i;
            usedLocationClass.desc = "其他地址详情" + i;
            usedLocationClass.type = UsedLocationAdapter.UsedLocationClass.OTHER;
            usedLocationClassList.add(usedLocationClass);
        }
        usedLocationAdapter.setList(usedLocationClassList);
    }

    private void showBottomDialog(int position) {
        // The switch below matches itemPosition against the index in this label list, so
        // reordering the labels means changing the cases too.
        showBottomListSelDialog(Arrays.asList("修改备注名", "修改地址", "查看地图位置", "删除", "取消"), new BottomListDialogCallback() {
            @Override
            public void onCallBack(int itemPosition, String itemString) {
                switch (itemPosition) {
                    case 0:
                        showBottomEditDialog(position);
                        break;
                    case 1:
                        // false opens the edit title on AddLocationActivity.
                        AddLocationActivity.startActivity(false);
                        break;
                    case 2:
                        break;
                    case 3:
                        // the first two entries (home, company) are defaults
                        if (position == 0 || position == 1) {
                            showWarnToast("默认不可删除");
                        } else {
                            // This removes the row from the shared list and redraws everything.
                            // For example, deleting index 3 moves the rows that were at 4 to 6 up
                            // to 3 to 5.
                            usedLocationAdapter.getData().remove(position);
                            usedLocationAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 4:
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showBottomEditDialog(int position) {
        // The dialog can be cancelled. Its view comes from bottom_edit_location_name, and the
        // buttons inside close it.
        BottomDialog.build()
            .setStyle(MIUIStyle.style())
            .setCancelable(true)
            .setCustomView(new OnBindView<BottomDialog>(R.layout.bottom_edit_location_name) {

                @Override
                public void onBind(BottomDialog dialog, View v) {
                    ClearEditText edt_input_remark_name = v.findViewById(R.id.edt_input_remark_name);
                    BLButton btn_cancel = v.findViewById(R.id.btn_cancel);
                    BLButton btn_confirm = v.findViewById(R.id.btn_confirm);

                    // limit the remark name to 10 characters
                    edt_input_remark_name.addTextChangedListener(new TextWatcher() {
                        // onTextChanged stores the latest text here, and afterTextChanged checks
                        // its length.
                        private CharSequence temp;
                        private int editStart;
                        private int editEnd;

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            temp = charSequence;
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            editStart = edt_input_remark_name.getSelectionStart();
                            editEnd = edt_input_remark_name.getSelectionEnd();
                            // When the text goes past ten characters, the character just before
                            // the cursor is cut, which undoes the last character typed. The text
                            // is then set again and the cursor is put back at the start position
                            // recorded before the cut.
                            if (temp.length() > 10) {
                                editable.delete(editStart - 1, editEnd);
                                int tempSelection = editStart;
                                edt_input_remark_name.setText(editable);
                                edt_input_remark_name.setSelection(tempSelection);
                            }

                        }
                    });

                    btn_cancel.setOnClickListener((cancelView) -> {
                        dialog.dismiss();
                    });

                    btn_confirm.setOnClickListener((confirmaView) -> {
                        String remarkName = edt_input_remark_name.getText().toString();
                        // An empty name shows a message and leaves the dialog open.
                        if (TextUtils.isEmpty(remarkName)) {
                            showToast("请输入备注名");
                            return;
                        }
                        // Only the title of the tapped row changes; its description and type stay
                        // as they were, and only that row is redrawn.
                        usedLocationAdapter.getData().get(position).title = remarkName;
                        usedLocationAdapter.notifyItemChanged(position);
                        dialog.dismiss();
                    });
                }
            })
            .show();
    }
}
