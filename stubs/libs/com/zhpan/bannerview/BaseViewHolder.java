// Stand-in for BannerViewPager's BaseViewHolder (library not served): one banner page's views.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;

public class BaseViewHolder<T> extends ViewHolderViews {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
