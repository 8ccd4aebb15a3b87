/*
 * Tick listener that measures the time since the chronometer's base and, past a limit, stops the
 * chronometer and acts on TaxiMatchingFragment through its binding.
 */
package com.lorderen.app.maas.guiyang.ui.travel.taxi;

import android.os.SystemClock;
import android.widget.Chronometer;

class WaitTimeoutListener implements Chronometer.OnChronometerTickListener {

    final TaxiMatchingFragment fragment;
    final int timeoutMillis;

    WaitTimeoutListener(TaxiMatchingFragment fragment, int timeoutMillis) {
        this.fragment = fragment;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void onChronometerTick(Chronometer chronometer) {

        // For example, a base set 6000 ms ago gives an elapsed time of 6000.
        long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();

        // This branch returns first, so the timeoutMillis check below runs only while elapsed is
        // at most 5000.
        if (elapsed > 5000) {
            fragment.mBinding.chronometer.stop();

            fragment.mBinding.llCountdown.performClick();

            return;
        }

        if (elapsed > timeoutMillis) {

            fragment.mBinding.chronometer.stop();

            // 返回上个页面
            fragment.onBackClick();

            fragment.showToast("未在附近找到可用车辆");

        }
    }

}
