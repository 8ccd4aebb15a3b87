/*
 * Displays one agreement passed in by intent. initView reads the "title" and "content" extras into
 * fields, and initData then renders them, with the content rendered as HTML. AgreementListActivity
 * opens this screen for non-H5 items and supplies both extras.
 */
package com.lorderen.app.maas.guiyang.ui.setting;

import androidx.viewbinding.ViewBinding;

import com.lorderen.app.maas.guiyang.base.activity.BaseMVCActivity;
import com.lorderen.app.maas.guiyang.databinding.ActivityAgreementDetailBinding;
import com.hjq.bar.TitleBar;

import org.sufficientlysecure.htmltextview.HtmlAssetsImageGetter;

public class AgreementDetailActivity extends BaseMVCActivity {

    private ActivityAgreementDetailBinding layout;
    private String title;
    private String content;

    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityAgreementDetailBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
    }

    @Override
    protected void initData() {
        layout.tvTitle.setText(title);
        // content is rendered as HTML, and image tags are resolved from the app's assets through
        // HtmlAssetsImageGetter.
        layout.tvContent.setHtml(content, new HtmlAssetsImageGetter(layout.tvContent));
    }

    @Override
    protected TitleBar getTitleBar() {
        // No TitleBar is returned; this layout shows its own title in tvTitle.
        return null;
    }
}
