/*
 * Turns the app's route model (TransitBean, SegmentBean, StepBean and coordinate strings) into
 * Chinese display text, icons, integer item kinds and AMap route objects. Segment kinds are the
 * string constants in Segments, and convertTrafficToDigitType maps them to the ITEM_* integers.
 * convertBusStep uses those integers to choose which AMap object to build for each segment, and it
 * relies on the walk and ride step converters for nested steps. Coordinates arrive longitude
 * first, as "lon,lat" strings or [lon, lat] lists, and are swapped into latitude-first
 * constructors. All members are static and keep no state, and most parse errors are caught and
 * printed, giving an empty string, zero, null or a shorter list.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RailwayStationItem;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItemV2;
import com.amap.api.services.route.WalkStep;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.SegmentBean;
import com.lorderen.app.maas.guiyang.model.StepBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.ViaStopBean;
import com.lorderen.lib.amap.bean.BusStepV3;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TravelHelper {

    /**
     * 计算类型: 0–suggestedType, 1–bus, 2–taxi, 3–ebicycling, 4–walking
     *
     * @return 类型
     */
    public static String convertVehicles(int vehicles) {
        // Maps the integer vehicle code to the same strings as Segments.SUGGESTED_TYPE, BUS, TAXI,
        // EBICYCLING and WALKING; any code outside 0 to 4 falls through the switch and yields an
        // empty string.
        switch (vehicles) {
            case 0:
                return "suggestedType";
            case 1:
                return "bus";
            case 2:
                return "taxi";
            case 3:
                return "ebicycling";
            case 4:
                return "walking";
        }
        return "";
    }

    /**
     * trafficType must not be null, because a switch on a String dereferences it. Only the BUS
     * kind looks at the subtype: "metro" gives ITEM_SUBWAY, "air_bus" gives ITEM_AIR_BUS, and any
     * other subtype, including null (TextUtils.equals accepts null), gives ITEM_BUS. DRIVING and
     * TAXI both give ITEM_TAXI, so callers treat driving segments as taxi segments.
     */
    public static int convertTrafficToDigitType(String trafficType, String type) {
        switch (trafficType) {
            case Segments.ORIGIN:
                return TravelHelper.ITEM_START_POINT;
            case Segments.WALKING:
                return TravelHelper.ITEM_WALKING;
            case Segments.TAXI:
                return TravelHelper.ITEM_TAXI;
            case Segments.EBICYCLING:
                return TravelHelper.ITEM_EBICYCLING;
            case Segments.BUS:
                if (TextUtils.equals(type, Segments.METRO)){
                    return TravelHelper.ITEM_SUBWAY;
                } else if (TextUtils.equals(type,Segments.AIR_BUS)){
                    return TravelHelper.ITEM_AIR_BUS;
                }else {
                    return TravelHelper.ITEM_BUS;
                }
            case Segments.DESTINATION:
                return TravelHelper.ITEM_END_POINT;
            case Segments.BICYCLING:
                return TravelHelper.ITEM_BICYCLING;
            case Segments.DRIVING:
                return TravelHelper.ITEM_TAXI;
            default:
                return TravelHelper.ITEM_INVALID;
        }
    }


    /**
     * Follows the same case split as convertTrafficToDigitType, but origin, destination and
     * unknown kinds get no icon (null). Air bus and ordinary bus share the bus icon, and driving
     * reuses the taxi icon.
     */
    public static Drawable convertTrafficToDrawable(String trafficType, String type) {
        switch (trafficType) {
            case Segments.ORIGIN:
                return null;
            case Segments.WALKING:
                return ResourceUtils.getDrawable(R.drawable.travel_walking_ic);
            case Segments.TAXI:
                return ResourceUtils.getDrawable(R.drawable.travel_taxi_ic);
            case Segments.EBICYCLING:
                return ResourceUtils.getDrawable(R.drawable.travel_electric_bicycle_ic);
            case Segments.BUS:
                if (TextUtils.equals(type, Segments.METRO)){
                    return ResourceUtils.getDrawable(R.drawable.travel_subway_ic);
                } else if (TextUtils.equals(type,Segments.AIR_BUS)){
                    return ResourceUtils.getDrawable(R.drawable.travel_bus_ic);
                }else {
                    return ResourceUtils.getDrawable(R.drawable.travel_bus_ic);
                }
            case Segments.DESTINATION:
                return null;
            case Segments.BICYCLING:
                return ResourceUtils.getDrawable(R.drawable.travel_bicycle_ic);
            case Segments.DRIVING:
                return ResourceUtils.getDrawable(R.drawable.travel_taxi_ic);
            default:
                return null;
        }
    }


    /**
     * With SOURCE retention the annotation is dropped at compile time, so it can mark types for
     * tools and readers but cannot be seen by reflection at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentType {
    }

    /**
     * Integer codes 1 to 8 for the stages of a taxi order, from waiting for a driver through
     * arrival and payment to cancellation.
     */
    public static class TaxiStatus {
        public final static int STATUS_WAITING_HANDUP = 1;
        public final static int STATUS_HANDUP_AND_COMING = 2;
        public final static int STATUS_ARRIVEL_ORIGIN = 3;
        public final static int STATUS_ON_THE_TAXI = 4;
        public final static int STATUS_ARRIVEL_DESTINATION = 5;
        public final static int STATUS_PAID_ONLINE = 6;
        public final static int STATUS_PAID_OFFLINE = 7;
        public final static int STATUS_CANCELED = 8;
    }

    /**
     * Any transit with two or more segments counts as bus, whatever those segments are; only a
     * single-segment transit is classified by its kind. Example: [walking, bus, walking] gives
     * "bus", [taxi] gives "taxi". An empty list or a lone segment of another kind gives "". The
     * subtype field is never read here.
     */
    public static String convertVehicleType(TransitBean transitBean) {
        List<SegmentBean> segmentBeans = transitBean.segments;
        List<String> strings = new ArrayList<>(segmentBeans.size());
        for (SegmentBean bean : segmentBeans) {
            strings.add(bean.trafficType);
        }
        if (strings.size() >= 2) {
            return Segments.BUS;
        }
        if (strings.contains(Segments.TAXI)) {
            return Segments.TAXI;
        }
        if (strings.contains(Segments.EBICYCLING)) {
            return Segments.EBICYCLING;
        }
        if (strings.contains(Segments.WALKING)) {
            return Segments.WALKING;
        }
        return "";
    }


    /**
     * Gives the Chinese label shown for a segment. Bus and metro segments show their own busName
     * (the line name) rather than a fixed word, while the airport bus always gets the fixed label.
     * Origin, destination and unknown kinds give an empty string, and a null trafficType throws as
     * in convertTrafficToDigitType.
     */
    public static String convertTrafficToHanZiType(SegmentBean segmentBean) {
        switch (segmentBean.trafficType) {
            case Segments.ORIGIN:
                return "";
            case Segments.WALKING:
                return "步行";
            case Segments.TAXI:
                return "出租车";
            case Segments.EBICYCLING:
                return "电单车";
            case Segments.BUS:
                if (TextUtils.equals(segmentBean.type, Segments.METRO)){
                    return segmentBean.busName;
                } else if (TextUtils.equals(segmentBean.type,Segments.AIR_BUS)){
                    return "机场大巴";
                }else {
                    return segmentBean.busName;
                }
            case Segments.DESTINATION:
                return "";
            case Segments.BICYCLING:
                return "自行车";
            case Segments.DRIVING:
                return "驾驶";
            default:
                return "";
        }
    }

    //路段类型
    public static class Segments {
        /**
         * These values are compared with SegmentBean.trafficType; METRO and AIR_BUS are instead
         * compared with SegmentBean.type, and only when trafficType is BUS.
         */
        public static final String WALKING = "walking";
        public static final String TAXI = "taxi";
        public static final String DRIVING = "driving";
        public static final String EBICYCLING = "ebicycling";
        public static final String BICYCLING = "bicycling";
        public static final String AIR_BUS = "air_bus";
        public static final String BUS = "bus";
        public static final String METRO = "metro";
        public static final String ORIGIN = "origin";
        public static final String DESTINATION = "destination";

        /**
         * Matches code 0 in convertVehicles. None of the switches in this class has a case for it,
         * so it reaches their default branches.
         */
        public static final String SUGGESTED_TYPE = "suggestedType";
    }

    /**
     * 时间转换
     *
     * @param duration 秒
     * @return 中文时长(小时/分钟/秒)
     */
    public static String convertDuration(String duration) {
        // The input is a number of seconds, possibly with decimals; the int cast drops the
        // fraction, so "59.9" becomes 59 seconds.
        if (StringUtils.isTrimEmpty(duration)) {
            return "";
        }
        try {
            int second = (int) Double.parseDouble(duration.trim());
            // Strictly greater than 3600, so exactly 3600 gives "60分钟". Example: 3725 gives hour 1
            // and (3725 % 3600) / 60 = 2, so "1小时2分钟", and the last 5 seconds are dropped.
            if (second > 3600) {
                int hour = second / 3600;
                int mins = (second % 3600) / 60;
                return hour + "小时" + mins + "分钟";
            } else if (second >= 60) {
                return second / 60 + "分钟";
            } else {
                return second + "秒";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String convertDistance(String distance) {
        try {
            // A blank value gives the "not available" text, unlike convertDuration, which returns
            // an empty string.
            if (StringUtils.isTrimEmpty(distance)) {
                return "暂无";
            }
            // The value is held in a one-element array, and the same double feeds both the metre
            // branch and the kilometre branch.
            double[] distances = new double[]{Double.parseDouble(distance.trim())};
            int meter = (int) distances[0];
            // Strictly above 1000 metres switches to kilometres, so 1000.4 truncates to 1000 and
            // prints "1000米". Example: 1534.6 divided by 1000 is 1.5346, which rounds half-up at
            // one decimal to 1.5, giving "1.5公里". 2000 prints "2.0公里", because floatValue keeps
            // one decimal. Below the threshold the fraction is cut off: 999.9 gives "999米".
            if (meter > 1000) {
                BigDecimal div = new BigDecimal(distances[0] / 1000);
                BigDecimal b = div.setScale(1, RoundingMode.HALF_UP);
                return b.floatValue() + "公里";
            } else {
                return meter + "米";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String convertCost(String cost) {
        try {
            if (StringUtils.isTrimEmpty(cost)) {
                return "暂无";
            }
            // A value that already contains the yuan sign is returned untouched, without parsing
            // or trimming.
            if (cost.contains("元")) {
                return cost;
            } else {
                double costDouble = Double.parseDouble(cost.trim());
                // Math.round returns a long, so the difference is zero only for whole numbers,
                // which then print without a decimal part: "12.0" gives "12", while "12.5" stays
                // "12.5".
                if (Math.round(costDouble) - costDouble == 0) {
                    return String.valueOf((long) costDouble);
                }
                return String.valueOf(costDouble);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the count as a double and then truncates it, so "3" and "3.0" both give "4". The same
     * plus-one offset is applied to viaNum in convertBusStep's bus branch.
     */
    public static String convertViaNum(String duration) {
        if (StringUtils.isTrimEmpty(duration)) {
            return "";
        }
        try {
            int durationInt = (int) Double.parseDouble(duration.trim());
            return String.valueOf(durationInt + 1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Double convertToLon(String lonlat) {
        // Input is "lon,lat". An empty string, a missing part and a parse failure all return 0, so
        // a caller cannot tell a bad value from a real zero longitude.
        if (TextUtils.isEmpty(lonlat)) {
            return 0D;
        }
        List<String> splitLatLon = Arrays.asList(lonlat.split(","));
        // String.split drops trailing empty parts, so "," splits into zero parts; the emptiness
        // check then sends it to the final return of 0.
        if (!CollectionUtils.isEmpty(splitLatLon) && splitLatLon.size() >= 1) {
            try {
                return Double.parseDouble(splitLatLon.get(0).trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0D;
        }
        return 0D;
    }

    public static Double convertToLat(String lonlat) {
        // Reads the second part, so a string with only a longitude, such as "106.7", returns 0.
        if (TextUtils.isEmpty(lonlat)) {
            return 0D;
        }
        List<String> splitLatLon = Arrays.asList(lonlat.split(","));
        if (!CollectionUtils.isEmpty(splitLatLon) && splitLatLon.size() >= 2) {
            try {
                return Double.parseDouble(splitLatLon.get(1).trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return 0D;
        }
        return 0D;
    }

    /**
     * LatLng takes latitude first, so the second part goes first: "106.63,26.65" becomes
     * LatLng(26.65, 106.63). Null, rather than zero, signals an empty, incomplete or non-numeric
     * input.
     */
    public static LatLng convertLatLng(String lonlat) {
        if (TextUtils.isEmpty(lonlat)) {
            return null;
        }
        List<String> splitLatLon = Arrays.asList(lonlat.split(","));
        if (!CollectionUtils.isEmpty(splitLatLon) && splitLatLon.size() >= 2) {
            try {
                return new LatLng(Double.parseDouble(splitLatLon.get(1).trim()), Double.parseDouble(splitLatLon.get(0).trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Same parsing and swap as convertLatLng, but builds the search-services LatLonPoint used by
     * the taxi branch of convertBusStep.
     */
    public static LatLonPoint convertLatLonPoint(String lonlat) {
        if (TextUtils.isEmpty(lonlat)) {
            return null;
        }
        List<String> splitLatLon = Arrays.asList(lonlat.split(","));
        if (!CollectionUtils.isEmpty(splitLatLon) && splitLatLon.size() >= 2) {
            try {
                return new LatLonPoint(Double.parseDouble(splitLatLon.get(1).trim()), Double.parseDouble(splitLatLon.get(0).trim()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return null;
        }
        return null;
    }

    /**
     * Builds one DriveStep per StepBean in order. Distance and duration are set only when present,
     * but each step's polyline list must not be null.
     */
    public static List<DriveStep> convertDriveStep(List<StepBean> stepList) {
        List<DriveStep> driveStepList = new ArrayList<>(stepList.size());
        try {
            for (StepBean stepBean : stepList) {
                DriveStep driveStep = new DriveStep();
                driveStep.setAction(stepBean.action);
                driveStep.setAssistantAction(stepBean.assistantAction);
                if (!TextUtils.isEmpty(stepBean.distance)) {
                    driveStep.setDistance(Float.parseFloat(stepBean.distance));
                }
                if (!TextUtils.isEmpty(stepBean.duration)) {
                    driveStep.setDuration(Float.parseFloat(stepBean.duration));
                }
                driveStep.setAction(stepBean.action);
                driveStep.setInstruction(stepBean.instruction);
                driveStep.setRoad(stepBean.road);
                List<List<String>> polylines = stepBean.polyline;
                List<LatLonPoint> latLonPoints = new ArrayList<>(polylines.size());
                for (List<String> stringList : polylines) {
                    // Each polyline entry is a [lon, lat] string pair, so index 1 is latitude.
                    // Parsing with Float narrows the coordinates to float precision before they
                    // are passed on.
                    LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                    latLonPoints.add(latLonPoint);
                }
                driveStep.setPolyline(latLonPoints);
                driveStepList.add(driveStep);
            }
            return driveStepList;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return driveStepList;
    }


    /**
     * Same field mapping and polyline handling as convertDriveStep, but builds WalkStep objects.
     * convertBusStep uses it for the nested steps of walking segments.
     */
    public static List<WalkStep> convertWalkStep(List<StepBean> stepList) {
        List<WalkStep> driveStepList = new ArrayList<>(stepList.size());
        try {
            for (StepBean stepBean : stepList) {
                WalkStep driveStep = new WalkStep();
                driveStep.setAction(stepBean.action);
                driveStep.setAssistantAction(stepBean.assistantAction);
                if (!TextUtils.isEmpty(stepBean.distance)) {
                    driveStep.setDistance(Float.parseFloat(stepBean.distance));
                }
                if (!TextUtils.isEmpty(stepBean.duration)) {
                    driveStep.setDuration(Float.parseFloat(stepBean.duration));
                }
                driveStep.setAction(stepBean.action);
                driveStep.setInstruction(stepBean.instruction);
                driveStep.setRoad(stepBean.road);
                List<List<String>> polylines = stepBean.polyline;
                List<LatLonPoint> latLonPoints = new ArrayList<>(polylines.size());
                for (List<String> stringList : polylines) {
                    LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                    latLonPoints.add(latLonPoint);
                }
                driveStep.setPolyline(latLonPoints);
                driveStepList.add(driveStep);
            }
            return driveStepList;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return driveStepList;
    }


    /**
     * Same mapping again, but builds RideStep objects. convertBusStep stores them as the e-bike
     * steps of a segment.
     */
    public static List<RideStep> convertRideStep(List<StepBean> stepList) {
        List<RideStep> driveStepList = new ArrayList<>(stepList.size());
        try {
            for (StepBean stepBean : stepList) {
                RideStep driveStep = new RideStep();
                driveStep.setAction(stepBean.action);
                driveStep.setAssistantAction(stepBean.assistantAction);
                if (!TextUtils.isEmpty(stepBean.distance)) {
                    driveStep.setDistance(Float.parseFloat(stepBean.distance));
                }
                if (!TextUtils.isEmpty(stepBean.duration)) {
                    driveStep.setDuration(Float.parseFloat(stepBean.duration));
                }
                driveStep.setAction(stepBean.action);
                driveStep.setInstruction(stepBean.instruction);
                driveStep.setRoad(stepBean.road);
                List<List<String>> polylines = stepBean.polyline;
                List<LatLonPoint> latLonPoints = new ArrayList<>(polylines.size());
                for (List<String> stringList : polylines) {
                    LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                    latLonPoints.add(latLonPoint);
                }
                driveStep.setPolyline(latLonPoints);
                driveStepList.add(driveStep);
            }
            return driveStepList;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return driveStepList;
    }

    /**
     * Returns 0 both for an empty string and for text that is not a number.
     */
    private static float convertFloatDuration(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        try {
            return Float.parseFloat(duration);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Produces exactly one BusStepV3 per segment, in order, choosing its content by the item kind
     * from convertTrafficToDigitType. Driving segments map to ITEM_TAXI and take the taxi branch.
     * Origin, destination, air bus, bicycling and unknown kinds still add an empty BusStepV3, so
     * list positions keep matching segment positions.
     */
    public static List<BusStepV3> convertBusStep(List<SegmentBean> segmentBeanList) {
        List<BusStepV3> driveStepList = new ArrayList<>(segmentBeanList.size());
        try {
            for (SegmentBean segmentBean : segmentBeanList) {
                BusStepV3 busStepV3 = new BusStepV3();
                if (convertTrafficToDigitType(segmentBean.trafficType, segmentBean.type) == ITEM_WALKING) {
                    RouteBusWalkItem routeBusWalkItem = new RouteBusWalkItem();
                    // Distance and duration must both be numeric here; an empty string throws, the
                    // outer catch fires, and the remaining segments are lost.
                    routeBusWalkItem.setDistance(Float.parseFloat(segmentBean.distance));
                    // Duration may carry a decimal part such as "600.0"; it is truncated to whole
                    // seconds. The other branches parse it as a float.
                    routeBusWalkItem.setDuration((long) Double.parseDouble(segmentBean.duration));
                    // The capacity is sized by the step count, but the list collects the points of
                    // every step one after another, giving one flat line for the whole walk.
                    List<LatLonPoint> latLonPointList = new ArrayList<>(segmentBean.steps.size());
                    for (StepBean stepBean : segmentBean.steps) {
                        List<List<String>> polylines = stepBean.polyline;
                        for (List<String> stringList : polylines) {
                            LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                            latLonPointList.add(latLonPoint);
                        }
                    }
                    routeBusWalkItem.setPolyline(latLonPointList);
                    // convertWalkStep catches its own parse errors, so a bad step there only
                    // shortens the nested step list and does not end this conversion.
                    routeBusWalkItem.setSteps(convertWalkStep(segmentBean.steps));
                    busStepV3.setWalk(routeBusWalkItem);
                } else if (convertTrafficToDigitType(segmentBean.trafficType, segmentBean.type) == ITEM_BUS) {
                    RouteBusLineItem mTransitLine = new RouteBusLineItem();
                    // A bus segment needs numeric duration and distance, and its polyline is
                    // flattened across steps in the same way as the walk branch.
                    mTransitLine.setDuration(Float.parseFloat(segmentBean.duration));
                    mTransitLine.setDistance(Float.parseFloat(segmentBean.distance));
                    List<LatLonPoint> latLonPointList = new ArrayList<>(segmentBean.steps.size());
                    for (StepBean stepBean : segmentBean.steps) {
                        List<List<String>> polylines = stepBean.polyline;
                        for (List<String> stringList : polylines) {
                            LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                            latLonPointList.add(latLonPoint);
                        }
                    }
                    mTransitLine.setPolyline(latLonPointList);
                    BusStationItem busStationItem = new BusStationItem();
                    // A station object is set even when the stop is missing, so the line always
                    // has departure and arrival stations, possibly without a name or location. The
                    // stop's lat field goes first, since LatLonPoint is latitude first.
                    if (segmentBean.departureStop!=null){
                        busStationItem.setBusStationName(segmentBean.departureStop.name);
                        LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(segmentBean.departureStop.lat), Float.parseFloat(segmentBean.departureStop.lon));
                        busStationItem.setLatLonPoint(latLonPoint);
                    }
                    mTransitLine.setDepartureBusStation(busStationItem);
                    BusStationItem busStationItemarrive = new BusStationItem();
                    if (segmentBean.arrivalStop!=null){
                        busStationItemarrive.setBusStationName(segmentBean.arrivalStop.name);
                        LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(segmentBean.arrivalStop.lat), Float.parseFloat(segmentBean.arrivalStop.lon));
                        busStationItemarrive.setLatLonPoint(latLonPoint);
                    }

                    mTransitLine.setArrivalBusStation(busStationItemarrive);
                    // Integer.parseInt accepts only whole-number text, so "3" gives 4 while "3.0"
                    // throws and ends the conversion; convertViaNum parses the same field as a
                    // double instead.
                    mTransitLine.setPassStationNum(Integer.parseInt(segmentBean.viaNum)+1);
                    busStepV3.setBusLine(mTransitLine);
                } else if (convertTrafficToDigitType(segmentBean.trafficType, segmentBean.type) == ITEM_SUBWAY) {
                    RouteRailwayItem routeRailwayItem = new RouteRailwayItem();
                    // The railway item gets only a distance: no duration or polyline is set from
                    // the segment.
                    routeRailwayItem.setDistance(Float.parseFloat(segmentBean.distance));
                    if (segmentBean.departureStop!=null){
                        RailwayStationItem departureStop = new RailwayStationItem();
                        // The station name comes from the segment's originName (and
                        // destinationName below), not from the stop's own name field as in the bus
                        // branch. When a stop is null the railway item gets no station at all,
                        // whereas the bus branch sets an empty one.
                        departureStop.setName(segmentBean.originName);
                        departureStop.setLocation(new LatLonPoint(Float.parseFloat(segmentBean.departureStop.lat), Float.parseFloat(segmentBean.departureStop.lon)));
                        routeRailwayItem.setDeparturestop(departureStop);
                    }

                    if (segmentBean.arrivalStop!=null){
                        RailwayStationItem arrivaltop = new RailwayStationItem();
                        arrivaltop.setName(segmentBean.destinationName);
                        arrivaltop.setLocation(new LatLonPoint(Float.parseFloat(segmentBean.arrivalStop.lat), Float.parseFloat(segmentBean.arrivalStop.lon)));
                        routeRailwayItem.setArrivalstop(arrivaltop);
                    }
                    // Intermediate stations carry only a location, with no name, and a null or
                    // empty list leaves the via stops unset.
                    if (!CollectionUtils.isEmpty(segmentBean.viaStops)){
                        List<RailwayStationItem> viaStop = new ArrayList<>(segmentBean.viaStops.size());
                        for (ViaStopBean viaStopBean : segmentBean.viaStops){
                            RailwayStationItem vias = new RailwayStationItem();
                            vias.setLocation(new LatLonPoint(Float.parseFloat(viaStopBean.lat), Float.parseFloat(viaStopBean.lon)));
                            viaStop.add(vias);
                        }
                        routeRailwayItem.setViastops(viaStop);
                    }
                    busStepV3.setRailway(routeRailwayItem);
                } else if (convertTrafficToDigitType(segmentBean.trafficType, segmentBean.type) == ITEM_TAXI) {
                    TaxiItemV2 taxiItemV2 = new TaxiItemV2();
                    taxiItemV2.setDistance(Float.parseFloat(segmentBean.distance));
                    taxiItemV2.setDuration(Float.parseFloat(segmentBean.duration));
                    // convertLatLonPoint returns null for a malformed or one-part string, so a
                    // present but unparseable origin or destination is set as null instead of
                    // being skipped.
                    if (!TextUtils.isEmpty(segmentBean.origin)){
                        taxiItemV2.setOrigin(convertLatLonPoint(segmentBean.origin));
                    }
                    if (!TextUtils.isEmpty(segmentBean.destination)){
                        taxiItemV2.setDestination(convertLatLonPoint(segmentBean.destination));
                    }
                    List<LatLonPoint> latLonPointList = new ArrayList<>(segmentBean.steps.size());
                    for (StepBean stepBean : segmentBean.steps) {
                        List<List<String>> polylines = stepBean.polyline;
                        for (List<String> stringList : polylines) {
                            LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(stringList.get(1)), Float.parseFloat(stringList.get(0)));
                            latLonPointList.add(latLonPoint);
                        }
                    }
                    taxiItemV2.setPolyline(latLonPointList);
                    busStepV3.setTaxi(taxiItemV2);
                } else if (convertTrafficToDigitType(segmentBean.trafficType, segmentBean.type) == ITEM_EBICYCLING) {
                    // E-bike segments carry only their converted ride steps; the segment's
                    // distance and duration are not copied.
                    busStepV3.setEBicyclings(convertRideStep(segmentBean.steps));
                }

                // Reached for every segment kind, so unmatched kinds still take a position in the
                // list.
                driveStepList.add(busStepV3);
            }
            return driveStepList;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return driveStepList;
    }

    //路线项类型
    public static final int ITEM_INVALID = -1;
    /**
     * This class compares these values only for equality, so just their distinctness matters here;
     * numeric order does not follow list order (ITEM_SUBWAY is below ITEM_BUS, and ITEM_BICYCLING
     * has five digits).
     */
    public static final int ITEM_START_POINT = 1000;
    public static final int ITEM_WALKING = 1001;
    public static final int ITEM_TAXI = 1002;
    public static final int ITEM_EBICYCLING = 1003;
    public static final int ITEM_BUS = 1006;
    public static final int ITEM_SUBWAY = 1005;
    public static final int ITEM_AIR_BUS = 1007;
    /**
     * No segment string maps to ITEM_TRAIN in convertTrafficToDigitType, so that method never
     * returns it.
     */
    public static final int ITEM_TRAIN = 1008;
    public static final int ITEM_END_POINT = 2000;
    public static final int ITEM_BICYCLING = 10004;
}
