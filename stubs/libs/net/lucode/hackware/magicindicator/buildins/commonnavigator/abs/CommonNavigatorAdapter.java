// Stand-in for MagicIndicator's CommonNavigatorAdapter (library not served); written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * 标题宽度权重；大于 0 时标题按权重平分宽度，否则按内容宽度排列
     */
    public float getTitleWeight(Context context, int index) {
        return 0;
    }
}
