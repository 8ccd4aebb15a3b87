// Part of the AMap search stand-in (no SDK class): reads places.txt beside this class from the class
// path (the build copies stubs/amap/**/*.txt) and posts answers to the main thread as the SDK's
// asynchronous searches do.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ServiceData {

    /** One row of the data file: a place (P) or a city's live weather (W). */
    public static final class Row {
        public final String[] cols;

        Row(String[] cols) {
            this.cols = cols;
        }

        /** Place rows: latitude, longitude as a point. */
        public LatLonPoint point() {
            return new LatLonPoint(Double.parseDouble(cols[8]), Double.parseDouble(cols[9]));
        }

        /** Place rows as the PoiItem the search returns; distance in metres from the centre, or -1. */
        public PoiItem toPoiItem(LatLonPoint center) {
            PoiItem item = new PoiItem(cols[5] + "-" + cols[0], point(), cols[0], cols[1]);
            item.setProvinceName(cols[2]);
            item.setCityName(cols[3]);
            item.setAdName(cols[4]);
            item.setAdCode(cols[5]);
            item.setCityCode(cols[6]);
            item.setTypeDes(cols[7]);
            item.setDistance(center == null ? -1 : (int) Math.round(distance(center, point())));
            return item;
        }
    }

    private static List<Row> sPlaces;
    private static List<Row> sWeathers;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ServiceData() {
    }

    public static synchronized List<Row> places() throws IOException {
        load();
        return sPlaces;
    }

    public static synchronized List<Row> weathers() throws IOException {
        load();
        return sWeathers;
    }

    public static void post(Runnable answer) {
        MAIN.post(answer);
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static void load() throws IOException {
        if (sPlaces != null) {
            return;
        }
        InputStream in = ServiceData.class.getResourceAsStream("places.txt");
        if (in == null) {
            throw new IOException("places.txt not on the class path");
        }
        List<Row> places = new ArrayList<>();
        List<Row> weathers = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] cols = line.split("\t");
                if (cols[0].equals("P")) {
                    places.add(new Row(java.util.Arrays.copyOfRange(cols, 1, cols.length)));
                } else if (cols[0].equals("W")) {
                    weathers.add(new Row(java.util.Arrays.copyOfRange(cols, 1, cols.length)));
                }
            }
        }
        sPlaces = places;
        sWeathers = weathers;
    }
}
