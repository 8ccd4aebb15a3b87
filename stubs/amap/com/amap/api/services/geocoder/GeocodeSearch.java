// Stand-in for the AMap search SDK's GeocodeSearch (a cloud service): reverse-geocodes a point to the
// nearest place of places.txt (its province, city, district and street) with the places inside the
// query's radius as POIs, and answers on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        ServiceData.post(() -> {
            if (mListener == null) {
                return;
            }
            if (query == null || query.point == null) {
                mListener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            try {
                mListener.onRegeocodeSearched(new RegeocodeResult(query, regeocode(query)), AMapException.CODE_AMAP_SUCCESS);
            } catch (IOException e) {
                mListener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        });
    }

    /**
     * The query's extensions and coordinate type are never read, so POIs come back even with the
     * default "base", whereas the SDK returns POIs only when extensions is "all"; the door number
     * of the street is always empty here.
     */
    private static RegeocodeAddress regeocode(RegeocodeQuery query) throws IOException {
        List<PoiItem> places = new ArrayList<>();
        for (ServiceData.Row row : ServiceData.places()) {
            places.add(row.toPoiItem(query.point));
        }
        places.sort(Comparator.comparingInt(PoiItem::getDistance));
        PoiItem nearest = places.get(0);
        List<PoiItem> pois = new ArrayList<>();
        for (PoiItem place : places) {
            if (place.getDistance() <= query.radius) {
                pois.add(place);
            }
        }
        String format = nearest.getProvinceName() + nearest.getCityName() + nearest.getAdName() + nearest.getSnippet();
        return new RegeocodeAddress(format, nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(),
                nearest.getAdName(), nearest.getAdCode(), new StreetNumber(nearest.getSnippet(), ""), pois);
    }
}
