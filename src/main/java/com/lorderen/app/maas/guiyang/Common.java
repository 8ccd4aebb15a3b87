/*
 * Holds only constants, with no state or behavior. Nested static classes group the string and int
 * codes for payment channels and modes, verification and login scenes, SMS purposes, result pages,
 * feedback types, travel status and H5 or mini-program addresses. Other code reads these values
 * directly, so changing a value changes what that code sends or compares.
 */
package com.lorderen.app.maas.guiyang;

public class Common {

    /**
     * 操作系统类型
     */
    public static final String OS_TYPE = "ANDROID";
    /**
     * AES加密Key
     */
    public static final String AESKey = "AES_KEY_16_BYTES";

    /**
     * 密码key
     */
    public static final String PASSWORD_KEY = "PWD_KEY_16_BYTES";


    /**
     * Its value matches OPEN_ADVERT and OPEN_ADVERT_PAGE below only in the shared "open_advert"
     * prefix; all three are separate strings.
     */
    public static final String SP_OPEN_ADVERT = "sp_open_advert";

    /**
     * 支付渠道Key
     */
    public static class PayChannelKey {
        /**
         * These string codes are separate from the int indexes in PayChannel. For example, GUIYANG
         * is "7" here but 1 there, and this class does not map one to the other.
         */
        public final static String PAY_CHANNEL_GUIYANG = "7";
        public final static String PAY_CHANNEL_GUIZHOU = "8";
        public final static String PAY_CHANNEL_WALLET = "5";
    }

    /**
     * 支付渠道类型
     */
    public static class PayChannelType {
        /**
         * These strings differ from the PayMode ints. For example, WECHAT is "2" here but
         * WECHAT_PAY is 0 in PayMode.
         */
        public final static String ALIPAY = "3";
        public final static String UNION_PAY = "4";
        public final static String WECHAT = "2";
    }

    //编辑意见反馈类型
    public static class FunctionType {
        /**
         * The values are Chinese text rather than uppercase tokens, so any comparison against them
         * must use that exact text.
         */
        public final static String FUNC = "功能问题";
        public final static String OTHER = "其他问题";
    }

    /**
     * 场景
     */
    public static class CERTIF_SCENE_TYPE {

        /**
         * "SMS" and "PWD" also appear in LoginType, so a bare value does not show which group it
         * came from.
         */
        public final static String SMS = "SMS";
        public final static String IC = "IC";
        public final static String PWD = "PWD";
        public final static String REAL_NAME = "REAL_NAME";
    }

    /**
     * 认证场景
     */
    public static class AUTH_BUSINESS_TYPE {
        public final static String LOGIN = "LOGIN";
        /**
         * Unlike the other constants here, this value ("CANCEL") does not repeat the constant's
         * name.
         */
        public final static String AUTH_CANCEL_ACCOUNT = "CANCEL";
        public final static String AUTH_CHANGE_PWD = "CHANGE_PWD";
        public final static String AUTH_CHANGE_MOBILE = "CHANGE_MOBILE";

        /**
         * 绑定外部授权数据
         */
        public final static String BIND_AUTH_DATA = "BIND_AUTH_DATA";

    }

    /**
     * 协议
     */
    public static class AGREEMENT_TYPE {
        public final static String H5 = "H5";
        public final static String CONTENT = "CONTENT";
    }

    /**
     * 用户修改信息类别
     */
    public static class USER_INFO {

        /**
         * These codes start at 1, whereas CustomerServiceType and PayMode start at 0.
         */
        public final static int AVATAR = 1;
        public final static int GENDER = 2;
        public final static int BIRTHDAY = 3;
    }


    /**
     * 入口类型
     */
    public static class BOOTH_TYPE {

        public final static String OPEN_ADVERT = "open_advert";

    }

    public static class TEMP_PAGE_CODE {

        public final static String OPEN_ADVERT_PAGE = "open_advert_page";

    }


    //开通实体卡成功失败类型
    public static class PhysicalCardStatus {

        /**
         * Plain uppercase strings; callers compare them by equal text.
         */
        public final static String SUCCESS = "SUCCESS";
        public final static String FAIL = "FAIL";
    }

    /**
     * 结果类型
     */
    public static class ResultType {

        /**
         * REAL_NAME has the same value as CERTIF_SCENE_TYPE.REAL_NAME, so a bare string does not
         * show which group is meant.
         */
        public final static String REAL_NAME = "REAL_NAME";
        public final static String REAL_NAME_RIDE_CODE = "REAL_NAME_RIDE_CODE";
        public final static String BOUND_PHYSICAL_CARD = "BOUND_PHYSICAL_CARD";
        public final static String WALLET_PAY = "WALLET_PAY";
        public final static String TRAVEL_PAY = "TRAVEL_PAY";//行程订单支付
        public final static String SIGN_BANK_CARD_SUCCESS = "SIGN_BANK_CARD_SUCCESS";
        public final static String TRAVEL_EVALUATION = "TRAVEL_EVALUATION";
        public final static String PAY_AUTHORIZATION = "PAY_AUTHORIZATION";

    }
    /**
     * 登录方式
     */
    public static class LoginType {
        /**
         * CERTIFY also appears in SmsType with the same value.
         */
        public final static String PWD = "PWD";
        public final static String SMS = "SMS";
        public final static String FINGER = "FINGER";
        public final static String CERTIFY = "CERTIFY";
    }
    /**
     * 短信类别
     */
    public static class SmsType {
        /**
         * CERTIFY, CHANGE_PWD and CHANGE_MOBILE share their values with constants in LoginType or
         * AUTH_BUSINESS_TYPE.
         */
        public final static String REGISTER = "REGISTER";
        public final static String RESET_PWD = "RESET_PWD";
        public final static String CERTIFY = "CERTIFY";
        public final static String SMS_LOGIN = "SMS_LOGIN";
        public final static String CHANGE_PWD = "CHANGE_PWD";
        public final static String BIND_MOBILE = "BIND_MOBILE";
        public final static String COVER_MOBILE = "COVER_MOBILE";
        public final static String CHANGE_MOBILE = "CHANGE_MOBILE";

    }

