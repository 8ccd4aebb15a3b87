/*
 * Drives the app's travel screens in Robolectric the way a user would, then checks what the
 * screens show and what StubServer recorded. Before each test, JobSetup.agreedStart clears
 * SharedPreferences, starts StubServer, points Url.baseUrl at it and initialises the SDKs, and
 * location permission is granted. Screens are built by hand from the intents the previous screen
 * started, and JobSetup.tap and type first assert that the view is reachable. waitFor polls each
 * asynchronous outcome. The helpers openMaps and startNavi share a fixed destination, and the
 * current position is given through the amap.location system property, which each test clears in a
 * finally block.
 */
package com.lorderen.app.maas.guiyang.jobs;

import static com.lorderen.app.maas.guiyang.StartTest.waitFor;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.tap;
import static com.lorderen.app.maas.guiyang.jobs.JobSetup.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.lorderen.app.maas.guiyang.MainActivity;
import com.lorderen.app.maas.guiyang.R;
import com.lorderen.app.maas.guiyang.model.DataHandUpBean;
import com.lorderen.app.maas.guiyang.model.TransitBean;
import com.lorderen.app.maas.guiyang.model.request.AddTravelReq;
import com.lorderen.app.maas.guiyang.model.request.DidaOrderReq;
import com.lorderen.app.maas.guiyang.model.request.RoutePlanReq;
import com.lorderen.app.maas.guiyang.model.request.TravelInfoListReq;
import com.lorderen.app.maas.guiyang.rxhttp.HttpWrapper;
import com.lorderen.app.maas.guiyang.server.StubServer;
import com.lorderen.app.maas.guiyang.ui.travel.MapsActivity;
import com.lorderen.app.maas.guiyang.ui.travel.adapter.RoutePlanAdapter;
import com.lorderen.app.maas.guiyang.ui.travel.search.DestinationPlanActivity;
import com.lorderen.app.maas.guiyang.ui.travel.search.MapSearchActivity;
import com.lorderen.app.maas.guiyang.ui.usedlocation.UsedLocationActivity;
import com.lorderen.lib.amap.bean.MapLocation;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** 出行规划、伴行、行程、常用地址、打车、电单车：从入口页面点到服务端替身，再看页面 */
@RunWith(RobolectricTestRunner.class)
public class TravelJobsTest {

    /**
     * Runs before every test, so each one starts with empty SharedPreferences, a freshly started
     * StubServer and no logged-in user unless the test calls JobSetup.logIn.
     */
    @Before
    public void setUp() throws Exception {
        JobSetup.agreedStart();
        // 已授予定位权限
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Stops the server that agreedStart started; the next setUp starts a new one and overwrites
     * Url.baseUrl.
     */
    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void searchPicksAPlaceAndOpensTheMap() throws Exception {
        // visible() attaches the activity to a window and lays it out; without it, tap's isShown
        // and non-zero size checks would fail.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.ll_center_search_bar));
        // Robolectric records the intent but launches nothing, so the test takes it and builds the
        // search screen from it.
        Intent searchIntent = JobSetup.nextStarted();
        DestinationPlanActivity search = Robolectric.buildActivity(DestinationPlanActivity.class, searchIntent).setup().visible().get();
        type(search.findViewById(R.id.edt_search), "贵阳北");
        RecyclerView results = search.findViewById(R.id.rv_list_view);
        // Results come back asynchronously from the server, so the test polls until the adapter
        // holds at least one row.
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        tap(results.findViewHolderForAdapterPosition(0).itemView);
        waitFor(search::isFinishing);
        // The text typed was 贵阳北, but the history holds 贵阳北站, so the saved entry comes from the
        // tapped result rather than from the input.
        assertTrue(SPUtils.getInstance().getString("search_history").contains("贵阳北站"));

        // 首页收到选中的地点，以“我的位置”为起点打开地图
        shadowOf(main).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Index 0 is the start and index 1 the destination; openMaps builds a list of the same
        // shape.
        ArrayList<MapLocation> points = JobSetup.nextStarted().getParcelableArrayListExtra(MapsActivity.INTENT_KEY_START_LOCATIONS);
        assertNull(points.get(0));
        assertEquals("贵阳北站", points.get(1).poiName);
    }

    @Test
    public void routePlansListedAndFirstDrawn() throws Exception {
        // false leaves INTENT_KEY_TAKE_TAXI off, so the screen opens in route-planning mode.
        MapsActivity maps = openMaps(false);
        RecyclerView plans = maps.findViewById(R.id.rv_route_list);
        waitFor(() -> plans.getAdapter().getItemCount() > 0);
        // No plan was tapped, so a non-empty polyline list shows that the first plan is drawn on
        // its own.
        assertFalse(maps.mAMap.getPolylines().isEmpty());
        // 加途经点：打开地点搜索，插入一个途经点
        tap(maps.findViewById(R.id.iv_add_waypoint));
        // Only the intent's flag is checked; the search screen itself is never built.
        assertTrue(JobSetup.nextStarted().getBooleanExtra(MapSearchActivity.INTENT_KEY_ADD_PASS_POINT, false));
    }

    @Test
    public void routeDetailAddsToMyTrips() throws Exception {
        // Login saves a token; the trip-list query at the end goes out with that same token, so
        // exactly one record shows that the tap stored the trip for this user.
        JobSetup.logIn("13900000001");
        MapsActivity maps = openMaps(false);
        RecyclerView plans = maps.findViewById(R.id.rv_route_list);
        waitFor(() -> plans.getAdapter().getItemCount() > 0);
        // 第一条已选中，再点进入详情
        tap(plans.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> maps.findViewById(R.id.tv_join_schedule) != null);
        ShadowLooper.idleMainLooper(); // 详情面板在下一帧铺开
        tap(maps.findViewById(R.id.tv_join_schedule));
        waitFor(() -> "已为您成功加入行程".equals(ShadowToast.getTextOfLatestToast()));
        // An empty TravelInfoListReq is sent, so every trip the server holds for the token is
        // counted.
        assertEquals(1, HttpWrapper.getInstance().getTravelApi().getTravelInfoList(new TravelInfoListReq()).blockingFirst().records.size());
    }

    @Test
    public void myTripsListsTheTripAndReopensIt() throws Exception {
        JobSetup.logIn("13900000001");
        // The trip is added through the API rather than the UI, so this test covers only the list
        // and the reopen path.
        addTrip();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        tap(main.findViewById(R.id.ll_icon2));
        waitFor(() -> main.findViewById(R.id.tv_end_address) != null);
        assertEquals("贵阳北站", ((TextView) main.findViewById(R.id.tv_end_address)).getText().toString());

        // Taps the view that contains the address text, not the text itself.
        tap((View) main.findViewById(R.id.tv_end_address).getParent());
        Intent record = JobSetup.nextStarted();
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, record).setup().visible().get();
        // The screen is rebuilt from the intent the list started, and its button already shows the
        // trip as joined.
        assertEquals("已加入行程", ((TextView) maps.findViewById(R.id.tv_join_schedule)).getText().toString());
    }

