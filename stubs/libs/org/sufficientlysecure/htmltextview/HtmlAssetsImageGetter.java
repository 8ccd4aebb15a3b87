// Stand-in for HtmlTextView's HtmlAssetsImageGetter (library not served): loads <img src> from the app's assets.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class HtmlAssetsImageGetter implements Html.ImageGetter {

    private final Context mContext;

    public HtmlAssetsImageGetter(TextView textView) {
        mContext = textView.getContext();
    }

    @Override
    public Drawable getDrawable(String source) {
        try (InputStream in = mContext.getAssets().open(source)) {
            Drawable drawable = Drawable.createFromStream(in, source);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            return drawable;
        } catch (IOException e) {
            // 找不到图片时不显示
            return null;
        }
    }
}
