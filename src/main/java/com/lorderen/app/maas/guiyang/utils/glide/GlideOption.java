/*
 * Shared Glide helpers: a listener that sets an ImageView's height to match a loaded image's
 * aspect ratio at the view's current width, and prebuilt RequestOptions for circle crops and
 * rounded corners. The listener is attached to a Drawable request and needs a measured width, so
 * it defers itself to the next layout pass when the width is still zero. The option objects are
 * static and shared by every caller.
 */
package com.lorderen.app.maas.guiyang.utils.glide;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideOption {


    /**
     * Returns a new listener bound to one view; every callback returns false so Glide still
     * delivers the drawable to its target itself.
     */
    public static RequestListener getFitWidthRequestListener(final ImageView imageView) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (imageView == null) {
                    return false;
                }
                // FIT_XY stretches the drawable to the view bounds, and those bounds keep the
                // image's ratio once the height below is set.
                if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // getWidth() is 0 before layout, so the height is computed once the view has
                // been laid out.
                if (imageView.getWidth() == 0) {
                    imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // The listener removes itself first so the recomputation runs once,
                            // not on every later layout.
                            v.removeOnLayoutChangeListener(this);
                            // This resolves to the enclosing listener's onResourceReady and reruns
                            // the sizing now that the width is known.
                            onResourceReady(resource, model, target, dataSource, isFirstResource);
                        }
                    });
                    return false;
                }
                int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                // Example: a 1080px-wide view with 20px padding on each side gives vw 1040; a
                // 520x300 drawable scales by 2.0 to vh 600, so the height becomes 600 plus the
                // vertical padding.
                float scale = (float) vw / (float) resource.getIntrinsicWidth();
                int vh = Math.round(resource.getIntrinsicHeight() * scale);
                params.height = vh + imageView.getPaddingTop() + imageView.getPaddingBottom();

                imageView.setLayoutParams(params);
                return false;
            }
        };
    }


    public static RequestOptions opCircleCrop = new RequestOptions().circleCrop();
    /**
     * Circle crop with a white ring 2dp wide; dp values pass through SizeUtils.dp2px so they scale
     * with screen density.
     */
    public static RequestOptions opCircleCropBorderWhite = RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(SizeUtils.dp2px(2), Color.WHITE));
    public static RequestOptions opRoundedCorners = RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(12), 0, RoundedCornersTransformation.CornerType.ALL));
    /**
     * RoundedCorners(10) takes pixels, so these corners are 10px on every screen, unlike the
     * dp-converted 12 in the next option.
     */
    public static RequestOptions opCenterCropRoundedCorners10 = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10)));
    public static RequestOptions opCenterCropRoundedCorners12 = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(12))));
    /**
     * Only the two bottom corners are rounded, by 22dp.
     */
    public static RequestOptions opBottomRoundedCorners = RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(22), 0, RoundedCornersTransformation.CornerType.BOTTOM));

}