    @Test
    public void usedPlacesRenameAndKeepDefaults() throws Exception {
        UsedLocationActivity used = Robolectric.buildActivity(UsedLocationActivity.class).setup().visible().get();
        // DialogX follows activities through the first Application of this JVM only: point it at this screen
        BaseDialog.init(used);
        RecyclerView list = used.findViewById(R.id.mRecyclerView);
        // Seven rows to start with; in the steps below, row 2 is renamed and then deleted.
        assertEquals(7, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(2).itemView);
        // The dialog appears asynchronously, so the test polls for its visible option text.
        waitFor(() -> withText(used, "修改备注名") != null);
        tap(withText(used, "修改备注名"));
        // 底部弹窗滑出、摆好之后才能输入
        waitFor(() -> used.findViewById(R.id.edt_input_remark_name) != null
                && used.findViewById(R.id.edt_input_remark_name).getHeight() > 0);
        type(used.findViewById(R.id.edt_input_remark_name), "学校");
        tap(used.findViewById(R.id.btn_confirm));
        waitFor(() -> "学校".equals(((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.titleTv)).getText().toString()));

        // 家、公司不可删除，其他地址可以
        waitFor(() -> withText(used, "删除") == null);
        // Tries to delete row 0 and then row 2. The count drops from 7 to 6 and 公司 stays at row 1,
        // so only one row went and row 0 was kept.
        for (int row : new int[]{0, 2}) {
            tap(list.findViewHolderForAdapterPosition(row).itemView);
            waitFor(() -> withText(used, "删除") != null);
            tap(withText(used, "删除"));
            waitFor(() -> withText(used, "删除") == null);
        }
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("公司", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.titleTv)).getText().toString());
    }

    @Test
    public void taxiHailed() throws Exception {
        // Hailing a taxi needs a saved token, and the order is then looked up on the server by
        // this phone number.
        JobSetup.logIn("13900000001");
        // 当前位置在林城东路：订单从这里出发，去选好的贵阳北站
        System.setProperty("amap.location", "26.650000,106.640000,贵阳市,观山湖区,林城东路");
        // The finally block clears the property even when an assertion fails, so the position
        // cannot carry into later tests in the same JVM.
        try {
            MapsActivity maps = openMaps(true);
            // 附近的空闲司机画在地图上
            waitFor(() -> !maps.mAMap.getMapScreenMarkers().isEmpty());
            tap(maps.findViewById(R.id.tv_take_taxi));
            waitFor(() -> maps.findViewById(R.id.chronometer) != null);
            // After the order is placed, the hail button is removed from the hierarchy, not just
            // hidden.
            assertNull(maps.findViewById(R.id.tv_take_taxi));
        } finally {
            System.clearProperty("amap.location");
        }
        JsonObject order = StubServer.lastTaxiOrder("13900000001");
        // From-coordinates equal the injected position (26.65, 106.64); to-coordinates equal
        // openMaps' fixed destination, within 1e-6.
        assertEquals(26.65, order.get("fromLat").getAsDouble(), 1e-6);
        assertEquals(106.64, order.get("fromLon").getAsDouble(), 1e-6);
        assertEquals(26.618553, order.get("toLat").getAsDouble(), 1e-6);
        assertEquals(106.677410, order.get("toLon").getAsDouble(), 1e-6);
        assertEquals("贵阳北站", order.get("endShort").getAsString());
    }

    @Test
    public void companionNavigationArrivesAndShowsTheTripSummary() throws Exception {
        // Starts navigation on the first plan that has a taxi segment.
        MapsActivity maps = startNavi("taxi");

        // 走到终点，下一次伴行上报即到达，行程结束页给出里程和费用
        System.setProperty("amap.location", "26.618553,106.677410,贵阳市,观山湖区,北京西路");
        try {
            // Advances five seconds of main-looper time so that the next companion report runs
            // with the new position.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            waitFor(() -> maps.findViewById(R.id.tv_total_pay) != null);
        } finally {
            System.clearProperty("amap.location");
        }
        assertEquals("行程结束，您已到达贵阳北站", ((TextView) maps.findViewById(R.id.tv_title)).getText().toString());
        // The fare text comes from the server's trip summary.
        assertEquals("￥15.61", ((TextView) maps.findViewById(R.id.tv_total_pay)).getText().toString());
    }

    @Test
    public void taxiHailedInsideCompanionNavigation() throws Exception {
        MapsActivity maps = startNavi("taxi");
        // 第一段是出租车：叫车后换成等待接驾
        tap(maps.findViewById(R.id.tv_take_taxi));
        waitFor(() -> maps.findViewById(R.id.chronometer) != null);
        // While a taxi order is pending, the stop-navigation control stays in the layout but is
        // not shown.
        assertFalse(maps.findViewById(R.id.tv_stop_navi).isShown());
    }

    @Test
    public void driverOnTheWayAfterTheHandUpPush() throws Exception {
        // The order is placed through the API with the same coordinates that addTrip uses, and its
        // orderId goes into the handup payload.
        MapsActivity maps = startNavi("taxi");
        DidaOrderReq req = new DidaOrderReq();
        req.startLat = "26.646694";
        req.start_lon = "106.628201";
        req.endLat = "26.618553";
        req.endLon = "106.67741";
        DataHandUpBean handUp = new DataHandUpBean();
        handUp.setOrderId(HttpWrapper.getInstance().getTravelApi().placeDiDaOrder(req).blockingFirst().orderId);
        // 司机接单后推送 {"type":"handup"}；点开这条通知，PushHelper 把订单号发到导航面板
        Field clicks = PushAgent.class.getDeclaredField("notificationClickHandler");
        clicks.setAccessible(true);
        // The handup bean is nested as a JSON string under data, inside the custom string of the
        // message.
        String custom = new JSONObject().put("type", "handup").put("data", JSON.toJSONString(handUp)).toString();
        ((UmengNotificationClickHandler) clicks.get(PushAgent.getInstance(maps)))
                .dealWithCustomAction(maps, new UMessage(new JSONObject().put("custom", custom)));
        // The plate number and driver name shown come from StubServer's answer for this order.
        waitFor(() -> maps.findViewById(R.id.tv_license_plate_number) != null);
        assertEquals("贵A·T1234", ((TextView) maps.findViewById(R.id.tv_license_plate_number)).getText().toString());
        assertEquals("王师傅", ((TextView) maps.findViewById(R.id.tv_driver_name)).getText().toString());
    }

    @Test
    public void eBikeLegBooksTheNearestBike() throws Exception {
        // Picks the first plan with an ebicycling segment.
        MapsActivity maps = startNavi("ebicycling");
        // 步行去骑车点，3 分钟内：面板换成电单车功能，附近的车画在地图上
        waitFor(() -> maps.mAMap.getMapScreenMarkers().stream().anyMatch(m -> "XB0001".equals(m.getTitle())));
        TextView book = maps.findViewById(R.id.tv_subscribe_ebicycling);
        tap(book);
        // After a successful booking, the same button's text switches to the cancel action.
        waitFor(() -> "取消预约".equals(book.getText().toString()));
    }

    // ---------------------------------工具---------------------------------

    /** 登录后选第一条含该方式的方案，从路线详情“开始导航”，等到伴行信息栏给出第一段提示 */
    private static MapsActivity startNavi(String trafficType) throws Exception {
        // Navigation needs a logged-in user, so the helper logs in itself.
        JobSetup.logIn("13900000001");
        MapsActivity maps = openMaps(false);
        RecyclerView plans = maps.findViewById(R.id.rv_route_list);
        waitFor(() -> plans.getAdapter().getItemCount() > 0);
        List<TransitBean> data = ((RoutePlanAdapter) plans.getAdapter()).getData();
        // Scans the plans for the first segment of the given traffic type; if no plan has one,
        // data.get runs past the end and throws, which fails the test.
        int i = 0;
        while (data.get(i).segments.stream().noneMatch(seg -> trafficType.equals(seg.trafficType))) i++;
        // A copy in an effectively final local, because the lambdas below capture it.
        int plan = i;
        // 第一条已选中；其他的先把方案面板拖上去，点选中，再点进入详情
        if (plan > 0) {
            // The sheet is dragged up so the chosen row becomes visible; otherwise tap's check
            // that its centre lies inside the window would fail.
            dragUp(maps.findViewById(R.id.route_plan_list_bottom_sheet));
            tap(plans.findViewHolderForAdapterPosition(plan).itemView);
            waitFor(() -> plans.findViewHolderForAdapterPosition(plan) != null);
        }
        // A tap on a selected row opens its detail, which holds the start-navigation button.
        tap(plans.findViewHolderForAdapterPosition(plan).itemView);
        waitFor(() -> maps.findViewById(R.id.tv_start_navi) != null);
        ShadowLooper.idleMainLooper(); // 详情面板在下一帧铺开
        tap(maps.findViewById(R.id.tv_start_navi));
        // The companion bar exists before it is filled, so the test also waits for non-empty hint
        // text.
        waitFor(() -> maps.findViewById(R.id.tv_navi_desc) != null
                && ((TextView) maps.findViewById(R.id.tv_navi_desc)).getText().length() > 0);
        return maps;
    }

    /** 手指按住底部面板露出的顶边，向上拖到窗口顶端再松开 */
    private static void dragUp(View sheet) {
        // Touch coordinates are dispatched to the root view, so the sheet's position is taken in
        // window coordinates.
        int[] at = new int[2];
        sheet.getLocationInWindow(at);
        View root = sheet.getRootView();
        float x = at[0] + sheet.getWidth() / 2f;
        // Presses 24 dp below the sheet's top edge; at density 2 and a top of 1000, that gives y =
        // 1048.
        float from = at[1] + sheet.getResources().getDisplayMetrics().density * 24;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves bring y linearly to 0: with from = 1048, step 3 gives 1048 − 314.4 = 733.6.
        for (int step = 1; step <= 10; step++) {
            // 16 ms of looper time passes between moves, so the drag has timing as well as
            // distance.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from - from * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, 0, 0));
        // Lets the sheet finish settling before the rows are tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** 页面（含 DialogX 对话框）里显示该文字的视图 */
    private static View withText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches substrings regardless of case, so the loop below keeps only
        // shown views whose text is exactly equal.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        }
        // Returns null when nothing matches, which the waitFor conditions use to detect that a
        // dialog has closed.
        return null;
    }

    /** 从当前位置到贵阳北站打开地图（首页搜索的结果） */
    private static MapsActivity openMaps(boolean taxi) {
        MapLocation end = new MapLocation();
        end.name = end.poiName = "贵阳北站";
        end.latitude = 26.618553;
        end.longitude = 106.677410;
        ArrayList<MapLocation> points = new ArrayList<>();
        // A null start stands for the current location, as the home search passes it.
        points.add(null);
        points.add(end);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class)
                .putParcelableArrayListExtra(MapsActivity.INTENT_KEY_START_LOCATIONS, points)
                .putExtra(MapsActivity.INTENT_KEY_TAKE_TAXI, taxi);
        return Robolectric.buildActivity(MapsActivity.class, intent).setup().visible().get();
    }

    /** 把人民政府到贵阳北站的第一条方案加入行程 */
    private static void addTrip() {
        RoutePlanReq plan = new RoutePlanReq();
        // Route strings put longitude first: "106.628201,26.646694" is latitude 26.646694,
        // longitude 106.628201.
        plan.origin = "106.628201,26.646694";
        plan.destination = "106.67741,26.618553";
        AddTravelReq req = new AddTravelReq();
        req.originName = "贵阳市人民政府";
        req.originPlace = plan.origin;
        req.destinationName = "贵阳北站";
        req.destinationPlace = plan.destination;
        // Stores the first transit plan the server returns for this origin and destination as the
        // trip's line.
        req.transLineRes = HttpWrapper.getInstance().getTravelApi().getRoutePlan(plan).blockingFirst().transits.get(0);
        HttpWrapper.getInstance().getTravelApi().addTravel(req).blockingFirst();
    }

}
