/*
 * Holds the detail of one ride order as a single taxiRide object that mirrors a nested JSON
 * response. Times are kept as strings, status and cancel codes as ints, and the object adds driver
 * info, a driver location, start and end places each with a city and tip rule, and a price block.
 * The start and end places use separate but identical class trees, so any change to one place
 * shape must be repeated in the other. toString exists only on the ride level.
 */
package com.lorderen.app.maas.guiyang.model.response;

import com.lorderen.app.maas.guiyang.model.DriverInfoBean;

public class DiDaOrderDetailResp {

    /**
     * taxiRide : {"arrivalTime":"2019-10-09T14:24:19Z","cancelBlame":0,"cancelTime":"2019-10-09T14:24:19Z","cancelType":0,"cancleReason":"string","driverArrivalTime":"2019-10-09T14:24:19Z","driverInfo":{"avatar":"[object Object]","driverName":"string","estimateTime":2,"license":"string","model":"string","order_count":1,"phone_idx":"string","rating":0},"driverLocation":{"lat":"12.12","lon":"13.13","ts":11},"fromPOI":{"city":{"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}},"lat":"string","lon":"string","longAddr":"string","shortAddr":"string"},"onboardDeadline":"2019-10-09T14:24:19Z","onboardTime":"2019-10-09T14:24:19Z","orderId":"string","payTime":"2019-10-09T14:24:19Z","planStartTime":"2019-10-09T11:01:36Z","priceInfo":{"distance":0,"extraFee":0,"maxPrice":0,"minPrice":0,"price":0,"refund":0,"tipping":0},"replyTime":"2019-10-09T14:24:19Z","status":1,"systemCloseTime":"2019-10-09T14:24:19Z","systemClosed":0,"taxiModelTitle":"string","toPOI":{"city":{"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}},"lat":"string","lon":"string","longAddr":"string","shortAddr":"string"},"updateTime":"2019-10-09T14:24:19Z","user_name":"string"}
     */

    public TaxiRideBean taxiRide;

    /**
     * The ride itself. Every time field is the raw string from the response, not parsed, so these
     * values have to be parsed before they can be compared as times.
     */
    public static class TaxiRideBean {
        /**
         * arrivalTime : 2019-10-09T14:24:19Z
         * cancelBlame : 0
         * cancelTime : 2019-10-09T14:24:19Z
         * cancelType : 0
         * cancleReason : string
         * driverArrivalTime : 2019-10-09T14:24:19Z
         * driverInfo : {"avatar":"[object Object]","driverName":"string","estimateTime":2,"license":"string","model":"string","order_count":1,"phone_idx":"string","rating":0}
         * driverLocation : {"lat":"12.12","lon":"13.13","ts":11}
         * fromPOI : {"city":{"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}},"lat":"string","lon":"string","longAddr":"string","shortAddr":"string"}
         * onboardDeadline : 2019-10-09T14:24:19Z
         * onboardTime : 2019-10-09T14:24:19Z
         * orderId : string
         * payTime : 2019-10-09T14:24:19Z
         * planStartTime : 2019-10-09T11:01:36Z
         * priceInfo : {"distance":0,"extraFee":0,"maxPrice":0,"minPrice":0,"price":0,"refund":0,"tipping":0}
         * replyTime : 2019-10-09T14:24:19Z
         * status : 1
         * systemCloseTime : 2019-10-09T14:24:19Z
         * systemClosed : 0
         * taxiModelTitle : string
         * toPOI : {"city":{"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}},"lat":"string","lon":"string","longAddr":"string","shortAddr":"string"}
         * updateTime : 2019-10-09T14:24:19Z
         * user_name : string
         */

        public String arrivalTime;
        /**
         * An int code taken as sent; this class gives no meaning to its values.
         */
        public int cancelBlame;
        public String cancelTime;
        public int cancelType;
        /**
         * Named exactly like the cancleReason key in the sample response, so renaming the field
         * breaks name-based JSON mapping unless an alias is added.
         */
        public String cancleReason;
        public String driverArrivalTime;
        /**
         * Uses the shared DriverInfoBean from the model package rather than a nested class.
         */
        public DriverInfoBean driverInfo;
        /**
         * Refers to the nested DriverLocationBean below, whose coordinates are strings, not to the
         * double-based bean in DiDaDriverLocationResp.
         */
        public DriverLocationBean driverLocation;
        /**
         * The start place, shaped like toPOI but declared as a separate type.
         */
        public FromPOIBean fromPOI;
        public String onboardDeadline;
        public String onboardTime;
        public String orderId;
        public String payTime;
        public String planStartTime;
        /**
         * Price figures for the order; see PriceInfoBean.
         */
        public PriceInfoBean priceInfo;
        public String replyTime;
        /**
         * The order status as an int code, kept as received.
         */
        public int status;
        public String systemCloseTime;
        public int systemClosed;
        /**
         * The end place; it has the same fields as fromPOI but a different type, so code written
         * for one does not accept the other.
         */
        public ToPOIBean toPOI;
        public String updateTime;

