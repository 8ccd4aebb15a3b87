/*
 * Defines event payload types as nested classes with public mutable fields. Empty classes carry no
 * data, so their type alone identifies the event. The others carry a tab index, a navigation type,
 * scan results, or map padding values.
 */
package com.lorderen.app.maas.guiyang.event;

/**
 * 事件消息类
 */
public class EventMessage {

    /**
     * 导航选项
     */
    public static class NaviOptions {
        public int type;

        public NaviOptions(int type) {
            this.type = type;
        }
    }

    /**
     *  主Tab显示
     */
    public static class MainTab {
        public int index;
        // 二级Tab 索引
        public int subIndex = -1;

        public MainTab(int index) {
            this.index = index;
        }
        public MainTab(int index, int subIndex) {
            this.index = index;
            this.subIndex = subIndex;
        }
    }

    // 登录
    public static class Login {

    }

    // 退出
    public static class Logout {

    }

    // 添加行程
    public static class AddTravel {}

    // 已实名认证
    public static class AuthSuccess {

    }

    // 绑定物理卡成功
    public static class BoundPhysicalCardSuccess {

    }

    // 清除密码
    public static class ClearPassword {
    }

    // 扫描到二维码
    public static class ScanQrCode {

        /**
         * The no-argument constructor leaves scanType at 0, which matches none of these constants,
         * and leaves qrCodeContent null.
         */
        public static final int SCAN_TYPE_TEST = 1;
        public static final int SCAN_TYPE_HOME = 2;
        public static final int SCAN_TYPE_UNLOCK_EBICYCLING = 3;

        public ScanQrCode() {}

        public ScanQrCode(int _scanType, String _qrCodeContent) {
            scanType = _scanType;
            qrCodeContent = _qrCodeContent;
        }

        public int scanType;

        public String qrCodeContent;
    }

    // 关闭地图伴行
    public static class CloseCompanion{

    }

    // 地图缩放 padding
    public static class ZoomOverlay{

        public int paddingLeft;
        public int paddingRight;
        public int paddingTop;
        public int paddingBottom;

        /**
         * Leaves all four paddings at 0.
         */
        public ZoomOverlay() {
        }

        /**
         * The parameter order is left, right, top, bottom, which differs from the left, top,
         * right, bottom order of Android's View.setPadding. Callers copying values between the two
         * must reorder them.
         */
        public ZoomOverlay(int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
        }

    }

}
