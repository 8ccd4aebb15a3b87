// Stand-in for the AMap navigation SDK's AMapNavi: one instance that keeps its listeners and settings;
// with no navigation engine here it reports nothing by itself.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    private static AMapNavi sInstance;

    private final List<AMapNaviListener> mListeners = new ArrayList<>();
    private boolean mUseInnerVoice;
    private String mLastTTSText;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (sInstance == null) {
            sInstance = new AMapNavi();
        }
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null) {
            sInstance.mListeners.clear();
            sInstance = null;
        }
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setUseInnerVoice(boolean isUseInnerVoice, boolean isCallBackText) {
        mUseInnerVoice = isUseInnerVoice;
    }

    /** Speaks through the inner voice when it is on; reports whether the text was taken. */
    public boolean playTTS(String text, boolean forcePlay) {
        if (!mUseInnerVoice || text == null) {
            return false;
        }
        mLastTTSText = text;
        return true;
    }

    /** No navigation runs here, so there is nothing to stop. */
    public void stopNavi() {
    }
}
