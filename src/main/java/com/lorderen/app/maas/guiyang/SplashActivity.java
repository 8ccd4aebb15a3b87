/*
 * Launch screen that records any deep-link URI for MainActivity, then either asks for privacy
 * consent or shows the cached advert before opening MainActivity. On first launch a privacy dialog
 * gates SDK setup; agreeing stores the choice and starts the countdown, refusing closes the
 * screen. Later launches show the advert MainPresenter cached, with a countdown and a skip button,
 * or go straight on when none is cached. jumpMain opens MainActivity and sets a flag so the
 * countdown's completion does not open it again after a skip.
 */
package com.lorderen.app.maas.guiyang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import com.alibaba.fastjson.JSON;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.dialog.BaseDialog;
import com.lorderen.app.maas.guiyang.databinding.ActivitySplashBinding;
import com.lorderen.app.maas.guiyang.model.response.BoothResourceRspDataBoothResources;
import com.blankj.utilcode.util.BarUtils;
import com.lorderen.app.maas.guiyang.utils.glide.GlideApp;
import com.lorderen.app.maas.guiyang.widget.dialog.PrivacyDialog;
import com.lorderen.lib.amap.util.MapPrivacyUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends AppCompatActivity {

    private int countdown = 3;
    private boolean isFinishFlag;

    private ActivitySplashBinding layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The androidx splash screen has to be installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        layout = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(layout.getRoot());

        BarUtils.transparentStatusBar(this);
        BarUtils.setNavBarVisibility(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(layout.tvJump);
        // The skip button stays hidden until a countdown starts.
        layout.tvJump.setVisibility(View.GONE);

        layout.tvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpMain();
            }
        });

        // Stored before either branch so the link reaches MainActivity whichever path leads there.
        saveScheme();

        // getBoolean defaults to false, so the dialog appears until the user has agreed once.
        if(!SPUtils.getInstance().getBoolean("PrivacyIsAgree")){
            showPrivacyDialog();
        } else{
            showOpenAdvert();
        }
    }

    private void startAdCountDown(){
        layout.tvJump.setVisibility(View.VISIBLE);
        // intervalRange(0, 4, 0, 1 s) emits 0, 1, 2, 3 at 0, 1, 2 and 3 seconds, so the button
        // reads 3, 2, 1, 0; completion follows the last value and opens MainActivity unless skip
        // already did.
        Observable.intervalRange(0,countdown + 1,0,1, TimeUnit.SECONDS)
                .to(RxLife.toMain(this))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        layout.tvJump.setText(String.format(getString(R.string.splash_jump),countdown - aLong));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if(!isFinishFlag){
                            jumpMain();
                        }
                    }
                });
    }

    private void jumpMain(){
        isFinishFlag = true;
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * 保存Scheme
     */
    private void saveScheme() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // May be null when launched without a link; MainActivity then skips scheme handling.
        BDApplication.schemeData = uri;
    }

    /**
     *  展示隐私政策
     */
    private void showPrivacyDialog(){
        new PrivacyDialog.Builder(this)
                .setListener(new PrivacyDialog.OnListener() {
                    @Override
                    public void onAgree(BaseDialog dialog) {
                        SPUtils.getInstance().put("PrivacyIsAgree", true);
                        // 用户同意隐私政策后才初始化SDK
                        if(BDApplication.application != null){
                            BDApplication.application.initSDK();
                        }
                        // On this first launch the countdown runs without any advert image being
                        // loaded.
                        startAdCountDown();

                        MapPrivacyUtils.setUpdatedPrivacy(true);//更新地图隐私协议
                    }

                    @Override
                    public void onDisagree(BaseDialog dialog) {
                        finish();//退出App
                    }
                }).show();

    }

    /**
     * 展示开屏广告
     */
    private void showOpenAdvert(){
        // The string is the advert MainPresenter cached during an earlier run; with nothing
        // stored, parsing gives null and MainActivity opens at once.
        String lastBoothJson = SPUtils.getInstance().getString("sp_open_advert");
        BoothResourceRspDataBoothResources adBooth = JSON.parseObject(lastBoothJson, BoothResourceRspDataBoothResources.class);

        if(adBooth != null){
            layout.layoutAd.setVisibility(View.VISIBLE);
            // GIF images are loaded with asGif so they animate; others use Glide's default
            // decoding.
            boolean isGif = ImageUtils.getImageType(adBooth.imageUrl) == ImageUtils.ImageType.TYPE_GIF;
            if(isGif){
                GlideApp.with(this)
                        .asGif()
                        .load(adBooth.imageUrl)
                        .into(layout.ivAd);
            }else{
                GlideApp.with(this)
                        .load(adBooth.imageUrl)
                        .into(layout.ivAd);
            }

            startAdCountDown();
        } else{
            jumpMain();
        }

    }
}
