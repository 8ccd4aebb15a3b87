/*
 * Describes one row of a multi-type route list. routeType picks the row kind: a start point, then
 * walking, e-bike, bicycle, subway, bus or train legs, then an end point. The nested bean that
 * matches the kind carries that leg's details. getItemType hands routeType to the multi-item
 * adapter library, which picks a layout for each row. The outer bean and all six nested beans are
 * Parcelable, so a route can go into a Bundle or Intent. Each class writes its fields in a fixed
 * order that its Parcel constructor reads back step by step.
 */
package com.lorderen.app.maas.guiyang.ui.travel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RouteDetailBean implements MultiItemEntity, Parcelable {

    /**
     * 路线开始的默认地点
     */
    public static final int ROUTE_START_POINT = 0;
    /**
     * The leg values 1 to 6 sit between the start marker (0) and the end marker (7), so the eight
     * values run in route order. Rows are told apart only by this number, so a new kind needs a
     * value not already used here.
     */
    public static final int ROUTE_WALKING = 1;//步行
    public static final int ROUTE_ELECTRIC_BICYCLE = 2;//电动自行车
    public static final int ROUTE_BICYCLE = 3; //自行车
    public static final int ROUTE_SUBWAY = 4;//地铁
    public static final int ROUTE_BUS = 5;//公交
    public static final int ROUTE_TRAIN = 6;//火车
    /**
     * 路线结束的默认地点
     */
    public static final int ROUTE_END_POINT = 7;
    /**
     * Public and unchecked, so any int is accepted, including values outside 0 to 7.
     */
    public int routeType;

    /**
     * Leaves routeType at 0, which equals ROUTE_START_POINT, and every leg bean and the name null.
     */
    public RouteDetailBean() {

    }

    public RouteDetailBean(int routeType) {
        this.routeType = routeType;
    }

    /**
     * Sets only the type and a label, which suits rows that need a name but no leg bean.
     */
    public RouteDetailBean(int routeType, String name) {
        this.routeType = routeType;
        this.name = name;
    }

    /**
     * There is one field per travel mode. Nothing here ties them to routeType or stops more than
     * one from being set, so a reader should look at the field that matches the type.
     */
    public WalkBean walkBean;
    public ElectricBicycleBean electricBicycleBean;
    public BicycleBean bicycleBean;
    /**
     * Inside this class the name SubwayBean resolves to the nested RouteDetailBean.SubwayBean
     * below, not to the top-level SubwayBean in the same package.
     */
    public SubwayBean subwayBean;
    public BusBean busBean;
    public TrainBean trainBean;
    public String name;

    @Override
    public int getItemType() {
        return routeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.routeType);
        // writeParcelable accepts null and writes a null marker, so legs that are not set come
        // back as null after the round trip.
        dest.writeParcelable(this.walkBean, flags);
        dest.writeParcelable(this.electricBicycleBean, flags);
        dest.writeParcelable(this.busBean, flags);
        dest.writeParcelable(this.subwayBean, flags);
        dest.writeParcelable(this.trainBean, flags);
        dest.writeString(this.name);
        dest.writeParcelable(this.bicycleBean, flags);
    }

    /**
     * Mirrors writeToParcel step for step. Each nested bean is rebuilt through its own CREATOR,
     * using that class's class loader.
     */
    protected RouteDetailBean(Parcel in) {
        this.routeType = in.readInt();
        this.walkBean = in.readParcelable(WalkBean.class.getClassLoader());
        this.electricBicycleBean = in.readParcelable(ElectricBicycleBean.class.getClassLoader());
        this.busBean = in.readParcelable(BusBean.class.getClassLoader());
        this.subwayBean = in.readParcelable(SubwayBean.class.getClassLoader());
        this.trainBean = in.readParcelable(TrainBean.class.getClassLoader());
        this.name = in.readString();
        this.bicycleBean = in.readParcelable(BicycleBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks up this static CREATOR to rebuild instances; newArray only
     * allocates an empty typed array.
     */
    public static final Creator<RouteDetailBean> CREATOR = new Creator<RouteDetailBean>() {
        @Override
        public RouteDetailBean createFromParcel(Parcel source) {
            return new RouteDetailBean(source);
        }

        @Override
        public RouteDetailBean[] newArray(int size) {
            return new RouteDetailBean[size];
        }
    };

    /**
     * 步行
     */
    public static class WalkBean implements Parcelable {
        /**
         * A walking leg; distance and time are display strings, and no unit or format is checked
         * here.
         */
        public String distance; // 步行距离
        public String time; // 步行时间


        public WalkBean() {

        }

        public WalkBean(String distance, String time) {
            this.distance = distance;
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as distance then time; the Parcel constructor below reads the same two
            // strings in the same order.
            dest.writeString(this.distance);
            dest.writeString(this.time);
        }

        protected WalkBean(Parcel in) {
            this.distance = in.readString();
            this.time = in.readString();
        }

        public static final Creator<WalkBean> CREATOR = new Creator<WalkBean>() {
            @Override
            public WalkBean createFromParcel(Parcel source) {
                return new WalkBean(source);
            }

            @Override
            public WalkBean[] newArray(int size) {
                return new WalkBean[size];
            }
        };
    }

    /**
     * 电瓶车
     */
    public static class ElectricBicycleBean implements Parcelable {
        /**
         * An e-bike leg with a parking location, time, distance and fee, all as free-form strings.
         */
        public String stopPoint; // 停车位置
        public String time; // 行车时间
        public String distance; // 行车距离
        public String money; // 行车费用

        public ElectricBicycleBean(String stopPoint, String time, String distance, String money) {
            this.stopPoint = stopPoint;
            this.time = time;
            this.distance = distance;
            this.money = money;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as stopPoint, time, distance, money. The Parcel constructor reads the same
            // four strings in the same order, so a new field must be added to both at the same
            // position.
            dest.writeString(this.stopPoint);
            dest.writeString(this.time);
            dest.writeString(this.distance);
            dest.writeString(this.money);
        }

        /**
         * Leaves all four fields null; writeString accepts null, so such an instance still parcels
         * and comes back with nulls.
         */
        public ElectricBicycleBean() {
        }

        protected ElectricBicycleBean(Parcel in) {
            this.stopPoint = in.readString();
            this.time = in.readString();
            this.distance = in.readString();
            this.money = in.readString();
        }

        public static final Creator<ElectricBicycleBean> CREATOR = new Creator<ElectricBicycleBean>() {
            @Override
            public ElectricBicycleBean createFromParcel(Parcel source) {
                return new ElectricBicycleBean(source);
            }

            @Override
            public ElectricBicycleBean[] newArray(int size) {
                return new ElectricBicycleBean[size];
            }
        };
    }

    /**
     * 自行车
     */
    public static class BicycleBean implements Parcelable {
        /**
         * A bicycle leg with a start station, time and distance; unlike the e-bike leg it has no
         * parking point or fee.
         */
        public String startPoint; // 起点站点
        public String time; // 行车时间
        public String distance; // 行车距离

        public BicycleBean(String startPoint, String time, String distance) {
            this.startPoint = startPoint;
            this.time = time;
            this.distance = distance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as startPoint, time, distance; the Parcel constructor below must keep this
            // order.
            dest.writeString(this.startPoint);
            dest.writeString(this.time);
            dest.writeString(this.distance);
        }

        public BicycleBean() {
        }

        protected BicycleBean(Parcel in) {
            this.startPoint = in.readString();
            this.time = in.readString();
            this.distance = in.readString();
        }

        public static final Creator<BicycleBean> CREATOR = new Creator<BicycleBean>() {
            @Override
            public BicycleBean createFromParcel(Parcel source) {
                return new BicycleBean(source);
            }

            @Override
            public BicycleBean[] newArray(int size) {
                return new BicycleBean[size];
            }
        };
    }

    /**
     * 地铁
     */
    public static class SubwayBean implements Parcelable {
        /**
         * A subway leg with a line number, entrance and exit, direction, time, description and a
         * plain list of stop names. The stops are strings here, not the station-type rows of the
         * top-level SubwayBean.
         */
        public String lineNo;   // 地铁路线编号
        public String entrancePort;  // 入站口
        public String exitPort;  // 出站口
        public String direction;   // 方向
        public String time;    // 车次（时间）
        public String desc;   // 描述说明
        public List<String> stations;   // 地铁线路站点

        public SubwayBean(String lineNo, String entrancePort, String exitPort, String direction, String time, String desc, List<String> stations) {
            this.lineNo = lineNo;
            this.entrancePort = entrancePort;
            this.exitPort = exitPort;
            this.direction = direction;
            this.time = time;
            this.desc = desc;
            // Keeps the caller's list itself, not a copy, so later changes to that list show up in
            // this bean.
            this.stations = stations;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lineNo);
            dest.writeString(this.entrancePort);
            dest.writeString(this.exitPort);
            dest.writeString(this.direction);
            dest.writeString(this.time);
            dest.writeString(this.desc);
            // writeStringList writes a length and then each string, or a length of -1 for a null
            // list. createStringArrayList reads that back as a new ArrayList, or as null, so the
            // rebuilt bean never shares the original list.
            dest.writeStringList(this.stations);
        }

        public SubwayBean() {
        }

        protected SubwayBean(Parcel in) {
            this.lineNo = in.readString();
            this.entrancePort = in.readString();
            this.exitPort = in.readString();
            this.direction = in.readString();
            this.time = in.readString();
            this.desc = in.readString();
            this.stations = in.createStringArrayList();
        }

        public static final Creator<SubwayBean> CREATOR = new Creator<SubwayBean>() {
            @Override
            public SubwayBean createFromParcel(Parcel source) {
                return new SubwayBean(source);
            }

            @Override
            public SubwayBean[] newArray(int size) {
                return new SubwayBean[size];
            }
        };
    }

    /**
     * 公交
     */
    public static class BusBean implements Parcelable {
        /**
         * A bus leg with line, direction, next arrival time, start and end stops, stop list, route
         * status, fee and time.
         */
        public String lineNo; // 路线线路编号
        public String direction; // 方向
        public String nextStationArrivalTime; // 下一站到站时间
        public String startBusStation;  // 起点站点
        public String endBusStation;    // 终点站点
        public List<String> stations; // 站点集合
        public String routeStatus;  // 路线状态
        public String money;    // 费用
        private String time; // 车次（时间）



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order differs from the field order: start stop, end stop, status, line,
            // direction, next arrival, stations, fee, time. The Parcel constructor follows this
            // same sequence, so both must change together.
            dest.writeString(this.startBusStation);
            dest.writeString(this.endBusStation);
            dest.writeString(this.routeStatus);
            dest.writeString(this.lineNo);
            dest.writeString(this.direction);
            dest.writeString(this.nextStationArrivalTime);
            dest.writeStringList(this.stations);
            dest.writeString(this.money);
            dest.writeString(this.time);
        }

        /**
         * This is the only public constructor, so the public fields are filled by assignment after
         * creation.
         */
        public BusBean() {
        }

        protected BusBean(Parcel in) {
            this.startBusStation = in.readString();
            this.endBusStation = in.readString();
            this.routeStatus = in.readString();
            this.lineNo = in.readString();
            this.direction = in.readString();
            this.nextStationArrivalTime = in.readString();
            this.stations = in.createStringArrayList();
            this.money = in.readString();
            this.time = in.readString();
        }

        public static final Creator<BusBean> CREATOR = new Creator<BusBean>() {
            @Override
            public BusBean createFromParcel(Parcel source) {
                return new BusBean(source);
            }

            @Override
            public BusBean[] newArray(int size) {
                return new BusBean[size];
            }
        };
    }

    /**
     * 火车
     */
    public static class TrainBean implements Parcelable {
        /**
         * A train leg; distance has no comment of its own but is parcelled like the other strings,
         * between time and money.
         */
        public String entrance; // 入站口
        public String exit;  // 出站口
        public String trainType;  // 车型
        public String time;   // 时间
        public String distance;
        public String money;   // 费用
        public String trainNo;   // 车次编号
        public String direction;   // 行车方向
        public List<String> stations;   // 站点

        /**
         * Takes all nine values in field order; the stations list is stored by reference, not
         * copied.
         */
        public TrainBean(String entrance, String exit, String trainType, String time, String distance, String money, String trainNo, String direction, List<String> stations) {
            this.entrance = entrance;
            this.exit = exit;
            this.trainType = trainType;
            this.time = time;
            this.distance = distance;
            this.money = money;
            this.trainNo = trainNo;
            this.direction = direction;
            this.stations = stations;
        }

        public TrainBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The parcel order here matches the field declaration order, ending with the stations
            // list, which is written as a length and then strings.
            dest.writeString(this.entrance);
            dest.writeString(this.exit);
            dest.writeString(this.trainType);
            dest.writeString(this.time);
            dest.writeString(this.distance);
            dest.writeString(this.money);
            dest.writeString(this.trainNo);
            dest.writeString(this.direction);
            dest.writeStringList(this.stations);
        }

        protected TrainBean(Parcel in) {
            this.entrance = in.readString();
            this.exit = in.readString();
            this.trainType = in.readString();
            this.time = in.readString();
            this.distance = in.readString();
            this.money = in.readString();
            this.trainNo = in.readString();
            this.direction = in.readString();
            this.stations = in.createStringArrayList();
        }

        public static final Creator<TrainBean> CREATOR = new Creator<TrainBean>() {
            @Override
            public TrainBean createFromParcel(Parcel source) {
                return new TrainBean(source);
            }

            @Override
            public TrainBean[] newArray(int size) {
                return new TrainBean[size];
            }
        };
    }
}