        /**
         * Builds a one-line dump of every declared ride field, quoting strings but not numbers.
         * Nested objects print through their own toString, which for the place, location and price
         * beans here is the default class-and-hash form.
         */
        @Override
        public String toString() {
            return "TaxiRideBean{" +
                    "arrivalTime='" + arrivalTime + '\'' +
                    ", cancelBlame=" + cancelBlame +
                    ", cancelTime='" + cancelTime + '\'' +
                    ", cancelType=" + cancelType +
                    ", cancleReason='" + cancleReason + '\'' +
                    ", driverArrivalTime='" + driverArrivalTime + '\'' +
                    ", driverInfo=" + driverInfo +
                    ", driverLocation=" + driverLocation +
                    ", fromPOI=" + fromPOI +
                    ", onboardDeadline='" + onboardDeadline + '\'' +
                    ", onboardTime='" + onboardTime + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", payTime='" + payTime + '\'' +
                    ", planStartTime='" + planStartTime + '\'' +
                    ", priceInfo=" + priceInfo +
                    ", replyTime='" + replyTime + '\'' +
                    ", status=" + status +
                    ", systemCloseTime='" + systemCloseTime + '\'' +
                    ", systemClosed=" + systemClosed +
                    ", toPOI=" + toPOI +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }

        /**
         * Gives the driver position with string coordinates and an int ts, matching the
         * driverLocation object in the response.
         */
        public static class DriverLocationBean {
            /**
             * lat : 12.12
             * lon : 13.13
             * ts : 11
             */

            public String lat;
            public String lon;
            public int ts;
        }

        /**
         * The start place: city details, string coordinates, and a short and a long address.
         */
        public static class FromPOIBean {
            /**
             * city : {"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}}
             * lat : string
             * lon : string
             * longAddr : string
             * shortAddr : string
             */

            public CityBean city;
            public String lat;
            public String lon;
            public String longAddr;
            public String shortAddr;

            /**
             * The city of the start place, with its id, names, province names and the tip rule
             * that applies there.
             */
            public static class CityBean {
                /**
                 * cityEname : string
                 * cityId : 0
                 * cityName : string
                 * provinceEName : string
                 * provinceName : string
                 * tipRule : {"enable":0,"max":0,"step":0}
                 */

                public String cityEname;
                public int cityId;
                public String cityName;
                public String provinceEName;
                public String provinceName;
                public TipRuleBean tipRule;

                /**
                 * Three int values copied from the tipRule object; nothing in this class checks or
                 * relates them.
                 */
                public static class TipRuleBean {
                    /**
                     * enable : 0
                     * max : 0
                     * step : 0
                     */

                    public int enable;
                    public int max;
                    public int step;
                }
            }
        }

        /**
         * The price block, with every figure as an int. Units are whatever the response uses,
         * since no conversion happens here.
         */
        public static class PriceInfoBean {
            /**
             * distance : 0
             * extraFee : 0
             * maxPrice : 0
             * minPrice : 0
             * price : 0
             * refund : 0
             * tipping : 0
             */

            public int distance;
            public int extraFee;
            public int maxPrice;
            public int minPrice;
            public int price;
            public int refund;
            public int tipping;
        }

        /**
         * The end place, with the same shape as FromPOIBean under different class names.
         */
        public static class ToPOIBean {
            /**
             * city : {"cityEname":"string","cityId":0,"cityName":"string","provinceEName":"string","provinceName":"string","tipRule":{"enable":0,"max":0,"step":0}}
             * lat : string
             * lon : string
             * longAddr : string
             * shortAddr : string
             */

            public CityBeanX city;
            public String lat;
            public String lon;
            public String longAddr;
            public String shortAddr;

            /**
             * A copy of CityBean for the end place; the X suffix only keeps the two names apart.
             */
            public static class CityBeanX {
                /**
                 * cityEname : string
                 * cityId : 0
                 * cityName : string
                 * provinceEName : string
                 * provinceName : string
                 * tipRule : {"enable":0,"max":0,"step":0}
                 */

                public String cityEname;
                public int cityId;
                public String cityName;
                public String provinceEName;
                public String provinceName;
                public TipRuleBeanX tipRule;

                /**
                 * Holds the same three tip-rule ints as TipRuleBean.
                 */
                public static class TipRuleBeanX {
                    /**
                     * enable : 0
                     * max : 0
                     * step : 0
                     */

                    public int enable;
                    public int max;
                    public int step;
                }
            }
        }
    }
}
