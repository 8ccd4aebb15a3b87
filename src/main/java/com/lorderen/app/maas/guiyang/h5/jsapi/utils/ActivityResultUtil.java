package com.lorderen.app.maas.guiyang.h5.jsapi.utils;

import com.lorderen.app.maas.guiyang.h5.jsapi.utils.qroce.ScanResultInterface;

/**
 * Carries a result produced by another activity (the scanner) back to the pending JS call.
 */
public class ActivityResultUtil {

    private static final ActivityResultUtil INSTANCE = new ActivityResultUtil();

    private ScanResultInterface scanResultInterface;

    private ActivityResultUtil() {
    }

    public static ActivityResultUtil getInstance() {
        return INSTANCE;
    }

    public ScanResultInterface getScanResultInterface() {
        return scanResultInterface;
    }

    public void setScanResultInterface(ScanResultInterface scanResultInterface) {
        this.scanResultInterface = scanResultInterface;
    }
}
