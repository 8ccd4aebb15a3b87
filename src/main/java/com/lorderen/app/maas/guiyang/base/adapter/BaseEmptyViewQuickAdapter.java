/*
 * Base RecyclerView adapter that swaps in an empty-state view whenever a full data-change
 * notification finds the list empty, and removes it once data exists. Only the constructor taking
 * a data list registers this observer. The empty view is a built-in layout with finish and retry
 * buttons unless a custom layout id was set, and retry() is the subclass hook behind that retry
 * button.
 */
package com.lorderen.app.maas.guiyang.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorderen.app.maas.guiyang.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 带空布局的adpater
 */
public abstract class BaseEmptyViewQuickAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
  /**
   * Zero, the int default, selects the built-in layout; any other value is inflated as given.
   */
  private  int emptyLayoutResId;
  public BaseEmptyViewQuickAdapter(int layoutResId) {
      super(layoutResId);
  }

  public BaseEmptyViewQuickAdapter(int layoutResId, List<T> data) {
    super(layoutResId,data);
    registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        super.onChanged();
        if (CollectionUtils.isEmpty(getData())) {
          if (emptyLayoutResId == 0) {
            View emptyView = View.inflate(getContext(), R.layout.multi_empty, null);
            setEmptyView(emptyView);
            emptyView.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // Finishes whichever activity is on top at click time.
                ActivityUtils.finishActivity(ActivityUtils.getTopActivity(), true);
              }
            });
            emptyView.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                retry();
              }
            });
          }else {
            setEmptyView(ViewUtils.layoutId2View(emptyLayoutResId));
          }
        } else {
          removeEmptyView();
        }
      }
    });
  }

  public void  setEmptyLayoutResId(int _emptyLayoutResId) {
      emptyLayoutResId = _emptyLayoutResId;
  }

  /**
   * Does nothing by default; subclasses override it to reload.
   */
  public void retry(){};
}
