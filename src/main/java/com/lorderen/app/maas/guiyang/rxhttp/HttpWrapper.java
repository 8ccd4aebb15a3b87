/*
 * Gives the app one shared object from which each endpoint group is fetched, as in
 * HttpWrapper.getInstance().getApi_pay().walletInfo(). Each group object is built once, when the
 * wrapper itself is constructed. Every getter hands out that same object on each call, so all
 * callers share it, and no field is ever reassigned.
 */
package com.lorderen.app.maas.guiyang.rxhttp;

import com.lorderen.app.maas.guiyang.rxhttp.api.API_Common;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_Home;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_Pay;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_RideCode;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_Setting;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_Test;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_Travel;
import com.lorderen.app.maas.guiyang.rxhttp.api.API_User;

public class HttpWrapper {

    private API_User api_user = new API_User();
    private API_Test api_test = new API_Test();
    private API_Travel mTravelApi = new API_Travel();
    private API_Common api_common = new API_Common();
    private API_Home api_home = new API_Home();
    private API_Setting api_setting = new API_Setting();
    private API_Pay api_pay = new API_Pay();
    private API_RideCode api_rideCode = new API_RideCode();

    /**
     * Private so that the holder class below is the only place an instance is made.
     */
    private HttpWrapper() {
    }

    public static HttpWrapper getInstance() {
        return HttpWrapper.HttpWrapperInstance.INSTANCE;
    }

    public API_Test getApi_test() {
        return api_test;
    }

    public API_User getApi_user() {
        return api_user;
    }

    public API_Common getApi_common() {
        return api_common;
    }

    public API_Home getApi_home() {
        return api_home;
    }

    public API_Setting getApi_setting() {
        return api_setting;
    }

    public API_Travel getTravelApi() {
        return mTravelApi;
    }

    public API_Pay getApi_pay() {
        return api_pay;
    }

    public API_RideCode getApi_rideCode() {
        return api_rideCode;
    }

    /**
     * The JVM initializes this holder only when getInstance first reads INSTANCE, and it runs that
     * initialization once, so concurrent first callers get the same wrapper without any locking.
     */
    private static class HttpWrapperInstance {
        private static final HttpWrapper INSTANCE = new HttpWrapper();
    }
}
