// Stand-in for the CPCN pay SDK's ZhifubaoCallback (vendor SDK, not served); written from the app's calls.
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {

    void onResult(PayResult payResult);
}
