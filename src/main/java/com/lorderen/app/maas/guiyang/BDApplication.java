/*
 * Android application entry point that sets app-wide defaults and starts third-party SDKs. A
 * static initializer registers the default pull-to-refresh header and footer before any instance
 * exists. onCreate stores the instance in a static field and sets up dialogs every time, but runs
 * initSDK only if a stored privacy-consent flag is true. initSDK then sets up HTTP, the title bar,
 * the floating debug tool, push and logging, and finally switches fastjson into safe mode.
 */
package com.lorderen.app.maas.guiyang;

import android.app.Application;
import android.net.Uri;

import com.alibaba.fastjson.parser.ParserConfig;
import com.lorderen.app.maas.guiyang.push.PushHelper;
import com.lorderen.app.maas.guiyang.rxhttp.RxHttpManager;
import com.lorderen.app.maas.guiyang.test.TestMainActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.LightBarStyle;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.style.MIUIStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

import tech.linjiang.pandora.Pandora;
import tech.linjiang.pandora.function.IFunc;

public class BDApplication extends Application {
    /**
     * Set in onCreate, so it stays null until the framework creates the application.
     */
    public static BDApplication application;
    /**
     * Nothing in this class assigns this field, so it stays null unless other code sets it.
     */
    public static Uri schemeData;

    static {
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs each time a refresh layout needs a header, and also sets that layout's primary
            // colors before returning the header.
            layout.setPrimaryColorsId(R.color.white, R.color.black);//全局设置主题颜色
            // 指定为MaterialHeader
            return new MaterialHeader(context).setColorSchemeResources(R.color.theme_color);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup step, so code reached from those steps can already read the
        // static instance.
        application = this;
        initDialogX();
        // SPUtils returns false for a missing key, so on a fresh install only DialogX is set up
        // until initSDK is called.
        if (SPUtils.getInstance().getBoolean("PrivacyIsAgree")) {
            initSDK();
        }
    }

    //放在同意隐私政策后初始化
    public void initSDK() {
        initRpc();
        initTitleBar();
        initPandora();
        initUmengSDK();
        initLogUtils();
        //开启FastJson的safeMode
        ParserConfig.getGlobalInstance().setSafeMode(true);
    }

    private static void initLogUtils() {
        // Console logging and file logging both follow the DEBUG build flag, so release builds
        // write neither.
        LogUtils.getConfig().setLogSwitch(BuildConfig.DEBUG).setLog2FileSwitch(BuildConfig.DEBUG);
    }

    private void initUmengSDK() {
        UMConfigure.setLogEnabled(true);
        //预初始化
        PushHelper.preInit(getApplicationContext());
        // preInit runs on the calling thread, while the full push init runs on a new thread that
        // nothing joins, so onCreate returns without waiting for it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PushHelper.init(getApplicationContext());
            }
        }).start();
    }

    private void initDialogX() {
        // Runs whether or not privacy consent has been recorded, so dialogs work before initSDK.
        DialogX.init(Utils.getApp());
        DialogX.globalStyle = new MIUIStyle();
    }

    /**
     * 初始化RXHTTp
     */
    private void initRpc() {
        RxHttpManager.init();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // 设置标题栏的样式
        TitleBar.setDefaultStyle(new LightBarStyle());
    }

    /**
     * 悬浮查看工具
     */
    private void initPandora() {
        Pandora.get().addFunction(new IFunc() {
            @Override
            public String getName() {
                return "APP调试页";
            }

            @Override
            public int getIcon() {
                return R.mipmap.ic_launcher;
            }

            @Override
            public boolean onClick() {
                // Opens the test screen from the floating tool's menu entry; the method returns
                // false in every case.
                ActivityUtils.startActivity(TestMainActivity.class);
                return false;
            }
        });
    }


}
