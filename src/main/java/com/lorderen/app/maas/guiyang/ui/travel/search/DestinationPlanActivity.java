/*
 * Runs the destination search screen, with two fragments stacked in fl_search. The history
 * fragment starts visible and the result fragment starts hidden; mIsResultPage tracks which one is
 * shown. Each edit of the search box either returns to history and clears the results, or searches
 * the new text through the result fragment. Choosing on the map opens ChooseLocationActivity and
 * forwards its location to MapsActivity. search(MapLocation) returns a location to this activity's
 * caller. The opening and closing animations are set in startActivityForResult and in the finish
 * override.
 */
package com.lorderen.app.maas.guiyang.ui.travel.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.TravelActivitySearchBinding;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.lib.amap.bean.MapLocation;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.hjq.bar.TitleBar;

public class DestinationPlanActivity extends BaseMVCActivity {

    private TravelActivitySearchBinding mBinding;

    private SearchResultFragment mResultFragment;

    private SearchHistoryFragment mHistoryFragment;

    private EditText mSearchEdt;

    /**
     * Starts false to match the history fragment being visible when the fragments are added.
     */
    private boolean mIsResultPage = false;

    public static void startActivityForResult(BaseMVCActivity activity, BaseMVCActivity.OnActivityCallback callback) {
        activity.startActivityForResult(DestinationPlanActivity.class, callback);
        // The slide-in transition must be set right after the start call; finish sets the matching
        // close transition.
        activity.overridePendingTransition(R.anim.anim_open_bottom_in, R.anim.anim_open_alpha_out);
    }

    @Override
    protected ViewBinding getViewBinding() {
        mBinding = TravelActivitySearchBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    protected void initView() {
        setStatusBarColor(ColorUtils.getColor(R.color.white), true, mBinding.llStatusBar);

        initSearchEdt();
        initListener();

        mHistoryFragment = SearchHistoryFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), mHistoryFragment, R.id.fl_search, mHistoryFragment.getClass().getName(), false, false);
        mResultFragment = SearchResultFragment.newInstance();
        // The result fragment is added hidden (the isHide argument is true) into the same
        // container, tagged by its class name.
        FragmentUtils.add(getSupportFragmentManager(), mResultFragment, R.id.fl_search, mResultFragment.getClass().getName(), true, false);
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.flCollectLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToast("开发中，敬请期待");
            }
        });
        mBinding.flMapLocChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseLocationActivity.startActivityForResult(getBaseActivity(), new BaseMVCActivity.OnActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, Intent data) {
                        // A cancelled or empty result leaves this screen open.
                        if (resultCode != RESULT_OK || data == null){
                            return;
                        }
                        // The location goes to MapsActivity instead of back to this activity's
                        // caller, and this screen then closes.
                        MapsActivity.start(getBaseActivity(),null , (MapLocation) data.getParcelableExtra("map_location"));
                        finish();
                    }
                });
            }
        });
    }

    private void initSearchEdt() {
        mSearchEdt = mBinding.edtSearch;
        mSearchEdt.addTextChangedListener(mSearchEdtWatcher);
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; the text watcher stays attached.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(mSearchEdt.getText().toString(),false);
                    return true;
                }
                return false;
            }
        });
    }

    private final TextWatcher mSearchEdtWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every non-empty edit starts a new search; clearing the box shows history and empties
            // the old results.
            if (TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                showHistoryFragment();
                mResultFragment.clear();
            }else {
                search(mSearchEdt.getText().toString(), false);
            }
        }
    };

    /**
     * An empty key only shows history. Otherwise the result page is shown before the result
     * fragment runs the search, and when removeWatcher is true the key is also written into the
     * box.
     */
    public void search(String key, boolean removeWatcher) {
        if (TextUtils.isEmpty(key)) {
            showHistoryFragment();
            return;
        }

        showResultFragment();
        if (removeWatcher) {
            // Set the text without triggering another search through the watcher
            mSearchEdt.removeTextChangedListener(mSearchEdtWatcher);
            mSearchEdt.setText(key);
            // Puts the cursor at the end of the text that was just set.
            mSearchEdt.setSelection(mSearchEdt.getText().toString().length());
            mSearchEdt.addTextChangedListener(mSearchEdtWatcher);
        }
        mResultFragment.search(key);
    }

    /**
     * Returns the location to the caller under "map_location" with RESULT_OK, then closes.
     */
    public void search(MapLocation location){
        Intent data = new Intent();
        data.putExtra("map_location", location);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showHistoryFragment() {
        // Both show methods return early when that page is already showing, so repeated calls do
        // no fragment work.
        if (!mIsResultPage) {
            return;
        }

        mIsResultPage = false;
        FragmentUtils.show(mHistoryFragment);
        FragmentUtils.hide(mResultFragment);
    }

    private void showResultFragment() {
        if (mIsResultPage) {
            return;
        }

        mIsResultPage = true;
        FragmentUtils.hide(mHistoryFragment);
        FragmentUtils.show(mResultFragment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected TitleBar getTitleBar() {
        // No title bar is used; this screen has its own ivBack button.
        return null;
    }

    @Override
    public void finish() {
        super.finish();
        // Every way of closing, including the back button and returning a result, plays the close
        // animation paired with the opening one.
        overridePendingTransition(R.anim.anim_close_alpha_in, R.anim.anim_close_bottom_out);
    }
}
