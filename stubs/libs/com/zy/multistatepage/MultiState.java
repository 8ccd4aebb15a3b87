// Stand-in for MultiStatePage's MultiState (library not served): one page state with its own view.
package com.zy.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class MultiState {

    /** 创建该状态的视图 */
    public abstract View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container);

    /** 视图创建后填充内容 */
    public abstract void onMultiStateViewCreate(View view);
}
