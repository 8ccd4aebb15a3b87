// Part of the BannerViewPager stand-in (library not served): the holder's view look-ups. Kept in a
// non-generic class so callers holding a raw BaseViewHolder still get typed findViewById.
package com.zhpan.bannerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ViewHolderViews extends RecyclerView.ViewHolder {

    ViewHolderViews(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) itemView.findViewById(id);
    }

    public void setText(int id, String text) {
        TextView view = findViewById(id);
        view.setText(text);
    }
}
