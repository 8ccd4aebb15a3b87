/*
 * Holds one leg of a public-transport route plan: an optional walk, a list of bus lines, station
 * entrance and exit doorways, a railway segment, a taxi segment and a list of e-bike ride steps.
 * Each part is a Parcelable type from the AMap route library, and the class is written to and
 * rebuilt from a Parcel field by field. getBusLine and setBusLine work only on the first element
 * of the bus-line list.
 */
package com.lorderen.lib.amap.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.route.Doorway;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.amap.api.services.route.RouteBusWalkItem;
import com.amap.api.services.route.RouteRailwayItem;
import com.amap.api.services.route.TaxiItemV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交换乘段，包括步行，公交乘坐以及地铁乘坐。
 */
public class BusStepV3 implements Parcelable {
	private RouteBusWalkItem mWalk;
	private List<RouteBusLineItem> mBusLines;
	private Doorway mEntrance;
	private Doorway mExit;
	private RouteRailwayItem mRailway;
	private TaxiItemV2 mTaxi;
	private List<RideStep> mEBicyclingSteps;
	/**
	 * Starts both lists empty rather than null, so getBusLine returns null instead of failing and
	 * setBusLine can add a first element.
	 */
	public BusStepV3() {
		mBusLines = new ArrayList<RouteBusLineItem>();
		mEBicyclingSteps = new ArrayList<RideStep>();
	}



	/**
	 * {@hide}
	 */
	protected BusStepV3(Parcel in) {
		// Reads in exactly the order writeToParcel writes: walk, bus lines, entrance, exit,
		// railway, taxi, then e-bike steps. Reordering either side shifts every later field.
		mWalk = in.readParcelable(RouteBusWalkItem.class.getClassLoader());
		mBusLines = in.createTypedArrayList(RouteBusLineItem.CREATOR);
		mEntrance = in.readParcelable(Doorway.class.getClassLoader());
		mExit = in.readParcelable(Doorway.class.getClassLoader());
		mRailway = in.readParcelable(RouteRailwayItem.class.getClassLoader());
		mTaxi = in.readParcelable(TaxiItemV2.class.getClassLoader());
		mEBicyclingSteps = in.createTypedArrayList(RideStep.CREATOR);
	}


	public List<RideStep> getEBicyclings() {
		return mEBicyclingSteps;
	}
	public void setEBicyclings(List<RideStep> mEBicyclingSteps) {
		this.mEBicyclingSteps = mEBicyclingSteps;
	}
	/**
	 * 获取 公共汽车段步行的部分。
	 */
	public RouteBusWalkItem getWalk() {
		return mWalk;
	}

	/**
	 * {@hide}
	 */
	public void setWalk(RouteBusWalkItem walk) {
		mWalk = walk;
	}

	/**
	 * 线路列表。
	 */
	public List<RouteBusLineItem> getBusLines() {
		return mBusLines;
	}

	/**
	 * {@hide}
	 */
	public void setBusLines(List<RouteBusLineItem> busLines) {
		mBusLines = busLines;
	}

	/**
	 * {@hide}
	 */
	public void setBusLine(RouteBusLineItem busLine) {
		// Does nothing once setBusLines has replaced the list with null. An empty list gets the
		// item appended and then set again at index 0, leaving one element; for [a, b], passing x
		// gives [x, b].
		if (mBusLines == null) {
			return;
		}
		if (mBusLines.size() == 0) {
			mBusLines.add(busLine);
		}
		mBusLines.set(0, busLine);
	}

	/**
	 * 构成线路。
	 */
	public RouteBusLineItem getBusLine() {
		if (mBusLines == null || mBusLines.size() == 0) {
			return null;
		}
		return mBusLines.get(0);
	}

	/**
	 * 起点所在公交段入站口。
	 */
	public Doorway getEntrance() {
		return mEntrance;
	}

	/**
	 * {@hide}
	 */
	public void setEntrance(Doorway entrance) {
		mEntrance = entrance;
	}

	/**
	 * 终点所在公交段出站口。
	 */
	public Doorway getExit() {
		return mExit;
	}

	/**
	 * {@hide}
	 */
	public void setExit(Doorway exit) {
		mExit = exit;
	}

	/**
	 * 铁路（火车、地铁）信息。
	 */
	public RouteRailwayItem getRailway() {
		return mRailway;
	}

	/**
	 * {@hide}
	 */
	public void setRailway(RouteRailwayItem railway) {
		mRailway = railway;
	}

	/**
	 * 获取 打车信息 taxi。
	 */
	public TaxiItemV2 getTaxi() {
		return mTaxi;
	}

	/**
	 * {@hide}
	 */
	public void setTaxi(TaxiItemV2 taxi) {
		mTaxi = taxi;
	}

	public static final Parcelable.Creator<BusStepV3> CREATOR = new Parcelable.Creator<BusStepV3>() {
		public BusStepV3 createFromParcel(Parcel in) {
			return new BusStepV3(in);
		}

		public BusStepV3[] newArray(int size) {
			return new BusStepV3[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(mWalk, flags);
		// writeTypedList records a null list as length -1, and createTypedArrayList reads that
		// back as null, so a null list stays null after the round trip.
		out.writeTypedList(mBusLines);
		out.writeParcelable(mEntrance, flags);
		out.writeParcelable(mExit, flags);
		out.writeParcelable(mRailway, flags);
		out.writeParcelable(mTaxi, flags);
		out.writeTypedList(mEBicyclingSteps);
	}
}
