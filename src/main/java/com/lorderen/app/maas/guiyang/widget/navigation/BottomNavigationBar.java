/*
 * Provides a five-tab bottom bar that inflates its own layout and keeps a tab's icon, title colour
 * and an optional ViewPager2 page in step. Clicks on any of the five tab containers, and calls to
 * setCurrentPosition, all go through updateIconStatus. That method first lets an
 * OnTabClickListener cancel the switch, then repaints every tab and moves the pager. Icon and
 * title arrays are supplied by setters and looked up by tab index. A separate badge view on the
 * same layout shows a message count, a "99+" cap or a plain dot.
 */
package com.lorderen.app.maas.guiyang.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomNavigationBar extends LinearLayout {

    private Context mContext;
    private LinearLayout mLlIcon1;
    private LinearLayout mLlIcon2;
    private LinearLayout mLlIcon3;
    private LinearLayout mLlIcon4;
    private LinearLayout mLlIcon5;
    private ImageView mIvIcon1;
    private ImageView mIvIcon2;
    private ImageView mIvIcon3;
    private ImageView mIvIcon4;
    private ImageView mIvIcon5;
    private TextView mTvIcon1;
    private TextView mTvIcon2;
    private TextView mTvIcon3;
    private TextView mTvIcon4;
    private TextView mTvIcon5;
    /**
     * Parallel lists filled in init in tab order, so index i in both lists is the same tab;
     * updateIconStatus relies on this pairing.
     */
    private List<ImageView> mIvIcons;
    private List<TextView> mTvTitles;

    private String[] mTitles;
    /**
     * Both icon arrays start empty rather than null, so before the setters run no tab's drawable
     * is replaced and the layout's own images stay.
     */
    private int[] mIcons = new int[]{};
    private int[] mSelIcons = new int[]{};
    private ViewPager2 mViewPager2;
    private OnTabClickListener mOnTabClickListener;
    private BGABadgeLinearLayout mLyMsgBadge;

    public BottomNavigationBar (Context context) {
        this(context, null);
    }

    public BottomNavigationBar (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and click wiring happen once whichever
     * constructor creates the view.
     */
    public BottomNavigationBar (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init () {
        // Passing this as the root attaches the inflated children to this bar, so the returned
        // view is the bar itself and the lookups below search its new children.
        View view = View.inflate(mContext, R.layout.view_navigation_bar, this);
        mLlIcon1 = view.findViewById(R.id.ll_icon1);
        mIvIcon1 = view.findViewById(R.id.iv_icon1);
        mTvIcon1 = view.findViewById(R.id.tv_icon1);
        mLlIcon2 = view.findViewById(R.id.ll_icon2);
        mIvIcon2 = view.findViewById(R.id.iv_icon2);
        mTvIcon2 = view.findViewById(R.id.tv_icon2);
        mLlIcon3 = view.findViewById(R.id.ll_icon3);
        mIvIcon3 = view.findViewById(R.id.iv_icon3);
        mTvIcon3 = view.findViewById(R.id.tv_icon3);
        mLlIcon4 = view.findViewById(R.id.ll_icon4);
        mLyMsgBadge = view.findViewById(R.id.ly_msg_badge);
        mIvIcon4 = view.findViewById(R.id.iv_icon4);
        mTvIcon4 = view.findViewById(R.id.tv_icon4);
        mLlIcon5 = view.findViewById(R.id.ll_icon5);
        mIvIcon5 = view.findViewById(R.id.iv_icon5);
        mTvIcon5 = view.findViewById(R.id.tv_icon5);
        // The add order fixes the mapping from tab position 0 to 4 onto views, and matches the
        // indexes passed by the click listeners below.
        mIvIcons = new ArrayList<>();
        mIvIcons.add(mIvIcon1);
        mIvIcons.add(mIvIcon2);
        mIvIcons.add(mIvIcon3);
        mIvIcons.add(mIvIcon4);
        mIvIcons.add(mIvIcon5);
        mTvTitles = new ArrayList<>();
        mTvTitles.add(mTvIcon1);
        mTvTitles.add(mTvIcon2);
        mTvTitles.add(mTvIcon3);
        mTvTitles.add(mTvIcon4);
        mTvTitles.add(mTvIcon5);
        mLlIcon1.setOnClickListener(view1 -> updateIconStatus(0));
        mLlIcon2.setOnClickListener(view1 -> updateIconStatus(1));
        mLlIcon3.setOnClickListener(view1 -> updateIconStatus(2));
        mLlIcon4.setOnClickListener(view1 -> updateIconStatus(3));
        mLlIcon5.setOnClickListener(view1 -> updateIconStatus(4));
    }

    /**
     * Positions at or above the number of tabs fall back to the first tab; for example 7 becomes
     * 0. The listener is still consulted, just as it is for a click.
     */
    public void setCurrentPosition (int position) {
        if (position < mIvIcons.size()) {
            updateIconStatus(position);
        } else {
            updateIconStatus(0);
        }
    }

    private void updateIconStatus(int position) {
        boolean dont = false;
        // The listener runs before any view changes; returning true leaves icons, colours and the
        // pager exactly as they were.
        if (mOnTabClickListener != null) {
            dont = mOnTabClickListener.OnTabClick(position);
        }
        if (!dont)
        {
            // Every tab is repainted on each call, so exactly the chosen index gets the selected
            // icon and theme colour and all others are reset.
            for (int i = 0; i < mIvIcons.size(); i++) {
                if (position == i) {
                    setIvSelSrc(i, mIvIcons.get(i));
                } else {
                    setIvNormalSrc(i, mIvIcons.get(i));
                }

                setTvTextColor(mTvTitles.get(i), position == i);
            }

            if (mViewPager2 != null) {
                // Passing false jumps straight to the page without the smooth-scroll animation.
                mViewPager2.setCurrentItem(position, false);
            }
        }

    }

    public void setViewPager2 (ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
    }

    /**
     * Titles are applied at once; if the array is shorter than five, the remaining tabs keep their
     * current text.
     */
    public void setTitles (String[] titles) {
        mTitles = titles;
        for (int i = 0; i < mTvTitles.size(); i++) {
            setTvText(i, mTvTitles.get(i));
        }
    }

    /**
     * Storing icons does not redraw anything; they appear on the next updateIconStatus, for
     * example after setCurrentPosition.
     */
    public void setNormalIcons (int[] icons) {
        mIcons = icons;
    }

    public void setSelIcons (int[] icons) {
        mSelIcons = icons;
    }

    private void setTvText (int position, TextView textView) {
        if (mTitles != null && position < mTitles.length) {
            textView.setText(mTitles[position]);
        }
    }

    private void setTvTextColor (TextView textView, boolean isSel) {
        if (isSel) {
            textView.setTextColor(ColorUtils.getColor(R.color.theme_color));
        } else {
            textView.setTextColor(ColorUtils.string2Int("#C1CBD6"));
        }
    }

    private void setIvNormalSrc (int position, ImageView imageView) {
        // Indexes past the array end are skipped, so a tab with no icon entry keeps whatever
        // drawable it already shows.
        if (mIcons != null && position < mIcons.length) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(mIcons[position]));
        }
    }

    private void setIvSelSrc (int position, ImageView imageView) {
        if (mSelIcons != null && position < mSelIcons.length) {
            imageView.setImageDrawable(ResourceUtils.getDrawable(mSelIcons[position]));
        }
    }

    public void setOnTabClickListener (OnTabClickListener onTabClickListener) {
        this.mOnTabClickListener = onTabClickListener;
    }

    /**
     * A numeric string above 99 shows "99+" at 10sp, while any other number shows as given at
     * 12sp; "150" gives "99+" and "5" gives "5".
     */
    public void showMsgTextBadge (String str) {
        try {
            int num = Integer.valueOf(str);
            if (num > 99) {
                mLyMsgBadge.showTextBadge("99+");
                mLyMsgBadge.getBadgeViewHelper().setBadgeTextSizeSp(10);
            } else {
                mLyMsgBadge.showTextBadge(str);
                mLyMsgBadge.getBadgeViewHelper().setBadgeTextSizeSp(12);
            }
        } catch (Exception e) {
            // Text that is not an integer, including null, falls through to a dot badge with no
            // text.
            mLyMsgBadge.showCirclePointBadge();
        }
    }

    public void hiddenMsgBadge () {
        mLyMsgBadge.hiddenBadge();
    }

    /**
     * Return true to cancel the switch for that position, or false to let the bar repaint and move
     * the pager.
     */
    public interface OnTabClickListener {
        boolean OnTabClick(int position);
    }
}
