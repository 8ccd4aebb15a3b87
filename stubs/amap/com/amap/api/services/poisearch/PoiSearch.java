// Stand-in for the AMap search SDK's PoiSearch (a cloud service): searches places.txt by keyword
// (name, address or type), type and city, or around a centre (nearest first, within the radius when
// it is above 0), and answers one page on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String mQueryString;
        private final String mCategory;
        private final String mCity;
        private int mPageSize = 20;
        private int mPageNum = 1;
        private String mExtensions = "base";

        public Query(String query, String ctgr, String city) {
            mQueryString = query;
            mCategory = ctgr;
            mCity = city;
        }

        public void setPageSize(int size) {
            mPageSize = size;
        }

        public void setPageNum(int pageNum) {
            mPageNum = pageNum;
        }

        /** 页码从 1 开始 */
        public int getPageNum() {
            return mPageNum;
        }

        /**
         * The value is stored but search never reads it, so items carry the same fields whatever
         * it is, unlike the SDK, where "all" asks the service for richer detail.
         */
        public void setExtensions(String extensions) {
            mExtensions = extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint mCenter;
        private final int mRadiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            mCenter = center;
            mRadiusInMeters = radiusInMeters;
        }
    }

    private final Query mQuery;
    private SearchBound mBound;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        mQuery = query;
    }

    public void setBound(SearchBound bound) {
        mBound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        ServiceData.post(() -> {
            if (mListener == null) {
                return;
            }
            // 关键字、类型和范围都没有时为无效参数
            if (mQuery == null || mQuery.mPageNum < 1 || mQuery.mPageSize < 1
                    || (TextUtils.isEmpty(mQuery.mQueryString) && TextUtils.isEmpty(mQuery.mCategory) && mBound == null)) {
                mListener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            try {
                mListener.onPoiSearched(search(), AMapException.CODE_AMAP_SUCCESS);
            } catch (IOException e) {
                mListener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_IO_EXCEPTION);
            }
        });
    }

    private PoiResult search() throws IOException {
        LatLonPoint center = mBound == null ? null : mBound.mCenter;
        List<PoiItem> found = new ArrayList<>();
        for (ServiceData.Row row : ServiceData.places()) {
            PoiItem item = row.toPoiItem(center);
            // A city term always drops places outside that city, which the SDK does only when city
            // limit is set; without it the SDK may also return places from other cities.
            if (matches(mQuery.mQueryString, item.getTitle(), item.getSnippet(), item.getTypeDes())
                    && matches(mQuery.mCategory, item.getTypeDes())
                    && matches(mQuery.mCity, item.getCityName(), item.getCityCode(), item.getAdCode())
                    && (center == null || mBound.mRadiusInMeters <= 0 || item.getDistance() <= mBound.mRadiusInMeters)) {
                found.add(item);
            }
        }
        if (center != null) {
            found.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        int from = Math.min((mQuery.mPageNum - 1) * mQuery.mPageSize, found.size());
        int to = Math.min(from + mQuery.mPageSize, found.size());
        int pageCount = (found.size() + mQuery.mPageSize - 1) / mQuery.mPageSize;
        return new PoiResult(mQuery, new ArrayList<>(found.subList(from, to)), pageCount);
    }

    /** An empty term matches everything; "贵阳" matches "贵阳市". */
    private static boolean matches(String term, String... fields) {
        if (TextUtils.isEmpty(term)) {
            return true;
        }
        for (String field : fields) {
            if (field != null && field.contains(term)) {
                return true;
            }
        }
        return false;
    }
}
