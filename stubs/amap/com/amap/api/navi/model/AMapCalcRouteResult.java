// Stand-in for the AMap navigation SDK's AMapCalcRouteResult: a route calculation's error fields.
package com.amap.api.navi.model;

/**
 * This stub holds only the error fields; the SDK's result also carries the calculated route ids.
 */
public class AMapCalcRouteResult {

    private final int mErrorCode;
    private final String mErrorDescription;
    private final String mErrorDetail;

    public AMapCalcRouteResult(int errorCode, String errorDescription, String errorDetail) {
        mErrorCode = errorCode;
        mErrorDescription = errorDescription;
        mErrorDetail = errorDetail;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public String getErrorDetail() {
        return mErrorDetail;
    }
}
