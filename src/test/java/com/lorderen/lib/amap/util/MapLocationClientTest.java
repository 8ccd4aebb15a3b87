/*
 * Robolectric tests of MapLocationClient on the stubbed AMapLocationClient, which reads its
 * position from the amap.location system property and posts its reports to the main looper. Each
 * test sets the property, starts a client whose callback collects reports in mReports, and
 * advances the paused main looper with idle so the posted locating runs happen. The property is
 * cleared after every test so the next one falls back to the default position.
 */
package com.lorderen.lib.amap.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.lorderen.lib.amap.bean.MapLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Locating through MapLocationClient: the device position set by "amap.location", converted by MapUtils. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapLocationClientTest {

    /**
     * Every report handed to the callback, in order; a null entry is a rejected position.
     */
    private final List<MapLocation> mReports = new ArrayList<>();

    @Before
    public void setUp() {
        // Gives the map module the application context before any client is built.
        MapContextUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        System.clearProperty(AMapLocationClient.PROPERTY_LOCATION);
    }

    private void idle(int seconds) {
        // Runs the main-looper tasks due within the given seconds and moves Robolectric's clock,
        // so delayed repeats fire too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void oneShotReportsTheSetLocationOnceAndRejectsZeroFix() {
        System.setProperty(AMapLocationClient.PROPERTY_LOCATION, "26.5832,106.7127,贵阳市,云岩区,中华北路1号");
        // An interval of -1 asks for a single report, as the one entry after ten idle seconds
        // shows.
        MapLocationClient.build().startLocation(mReports::add, -1);
        idle(10);
        assertEquals(1, mReports.size());
        MapLocation location = mReports.get(0);
        assertEquals(26.5832, location.latitude, 1e-9);
        assertEquals(106.7127, location.longitude, 1e-9);
        assertEquals("贵阳市", location.city);
        assertEquals("云岩区", location.district);
        assertEquals("中华北路1号", location.address);

        // 经纬度 0.0 视为无效定位
        System.setProperty(AMapLocationClient.PROPERTY_LOCATION, "0,0,,,somewhere");
        MapLocationClient.build().startLocation(mReports::add, -1);
        idle(10);
        assertEquals(2, mReports.size());
        // A 0,0 position reaches the callback as null rather than as a location.
        assertNull(mReports.get(1));
    }

    @Test
    public void continuousReportsAtTheIntervalUntilStopped() {
        MapLocationClient client = MapLocationClient.build();
        // The interval is in milliseconds: one report every 3 seconds.
        client.startLocation(mReports::add, 3000);
        idle(0);
        // The first report is posted at once, so idling zero seconds runs it.
        assertEquals(1, mReports.size());
        idle(6);
        // Six more seconds bring repeats at 3 s and 6 s, three reports in all.
        assertEquals(3, mReports.size());
        // 默认位置在贵阳
        assertEquals("贵阳市", mReports.get(2).city);

        client.stopLocation();
        idle(30);
        // After stopLocation no further reports arrive, even thirty seconds on.
        assertEquals(3, mReports.size());
    }

    @Test
    public void fixWithoutAddressIsReverseGeocodedToTheNearestPlace() {
        System.setProperty(AMapLocationClient.PROPERTY_LOCATION, "26.5713,106.7122,贵阳市,,");
        MapLocationClient.build().startLocation(mReports::add, -1);
        idle(1);
        assertEquals(1, mReports.size());
        MapLocation location = mReports.get(0);
        // The property gives no district or address, so the district, ad code, address and name
        // expected here must come from reverse geocoding in MapLocationClient, while the latitude
        // stays the one the device reported.
        assertEquals("南明区", location.district);
        assertEquals("520102", location.adCode);
        assertEquals("贵州省贵阳市南明区翠微巷8号", location.address);
        assertEquals("甲秀楼", location.name);
        assertEquals(26.5713, location.latitude, 1e-9);
    }
}
