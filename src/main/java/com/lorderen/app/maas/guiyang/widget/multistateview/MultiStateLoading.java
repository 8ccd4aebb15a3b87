/*
 * Describes the loading page for the multi-state container, inflating a layout whose Lottie view
 * plays an asset animation endlessly.
 */
package com.lorderen.app.maas.guiyang.widget.multistateview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorderen.app.maas.guiyang.R;
import com.zy.multistatepage.MultiState;
import com.zy.multistatepage.MultiStateContainer;

public class MultiStateLoading extends MultiState {

    /**
     * A file name inside the lottiefile/ assets folder; null or empty selects loading.json.
     */
    private String lottieJsonFileName;

    public MultiStateLoading() {

    }
    public MultiStateLoading(String _lottieJsonFileName) {
        this.lottieJsonFileName = _lottieJsonFileName;
    }

    @Override
    public View onCreateMultiStateView(Context context, LayoutInflater inflater, MultiStateContainer container) {
        return inflater.inflate(R.layout.multi_loading, container, false);
    }

    @Override
    public void onMultiStateViewCreate(View view) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.lottieAnimationView);
        String lottieDir = "lottiefile/";
        // Animations are resolved under lottiefile/ in assets, so a name like "wait.json" loads
        // lottiefile/wait.json, and the same folder is used for any images the animation
        // references.
        lottieAnimationView.setAnimation(TextUtils.isEmpty(lottieJsonFileName) ? lottieDir + "loading.json" : lottieDir + lottieJsonFileName);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.setImageAssetsFolder(lottieDir);
        lottieAnimationView.playAnimation();
    }
}
