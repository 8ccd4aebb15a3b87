/*
 * Hosts the app's five main tabs in a ViewPager2 driven by a bottom navigation bar, and on start
 * asks MainPresenter for the launch advert and version info. Pages cannot be swiped. They change
 * through the bar, which sends the travel and middle tabs to the login screen when isLogin() is
 * false, and through EventBus messages. A deep-link URI left in BDApplication.schemeData by
 * SplashActivity is read when the view is built and on each new intent.
 */
package com.lorderen.app.maas.guiyang;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.base.activity.BaseMVPActivity;
import com.lorderen.app.maas.guiyang.base.adapter.BaseFragmentStateAdapter;
import com.lorderen.app.maas.guiyang.databinding.ActivityMainBinding;
import com.lorderen.app.maas.guiyang.event.EventMessage;
import com.lorderen.app.maas.guiyang.model.VersionInfo;
import com.lorderen.app.maas.guiyang.model.request.GetBoothRequest;
import com.lorderen.app.maas.guiyang.ui.HomeFragment;
import com.lorderen.app.maas.guiyang.ui.MessageFragment;
import com.lorderen.app.maas.guiyang.ui.MineFragment;
import com.lorderen.app.maas.guiyang.ui.RideCodeMainFragment;
import com.lorderen.app.maas.guiyang.ui.TravelFragment;
import com.lorderen.app.maas.guiyang.ui.login.LoginActivity;
import com.lorderen.app.maas.guiyang.utils.UserUtil;
import com.lorderen.app.maas.guiyang.widget.navigation.BottomNavigationBar;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseMVPActivity<MainPresenter> implements MainContract.View {

    /**
     * Matched in onActivityResult; a RESULT_OK reply with this code opens the QR-code web page.
     */
    private static final int REQUEST_CODE_LOGIN_ACCOUNT = 1000;
    private ActivityMainBinding layout;

    private ViewPager2 viewPager2;
    private BottomNavigationBar navigationBar;
    private HomeFragment homeFragment;
    private TravelFragment travelFragment;
    private RideCodeMainFragment rideCodeMainFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * The order added in initView fixes tab positions 0 to 4 (home, travel, ride code, message,
     * mine) used by the navigation bar, onEvent and the login checks.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private long exitTime;

    @Override
    public void initPresenter() {
        mPresenter = new MainPresenter();
    }

    @Override
    protected ViewBinding getViewBinding() {
        layout = ActivityMainBinding.inflate(getLayoutInflater());
        return layout;
    }

    @Override
    protected void initView() {
        viewPager2 = layout.viewpager2;
        navigationBar = layout.navigationBar;

        homeFragment = new HomeFragment();
        travelFragment = new TravelFragment();
        rideCodeMainFragment = new RideCodeMainFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();

        fragmentList.add(homeFragment);
        fragmentList.add(travelFragment);
        fragmentList.add(rideCodeMainFragment);
        fragmentList.add(messageFragment);
        fragmentList.add(mineFragment);

        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(),getLifecycle(),fragmentList);
        // A limit equal to the page count (5) keeps every page created while switching; with
        // swiping disabled next, only code such as the navigation bar changes pages.
        viewPager2.setOffscreenPageLimit(fragmentList.size());
        viewPager2.setAdapter(fragmentStateAdapter);
        viewPager2.setUserInputEnabled(false);

        intiNavigationBar();
        schemeJump();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // schemeJump reads BDApplication.schemeData rather than the passed intent, so it acts on
        // whatever link was last stored there.
        schemeJump();
    }

    @Override
    protected void initData() {
        getUserPolicy();
        getSplashAdvert();
        checkUpdate();
    }

    //用户协议
    private void getUserPolicy(){
    }

    /**
     * 获取开屏广告信息
     */
    private void getSplashAdvert(){
        // These codes select the launch advert slot; MainPresenter caches the first result in
        // SharedPreferences, where SplashActivity reads it on the next launch.
        GetBoothRequest boothResourceReq = new GetBoothRequest();
        boothResourceReq.pageCode = "open_advert_page";
        boothResourceReq.boothCode = "open_advert";

        mPresenter.getBoothList(boothResourceReq);
    }

    /**
     * 处理scheme跳转业务
     */
    private void schemeJump(){
        // Set by SplashActivity.saveScheme from its launch intent; null when the app was opened
        // without a link, and then nothing is done.
        Uri uri = BDApplication.schemeData;
        if(uri == null){
            return;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        int port = uri.getPort();

        if(!TextUtils.isEmpty(scheme) && scheme.equals("myapp")){
            switch (path){
                case "/xxxPath":
                    break;
            }
        }
    }

    @Override
    protected TitleBar getTitleBar() {
        return null;
    }

    private void intiNavigationBar(){

        navigationBar.setViewPager2(viewPager2);
        // Titles and both icon arrays are indexed by page position; the middle tab has no title
        // and uses the same icon selected or not.
        navigationBar.setTitles(new String[]{
                "首页",
                "出行",
                "",
                "消息",
                "我的"
        });
        navigationBar.setNormalIcons(new int[]{
                R.mipmap.tab_icon_home,
                R.mipmap.tab_icon_travel,
                R.mipmap.tab_middle_icon,
                R.mipmap.tab_icon_msg,
                R.mipmap.tab_icon_mine
        });
        navigationBar.setSelIcons(new int[]{
                R.mipmap.tab_icon_home_d,
                R.mipmap.tab_icon_travel_d,
                R.mipmap.tab_middle_icon,
                R.mipmap.tab_icon_msg_d,
                R.mipmap.tab_icon_mine_d
        });

        navigationBar.setOnTabClickListener(new BottomNavigationBar.OnTabClickListener() {
            @Override
            public boolean OnTabClick(int position) {
                // The travel (1) and ride-code (2) tabs require login: without it the login screen
                // is started and true is returned; every other click returns false.
                if(position == 1){//出行
                    if(!isLogin()){
                        ActivityUtils.startActivity(LoginActivity.class);
                        return true;
                    }
                }else if(position == 2){
                    if(!isLogin()){
                        ActivityUtils.startActivity(getBaseActivity(), LoginActivity.class);
                        return true;
                    }
                }
                return false;
            }
        });

        navigationBar.setCurrentPosition(0);
    }

    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the tip. Example: a press at 10000
        // ms stores that time; another at 11500 ms is 1500 ms later, within 2000, so the activity
        // goes back normally.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast(getString(R.string.double_click_exit_app_tip));
            exitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on the main thread because it moves the navigation bar: logout returns to the home tab,
     * and MainTab selects the tab at its index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(Object message) {
        if(message instanceof EventMessage.Login){//登录成功事件
        }else if(message instanceof EventMessage.Logout){//退出成功事件
            navigationBar.setCurrentPosition(0);
        }else if(message instanceof EventMessage.MainTab){
            int tabIndex = ((EventMessage.MainTab)message).index;
            navigationBar.setCurrentPosition(tabIndex);
        }
    }

    //打开H5页面申请二维码
    private void openTravelQrCodeH5Page(){
        String CipherMode = "AES/ECB/PKCS5Padding";

        String password = "YOUR_16BYTE_KEY!";
        // Appending "0" makes an 11-digit number 12 characters long, which hexString2Bytes reads
        // as 6 bytes, treating the digits as hex rather than text.
        String phoneNo = UserUtil.getPhoneNo() + "0";
        // AES in ECB mode takes no IV, hence null; PKCS5 pads the 6 bytes to one 16-byte block,
        // giving 32 hex characters for the phone parameter.
        String encryptMobile = ConvertUtils.bytes2HexString(EncryptUtils.encryptAES(ConvertUtils.hexString2Bytes(phoneNo),
                password.getBytes(), CipherMode, null));
        startUrl("https://dev.transit-app.example:8088/app/QrCodeH5/apply?phone="+ encryptMobile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOGIN_ACCOUNT:
                    openTravelQrCodeH5Page();
                    break;
            }
        }
    }

    //检查更新
    private void checkUpdate() {
        mPresenter.getVersionInfo();
    }

    @Override
    public void loadVersionInfo(VersionInfo versionInfo) {
    }


}
