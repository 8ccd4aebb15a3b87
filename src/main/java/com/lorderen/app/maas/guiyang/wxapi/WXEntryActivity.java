/*
 * Receives the results that the WeChat SDK delivers back to the app and shows them as toasts. Both
 * onCreate and onNewIntent pass the incoming intent to the SDK object, which calls back onReq or
 * onResp. onResp reports the outcome of a mini program launch or a WeChat payment and then
 * finishes the activity, while requests are ignored.
 */
package com.lorderen.app.maas.guiyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.JsonUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static String TAG = "WXEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "", false);
        try {
            Intent intent = getIntent();
            // Any exception the SDK throws while handling the launching intent is caught and
            // printed.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before the SDK reads it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 小程序返回结果
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp miniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = miniProResp.extMsg;
            // Both values are read from the JSON in extMsg. Only a status equal to the string "20"
            // produces the success wording, and errMsg is appended either way.
            String status = JsonUtils.getString(extraData, "status");
            String errMsg = JsonUtils.getString(extraData, "errMsg");
            Toast.makeText(getApplicationContext(), "支付" + ("20".equals(status) ? "成功" : "失败") + "," + errMsg, Toast.LENGTH_SHORT).show();
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            int code = resp.errCode;
            // Error codes other than 0, -1 and -2 show no toast.
            switch (code) {
                case 0:
                    String str = "支付成功," + resp.errStr;
                    Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    String str1 = "请求失败," + resp.errStr;
                    Toast.makeText(getApplicationContext(), str1, Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    String str2 = "支付取消," + resp.errStr;
                    Toast.makeText(getApplicationContext(), str2, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
        // Finishing after every response, handled or not, means no screen stays behind after a
        // callback.
        finish();
    }
}
