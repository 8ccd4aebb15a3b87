/*
 * Lets the user pick a feedback problem type from two tabs, product and parking, each with four
 * fixed subtypes built locally and not loaded from a server. The previous choice arrives as intent
 * extras and is passed into every tab fragment, so each tab can mark the chosen subtype. The
 * fragment, not this activity, returns the chosen result.
 */
package com.lorderen.app.maas.guiyang.ui.feedback;

import androidx.fragment.app.Fragment;

import com.lorderen.app.maas.guiyang.base.activity.BaseViewPagerListActivity;
import com.lorderen.app.maas.guiyang.model.IndicatorBean;
import com.lorderen.app.maas.guiyang.model.ProblemRspDataSubclass;
import com.lorderen.app.maas.guiyang.model.ProblemRspDataSubclassSubclass;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题类型
 */
public class QuestionTypeActivity extends BaseViewPagerListActivity {

    /**
     * Main category and subtype names of the current selection; they are handed to each fragment
     * so it can show check marks.
     */
    private String mainClassName;
    private String subclassMainClassName;

    @Override
    protected void initView() {
        setLeftTitle("问题类型");


    }

    @Override
    protected void initData() {
        // getFragments passes these fields to each tab, so they are read before setIndicatorAndVp.
        mainClassName = getIntent().getStringExtra("mainClassName");
        subclassMainClassName = getIntent().getStringExtra("subclassMainClassName");
        setIndicatorAndVp();
    }

    @Override
    public List<IndicatorBean> getIndicatorData() {
        List<IndicatorBean> indicatorBeanList = new ArrayList<>();
        // Tab ids "1" and "2" and their order match the mainClass values and fragment order built
        // in getFragments.
        indicatorBeanList.add(new IndicatorBean("1", "产品问题"));
        indicatorBeanList.add(new IndicatorBean("2", "停车问题"));
        return indicatorBeanList;
    }

    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Two passes, one per tab: i == 0 builds product problems, otherwise parking problems.
        for (int i = 0; i < 2; i++) {
            ProblemRspDataSubclass problemRspDataSubclass = new ProblemRspDataSubclass();
            if (i==0) {
                problemRspDataSubclass.mainClassName = "产品问题";
                problemRspDataSubclass.mainClass = "1";
            } else {
                problemRspDataSubclass.mainClassName = "停车问题";
                problemRspDataSubclass.mainClass = "2";
            }
            List<ProblemRspDataSubclassSubclass> subclassSubclassList = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                ProblemRspDataSubclassSubclass subclassSubclass = new ProblemRspDataSubclassSubclass();
                // Subtype code is i + j as text; for example, the parking tab (i = 1) at its third
                // row (j = 2) gets "3".
                subclassSubclass.mainClass = (i + j)+"";
                // The subtype name depends only on row position, so both tabs list the same four
                // names.
                if (j == 0) {
                    subclassSubclass.mainClassName = "功能异常：功能故障或不可用";
                } else if (j == 1) {
                    subclassSubclass.mainClassName = "产品建议：用的不爽，我有建议";
                } else if (j == 2) {
                    subclassSubclass.mainClassName = "安全问题：账号、隐私、欺诈等";
                } else {
                    subclassSubclass.mainClassName = "其他";
                }
                subclassSubclassList.add(subclassSubclass);
            }
            problemRspDataSubclass.subclass = subclassSubclassList;

            fragmentList.add(QuestionTypeListFragment.newInstance(problemRspDataSubclass, mainClassName, subclassMainClassName));
        }

        return fragmentList;
    }

    @Override
    public boolean getUserInputEnabled() {
        // Returns true so the base pager lets the user move between tabs by touch.
        return true;
    }
}
