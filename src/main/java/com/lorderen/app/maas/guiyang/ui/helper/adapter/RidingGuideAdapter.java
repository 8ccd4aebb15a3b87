/*
 * Shows a numbered list of guide questions that can each be expanded. Each row's own isExpand flag
 * decides whether its answer text is visible and which arrow icon it shows. The flag is flipped
 * outside this adapter, and the row is then bound again.
 */
package com.lorderen.app.maas.guiyang.ui.helper.adapter;

import android.widget.ImageView;

import com.lorderen.app.maas.guiyang.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * desc: 乘车指南 Adapter
 */
public class RidingGuideAdapter extends BaseQuickAdapter<RidingGuideAdapter.RidingGuideModel, BaseViewHolder> {

	public RidingGuideAdapter(List<RidingGuideModel> data) {
		super(R.layout.item_riding_guide, data);
	}

	@Override
	protected void convert(BaseViewHolder baseViewHolder, RidingGuideModel model) {
		// Positions start at zero, so one is added: the first model shows "1".
		int itemPosition = getItemPosition(model);
		baseViewHolder.setText(R.id.item_position_tv, String.valueOf(itemPosition + 1));
		baseViewHolder.setText(R.id.item_title_tv, model.title);

		ImageView arrowIv = baseViewHolder.getView(R.id.item_arrow_iv);
		if (model.isExpand) {
			// The content text is set only while expanded; a collapsed row hides the view and
			// leaves its old text unchanged.
			baseViewHolder.setGone(R.id.item_content_tv, false);
			baseViewHolder.setText(R.id.item_content_tv, model.content);
			arrowIv.setImageResource(R.mipmap.black_arrow_up);
		} else {
			baseViewHolder.setGone(R.id.item_content_tv, true);
			arrowIv.setImageResource(R.mipmap.black_arrow_down);
		}
	}

	/**
	 * A mutable holder whose isExpand is changed in place by the click handler, so the state stays
	 * with the data rather than the recycled view.
	 */
	public static class RidingGuideModel {
		public boolean isExpand;
		public String  title;
		public String  content;
	}
}
