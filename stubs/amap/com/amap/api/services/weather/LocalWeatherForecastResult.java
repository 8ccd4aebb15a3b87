// Stand-in for the AMap search SDK's LocalWeatherForecastResult: the data file holds no forecasts,
// and the code asks for live weather only.
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
