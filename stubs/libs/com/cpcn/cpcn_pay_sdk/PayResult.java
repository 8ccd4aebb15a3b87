// Stand-in for the CPCN pay SDK's PayResult (vendor SDK, not served): the stand-in only ever reports
// an unpaid result.
package com.cpcn.cpcn_pay_sdk;

public class PayResult {

    private final String resultStatus;
    private final String memo;

    public PayResult(String resultStatus, String memo) {
        this.resultStatus = resultStatus;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "}";
    }
}