    public static class SchemeUrl {
       /**
        * A custom-scheme address, not an http link.
        */
       public final static String PAGE_TRAVEL = "maasapp://travel";
    }

    /**
     * 小程序路径
     */
    public static class MiniProgram {
        //货车年审
        public final static String TRUCKS_ANNUAL_EXAM = "lsbangdao://massapp?userName=gh_placeholder01&path=pages/login/login";
        //出租车
        public final static String TAKE_TAXI = "lsbangdao://massapp?userName=gh_placeholder02&path=onlineCar/online_index/page/Home/Home?gd_from=guiyang";
        //培训中心
        public final static String CHINA_RAILWAY_QUALI_TRAINING_CENTER = "lsbangdao://massapp?userName=gh_placeholder03&path=pages/index/index/index";

    }

    /**
     * 反馈信息类别
     */
    public static class CustomerServiceType {

        /**
         * DEFAULT is 0, so a feedback type that is never set, and so falls back to an int's zero,
         * equals DEFAULT.
         */
        public final static int DEFAULT = 0;
        public final static int FORGET_PWD = 1;
        public final static int NOT_MINE = 2;
    }


    public static class PayChannel {

        /**
         * Indexes 0 to 2, in a different order from the PayChannelKey string codes.
         */
        public final static int GUIZHOU_PAY = 0;//贵州省统一支付
        public final static int GUIYANG_PAY = 1;//贵阳市统一支付
        public final static int WALLET_PAY = 2;//钱包支付
    }

    /**
     * 支付方式
     */
    public static class PayMode {
        public final static int WECHAT_PAY = 0;
        public final static int ALIPAY = 1;
        public final static int UNION_PAY = 2;
    }


    public static class Travel {
        /**
         * The address ends with "phone=", so callers append the number directly; nothing here
         * encodes it.
         */
        public final static String travelQrCodeUrl = "https://dev.maas-app.example:8088/app/QrCodeH5/apply?phone=";
    }


    public static class ErrorCode {

        /**
         * Compared with error codes as a plain string.
         */
        public final static String NOT_CERTIFICATE = "NOT_CERTIFICATE";
    }

    public static class TimeSchedule {
        /**
         * 出发
         */
        public final static int DEPARTURE = 0;
        /**
         * 到达
         */
        public final static int ARRIVE = 1;
    }

    //行程状态 0:待行程，1：行程结束
    public static class TravelStatus {

        /**
         * Uses 0 and 1, the same numbers as TimeSchedule's DEPARTURE and ARRIVE, so the two groups
         * must not be mixed.
         */
        public final static int TRAVEL_WAITING= 0;
        public final static int TRAVEL_FINISH = 1;
    }

    /**
     * The privacy policy, user authorization and registration URLs all hold the same address.
     */
    public static class Url {
        //隐私政策
        public final static String H5_PRIVACY_POLICY_URL = "https://m.baidu.com";
        //授权协议
        public final static String H5_USER_AUTH_URL = "https://m.baidu.com";
        //用户注册协议
        public final static String H5_USER_POLICY_URL = "https://m.baidu.com";
        //首页，共享单车
        public final static String H5_HOMEPAGE_SHARED_ELECTRIC_BIKE_URL = "";
        //首页，出租车
        public final static String H5_HOMEPAGE_TAXI_URL = "";
        // 首页，行程规划跳转时间对比
        public final static String H5_HOMEPAGE_TRAVEL_PLAN_URL = "https://wap.maas-app.example:21000/h5/index.html";
        // 首页，实时公交
        public final static String H5_HOMEPAGE_TRAIN_TIME_URL = "";
        // 首页，网络货运
        public final static String H5_HOMEPAGE_TRANSPORT_NETWORK_URL = "";
        //    市政服务_白名单查询
        public final static String H5_CITY_SERVICES_WHITE_LIST_INQUIRY = "";
        // 市政服务_机动车考试
        public final static String H5_CITY_SERVICES_ZHIJIE_QUALI_EXAM = "";
        //    市政服务_驾培企业查询
        public final static String H5_CITY_SERVICES_DRIVING_TRAINING_ENTERPRISES_INQUIRY = "http://car2.city-services.example/WebAPIManage/RepairAPi/jxIndex";
    }


    public static class page {
        /**
         * 20 items per page by default.
         */
        public final static int DEFAULT_PAGE_SIZE = 20;

    }
}
