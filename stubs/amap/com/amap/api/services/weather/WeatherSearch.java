// Stand-in for the AMap search SDK's WeatherSearch (a cloud service): answers live weather for a city
// of places.txt on the main thread; an unknown city or a forecast query is an invalid parameter.
package com.amap.api.services.weather;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceData;

import java.io.IOException;

public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery mQuery;
    private OnWeatherSearchListener mListener;

    public WeatherSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setQuery(WeatherSearchQuery query) {
        mQuery = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        mListener = listener;
    }

    public void searchWeatherAsyn() {
        ServiceData.post(() -> {
            if (mListener == null) {
                return;
            }
            // Where the SDK would fetch and deliver a forecast, this stub answers with null and
            // the invalid-parameter code; a null query gets the same answer on the forecast
            // callback, not the live one.
            if (mQuery == null || mQuery.type != WeatherSearchQuery.WEATHER_TYPE_LIVE) {
                mListener.onWeatherForecastSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            try {
                for (ServiceData.Row row : ServiceData.weathers()) {
                    // 城市名或区划编码，"贵阳" 也匹配 "贵阳市"
                    if (!TextUtils.isEmpty(mQuery.city) && (row.cols[0].contains(mQuery.city) || row.cols[1].equals(mQuery.city))) {
                        mListener.onWeatherLiveSearched(new LocalWeatherLiveResult(mQuery, new LocalWeatherLive(row.cols)),
                                AMapException.CODE_AMAP_SUCCESS);
                        return;
                    }
                }
                mListener.onWeatherLiveSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            } catch (IOException e) {
                mListener.onWeatherLiveSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        });
    }
}
