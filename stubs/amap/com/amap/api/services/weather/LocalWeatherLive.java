// Stand-in for the AMap search SDK's LocalWeatherLive: a city's live weather.
package com.amap.api.services.weather;

public class LocalWeatherLive {

    private final String mCity;
    private final String mWeather;
    private final String mTemperature;
    private final String mReportTime;

    /** A W row of places.txt: city, adcode, weather, temperature, wind, power, humidity, report time. */
    LocalWeatherLive(String[] cols) {
        mCity = cols[0];
        mWeather = cols[2];
        mTemperature = cols[3];
        mReportTime = cols[7];
    }

    public String getCity() {
        return mCity;
    }

    public String getWeather() {
        return mWeather;
    }

    /** 摄氏度 */
    public String getTemperature() {
        return mTemperature;
    }

    public String getReportTime() {
        return mReportTime;
    }
}
