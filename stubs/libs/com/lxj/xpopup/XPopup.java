// Stand-in for XPopup's entry point (library not served): the Builder the app chains, ending in asCustom(..).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {

        private final Context mContext;
        private View mAtView;
        private XPopupCallback mCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            mCallback = callback;
            return this;
        }

        /** 弹窗显示在该视图下方 */
        public Builder atView(View atView) {
            mAtView = atView;
            return this;
        }

        /** 锚点上方的区域本就不被遮挡，点击可穿透 */
        public Builder isClickThrough(boolean clickThrough) {
            // This flag and the three below are ignored in this stub, whereas XPopup's builder
            // records each one in the popup's settings.
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocus) {
            return this;
        }

        public Builder autoOpenSoftInput(boolean autoOpen) {
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(mAtView, mCallback);
            return popupView;
        }
    }
}
