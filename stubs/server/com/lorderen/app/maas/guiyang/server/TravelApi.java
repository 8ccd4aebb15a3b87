/*
 * Registers stub handlers on StubServer for route planning, saved trips and a follow-along remind
 * session. Planning builds candidate plans (walking, a ride on each seed line between the stations
 * nearest the origin and the destination, the nearest free e-bike, and taxi), takes distances from
 * the haversine formula and durations from fixed speeds, then sorts the plans by strategy.
 * openRouteRemind stores a Remind on the user. Each later routeRemind call projects the reported
 * point onto the plan's polyline and replans when it is more than 200 m off. closeRouteRemind
 * clears the session and files a record. Calling routeRemind or closeRouteRemind before open fails
 * with 50003.
 */
package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend: route planning over the seed lines, trips, and the companion
// ("伴行") remind service that follows the user's position along a plan.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.maas.guiyang.server.StubServer.Fail;
import com.lorderen.app.maas.guiyang.server.StubServer.Req;
import com.lorderen.app.maas.guiyang.server.StubServer.User;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lorderen.app.maas.guiyang.server.StubServer.map;

/**
 * 出行：/routePlan、/travel、/routeRemind
 */
class TravelApi {

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    // 步行、公交、地铁、电单车、出租车的速度（米/秒）
    static final double WALK = 1.2, BUS = 5.5, METRO = 10, EBIKE = 4, TAXI = 8.3;

    /** 进行中的伴行 */
    static class Remind {
        JsonObject route;
        double[] dest;
        String trafficType, processId, originName, destinationName, origin, destination;
        long start = System.currentTimeMillis();
        double travelled;
    }

    static void register(StubServer s) {
        s.on("/routePlan/getRoutePlan", false, r -> {
            double[] o = point(r.need("origin")), d = point(r.need("destination"));
            Date arrive = time(r.str("arrivalTime"));
            Date depart = arrive == null ? time(r.str("departTime")) : null;
            List<JsonObject> plans = plans(s, o, d, r.str("trafficType"), r.str("strategy"), depart != null ? depart : new Date());
            if (plans.isEmpty()) {
                throw new Fail("50002", "暂无合适的出行方案");
            }
            if (arrive != null) {
                // 指定到达时间：由时长倒推出发时间，来不及则标记错过
                SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
                for (JsonObject t : plans) {
                    long leave = arrive.getTime() - (long) num(t, "duration") * 1000;
                    t.addProperty("expectedDeparture", hm.format(new Date(leave)));
                    t.addProperty("expectedArrival", hm.format(arrive));
                    t.addProperty("missed", leave < System.currentTimeMillis() ? "1" : "0");
                }
            }
            return map("origin", r.need("origin"), "destination", r.need("destination"), "transits", plans);
        });

        s.on("/travel/addUserTravel", true, r -> {
            JsonObject route = r.obj("transLineRes");
            if (route == null) {
                throw new Fail("10001", "参数错误：transLineRes不能为空");
            }
            point(r.need("originPlace"));
            point(r.need("destinationPlace"));
            Date depart = new Date();
            try {
                Calendar c = Calendar.getInstance();
                Calendar t = Calendar.getInstance();
                t.setTime(new SimpleDateFormat("HH:mm").parse(route.get("expectedDeparture").getAsString()));
                c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
                c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
                c.set(Calendar.SECOND, 0);
                depart = c.getTime();
            } catch (ParseException | RuntimeException ignored) {
                // 没有建议出发时间时按现在出发
            }
            JsonObject rec = record(r.need("originName"), r.str("originPlace"), r.need("destinationName"), r.str("destinationPlace"),
                    route, depart, (long) (num(route, "duration") * 1000), num(route, "cost"));
            r.user.travels.add(0, rec);
            return map("rtnCode", StubServer.OK, "rtnMessage", "已加入行程");
        });

        s.on("/travel/getTravelInfoList", true, r -> StubServer.page(r.user.travels, r.intOr("pageNum", 1), r.intOr("pageSize", 10)));

        s.on("/travel/getUserRemindList", true, r -> StubServer.page(r.user.reminds, r.intOr("pageNum", 1), r.intOr("pageSize", 10)));

        s.on("/routeRemind/openRouteRemind", true, r -> {
            Remind m = new Remind();
            m.origin = r.need("origin");
            m.destination = r.need("destination");
            m.dest = point(m.destination);
            m.originName = r.str("originName");
            m.destinationName = r.str("destinationName");
            m.trafficType = r.str("trafficType");
            m.processId = "RR" + s.nextId();
            m.route = r.obj("route");
            if (m.route == null || !m.route.has("segments")) {
                List<JsonObject> plans = plans(s, point(m.origin), m.dest, m.trafficType, r.str("strategy"), new Date());
                if (plans.isEmpty()) throw new Fail("50002", "暂无合适的出行方案");
                m.route = plans.get(0);
            }
            r.user.remind = m;
            return progress(s, r.user, position(r, point(m.origin)));
        });

        s.on("/routeRemind/routeRemind", true, r -> {
            if (r.user.remind == null) {
                throw new Fail("50003", "您的行程已结束");
            }
            return progress(s, r.user, position(r, null));
        });

        s.on("/routeRemind/closeRouteRemind", true, r -> {
            Remind m = r.user.remind;
            if (m == null) {
                throw new Fail("50003", "您的行程已结束");
            }
            r.user.remind = null;
            long duration = (System.currentTimeMillis() - m.start) / 1000;
            double cost = num(m.route, "cost");
            r.user.reminds.add(0, record(m.originName, m.origin, m.destinationName, m.destination, m.route,
                    new Date(m.start), duration * 1000, cost));
            return map("cost", cost, "distance", Math.round(m.travelled), "duration", duration);
        });
    }

    // ---------------------------------规划---------------------------------

    /** 由起终点算出方案：步行、各条线路的公交/地铁换乘、电单车、出租车，按策略排序 */
    static List<JsonObject> plans(StubServer s, double[] o, double[] d, String trafficType, String strategy, Date depart) {
        double direct = dist(o, d);
        if (direct < 50) {
            throw new Fail("50001", "起终点距离过近");
        }
        String type = trafficType == null || trafficType.isEmpty() ? "suggestedType" : trafficType;
        boolean all = "suggestedType".equals(type);
        List<JsonObject> plans = new ArrayList<>();
        if ("walking".equals(type) || all && direct <= 3000) {
            plans.add(transit(depart, strategy, walk(o, "", d, "")));
        }
        if ("bus".equals(type) || all) {
            for (JsonElement e : s.seed.getAsJsonArray("lines")) {
                JsonObject line = e.getAsJsonObject();
                if ("5".equals(strategy) && "metro".equals(line.get("type").getAsString())) continue;
                JsonObject[] segs = ride(line, o, d, direct);
                if (segs != null) plans.add(transit(depart, strategy, segs));
            }
        }
        if ("ebicycling".equals(type) || all && direct <= 10000) {
            JsonObject bike = MobilityApi.nearestFreeBike(s, o, 1000);
            if (bike != null) {
                double[] b = {bike.get("lon").getAsDouble(), bike.get("lat").getAsDouble()};
                double minutes = Math.ceil(dist(b, d) / EBIKE / 60);
                JsonObject eb = segment("ebicycling", "ebicycling", "电单车" + bike.get("userCode").getAsString(), b, "", d, EBIKE, 0,
                        List.of(b, d));
                eb.addProperty("cost", String.valueOf(2 * Math.ceil(minutes / 15)));
                plans.add(transit(depart, strategy, walk(o, "", b, eb.get("originName").getAsString()), eb));
            }
        }
        if ("taxi".equals(type) || all && direct >= 1000) {
            JsonObject taxi = segment("taxi", "taxi", "", o, "", d, TAXI, 120, List.of(o, d));
            taxi.addProperty("cost", String.valueOf(MobilityApi.taxiFare(s, direct) / 100.0));
            plans.add(transit(depart, strategy, taxi));
        }
        Comparator<JsonObject> order = "2".equals(strategy) ? Comparator.comparingInt(t -> t.get("segments").getAsJsonArray().size())
                : "3".equals(strategy) ? Comparator.comparingDouble(t -> num(t, "walkingDistance"))
                : Comparator.comparingDouble(t -> num(t, "duration"));
        plans.sort(order);
        return plans;
    }

    /** 在一条线路上：起点附近上车、终点附近下车，前后步行 */
    private static JsonObject[] ride(JsonObject line, double[] o, double[] d, double direct) {
        JsonArray st = line.getAsJsonArray("stations");
        int from = nearest(st, o), to = nearest(st, d);
        if (from == to || dist(o, at(st, from)) > 3000 || dist(d, at(st, to)) > 3000) return null;
        int step = from < to ? 1 : -1;
        List<double[]> pts = new ArrayList<>();
        JsonArray via = new JsonArray();
        for (int i = from; i != to + step; i += step) {
            pts.add(at(st, i));
            if (i != from && i != to) via.add(stop(st, i, line));
        }
        boolean metro = "metro".equals(line.get("type").getAsString());
        String board = name(st, from), alight = name(st, to);
        JsonObject seg = segment("bus", metro ? "metro" : "bus", board, at(st, from), alight, at(st, to), metro ? METRO : BUS, 0, pts);
        if (num(seg, "distance") > direct * 3) return null;
        seg.addProperty("duration", String.valueOf((long) num(seg, "duration") + (metro ? 60 : 30) * (pts.size() - 1)));
        double km = num(seg, "distance") / 1000;
        seg.addProperty("cost", String.valueOf(metro ? 2 + Math.ceil(Math.max(0, km - 4) / 4) : 2.0));
        seg.addProperty("busName", line.get("name").getAsString());
        seg.addProperty("directionName", name(st, step > 0 ? st.size() - 1 : 0) + "方向");
        seg.add("departureStop", stop(st, from, line));
        seg.add("arrivalStop", stop(st, to, line));
        seg.add("viaStops", via);
        seg.addProperty("viaNum", String.valueOf(via.size()));
        return new JsonObject[]{walk(o, "", at(st, from), board), seg, walk(at(st, to), alight, d, "")};
    }

    private static JsonObject walk(double[] a, String an, double[] b, String bn) {
        JsonObject w = segment("walking", "walking", an, a, bn, b, WALK, 0, List.of(a, b));
        w.addProperty("walkingDistance", w.get("distance").getAsString());
        return w;
    }

    /** 一段：距离、时长由坐标算出；一条 step 带整段折线 [经度,纬度] */
    private static JsonObject segment(String traffic, String type, String on, double[] o, String dn, double[] d,
                                      double speed, int extraSeconds, List<double[]> pts) {
        double len = 0;
        JsonArray line = new JsonArray();
        for (int i = 0; i < pts.size(); i++) {
            if (i > 0) len += dist(pts.get(i - 1), pts.get(i));
            JsonArray p = new JsonArray();
            p.add(String.valueOf(pts.get(i)[0]));
            p.add(String.valueOf(pts.get(i)[1]));
            line.add(p);
        }
        long seconds = Math.round(len / speed) + extraSeconds;
        JsonObject step = new JsonObject();
        step.addProperty("road", "");
        step.addProperty("distance", String.valueOf(Math.round(len)));
        step.addProperty("duration", String.valueOf(seconds));
        String act = "walking".equals(traffic) ? "步行" : "taxi".equals(traffic) ? "乘车" : "ebicycling".equals(traffic) ? "骑行" : "乘坐";
        step.addProperty("instruction", act + Math.round(len) + "米" + (dn.isEmpty() ? "到达终点" : "到达" + dn));
        step.addProperty("action", "");
        step.addProperty("assistantAction", "");
        step.add("polyline", line);
        JsonArray steps = new JsonArray();
        steps.add(step);
        JsonObject seg = new JsonObject();
        seg.addProperty("trafficType", traffic);
        seg.addProperty("type", type);
        seg.addProperty("originName", on);
        seg.addProperty("origin", o[0] + "," + o[1]);
        seg.addProperty("destinationName", dn);
        seg.addProperty("destination", d[0] + "," + d[1]);
        seg.addProperty("distance", String.valueOf(Math.round(len)));
        seg.addProperty("duration", String.valueOf(seconds));
        seg.addProperty("cost", "0");
        seg.add("steps", steps);
        return seg;
    }

    private static JsonObject transit(Date depart, String strategy, JsonObject... segs) {
        double cost = 0, seconds = 0, walking = 0, biking = 0, distance = 0;
        int rides = 0;
        JsonArray list = new JsonArray();
        for (JsonObject seg : segs) {
            if (num(seg, "distance") < 1 && "walking".equals(seg.get("trafficType").getAsString())) continue;
            list.add(seg);
            cost += num(seg, "cost");
            seconds += num(seg, "duration");
            distance += num(seg, "distance");
            if ("walking".equals(seg.get("trafficType").getAsString())) walking += num(seg, "distance");
            else if ("ebicycling".equals(seg.get("trafficType").getAsString())) biking += num(seg, "distance");
            if (!"walking".equals(seg.get("trafficType").getAsString())) rides++;
        }
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm");
        JsonObject t = new JsonObject();
        t.addProperty("cost", String.valueOf(cost));
        t.addProperty("duration", String.valueOf((long) seconds));
        t.addProperty("walkingDistance", String.valueOf((long) walking));
        t.addProperty("bicyclingDistance", String.valueOf((long) biking));
        t.addProperty("distance", (int) distance);
        t.addProperty("strategy", strategy == null ? "0" : strategy);
        t.addProperty("expectedDeparture", hm.format(depart));
        t.addProperty("expectedArrival", hm.format(new Date(depart.getTime() + (long) seconds * 1000)));
        t.addProperty("missed", "0");
        t.addProperty("nightFlag", "0");
        t.addProperty("transferNum", String.valueOf(Math.max(0, rides - 1)));
        t.addProperty("comfortIndex", "1");
        t.add("segments", list);
        return t;
    }

    // ---------------------------------伴行---------------------------------

    /** 把位置投影到方案折线上，算出已行、剩余、当前段、下一段提示，偏离 200 米以上重新规划 */
    private static Map<String, Object> progress(StubServer s, User u, double[] p) {
        Remind m = u.remind;
        List<double[]> pts = new ArrayList<>();      // lon, lat, 段序号, 累计距离
        JsonArray segs = m.route.getAsJsonArray("segments");
        for (int i = 0; i < segs.size(); i++) {
            for (JsonElement step : segs.get(i).getAsJsonObject().getAsJsonArray("steps")) {
                for (JsonElement xy : step.getAsJsonObject().getAsJsonArray("polyline")) {
                    double[] q = {xy.getAsJsonArray().get(0).getAsDouble(), xy.getAsJsonArray().get(1).getAsDouble(), i, 0};
                    if (!pts.isEmpty()) q[3] = pts.get(pts.size() - 1)[3] + dist(pts.get(pts.size() - 1), q);
                    pts.add(q);
                }
            }
        }
        double best = Double.MAX_VALUE, along = 0;
        int segIndex = 0;
        for (int i = 0; i < pts.size(); i++) {
            double[] a = pts.get(i), b = i + 1 < pts.size() ? pts.get(i + 1) : a;
            double len = dist(a, b), t = 0;
            if (len > 0) {
                // 局部平面上投影
                double kx = Math.cos(Math.toRadians(a[1]));
                double ax = (p[0] - a[0]) * kx, ay = p[1] - a[1], bx = (b[0] - a[0]) * kx, by = b[1] - a[1];
                t = Math.max(0, Math.min(1, (ax * bx + ay * by) / (bx * bx + by * by)));
            }
            double[] q = {a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t};
            double off = dist(p, q);
            if (off < best - 1e-9) {
                best = off;
                along = a[3] + len * t;
                segIndex = t >= 1 && i + 1 < pts.size() ? (int) b[2] : (int) a[2];
            }
        }
        if (best > 200 && dist(p, m.dest) > 50) {
            List<JsonObject> plans = plans(s, p, m.dest, m.trafficType, null, new Date());
            if (!plans.isEmpty()) {
                m.travelled += along;
                m.route = plans.get(0);
                Map<String, Object> again = progress(s, u, p);
                again.put("rePlan", true);
                again.put("offCourse", true);
                again.put("offDistance", best);
                return again;
            }
        }
        double total = pts.isEmpty() ? 0 : pts.get(pts.size() - 1)[3];
        double remaining = Math.max(0, total - along);
        boolean arrived = remaining < 30 || dist(p, m.dest) < 30;
        if (arrived) {
            along = total;
            remaining = 0;
        }
        m.travelled = Math.max(m.travelled, along);
        // 当前段的起止累计距离
        double segStart = -1, segEnd = 0;
        for (double[] q : pts) {
            if ((int) q[2] == segIndex) {
                if (segStart < 0) segStart = q[3];
                segEnd = q[3];
            }
        }
        JsonObject seg = segs.get(segIndex).getAsJsonObject();
        double segLen = Math.max(1, segEnd - segStart), segLeft = Math.max(0, segEnd - along);
        double segTime = num(seg, "duration") * segLeft / segLen;
        double eta = segTime;
        JsonArray remainSteps = new JsonArray();
        for (int i = segIndex; i < segs.size(); i++) {
            if (i > segIndex) eta += num(segs.get(i).getAsJsonObject(), "duration");
            segs.get(i).getAsJsonObject().getAsJsonArray("steps").forEach(remainSteps::add);
        }
        if (arrived) eta = 0;
        JsonObject step = seg.getAsJsonArray("steps").get(0).getAsJsonObject();
        Map<String, Object> notice = map("name", seg.get("destinationName").getAsString(), "travel", seg.get("trafficType").getAsString(),
                "stop", seg.get("originName").getAsString(), "stopNum", (int) num(seg, "viaNum"), "distance", (int) segLen,
                "duration", (int) num(seg, "duration"), "etaDistance", (int) segLeft, "etaTime", (int) segTime, "step", step);
        Map<String, Object> next = null;
        if (segIndex + 1 < segs.size()) {
            JsonObject n = segs.get(segIndex + 1).getAsJsonObject();
            next = map("name", n.get("destinationName").getAsString(), "travel", n.get("trafficType").getAsString(),
                    "stop", n.get("originName").getAsString(), "stopNum", (int) num(n, "viaNum"), "distance", (int) num(n, "distance"),
                    "duration", (int) num(n, "duration"), "etaDistance", (int) segLeft, "etaTime", (int) segTime);
        }
        long now = System.currentTimeMillis();
        return map("userId", u.uid, "timeStamp", new SimpleDateFormat(TIME).format(new Date(now)), "status", arrived ? "2" : "1",
                "trafficType", m.trafficType, "info", "OK", "infocode", "10000", "processId", m.processId,
                "notice", notice, "nextNotice", next, "transLineRes", m.route, "segments", segs, "segment", seg,
                "segmentIndex", segIndex, "step", step, "remainSteps", remainSteps,
                "estimateDistance", total, "estimateTime", num(m.route, "duration"),
                "offCourse", best > 200, "rePlan", false, "offDistance", best, "arrived", arrived,
                "travelTime", (now - m.start) / 1000, "travelDistance", along,
                "etaTotalDistance", remaining > 0 || along > 0 ? remaining : 1, "etaTotalDuration", eta,
                "etaTotalDistanceText", remaining >= 1000 ? String.format("%.1f公里", remaining / 1000) : Math.round(remaining) + "米",
                "etaTotalDurationText", Math.round(eta / 60) + "分钟",
                "estArrivalTime", new SimpleDateFormat(TIME).format(new Date(now + (long) eta * 1000)),
                "etaStepDistance", segLeft, "etaStepTime", segTime,
                "nextPoint", map("longitude", p[0], "latitude", p[1]));
    }

    /** 请求里的当前位置（PointBean），没有则用给定的默认点 */
    private static double[] position(Req r, double[] def) {
        JsonObject pt = r.obj("point");
        if (pt != null) {
            String lon = pt.has("longitude") ? "longitude" : pt.has("lon") ? "lon" : "lng";
            String lat = pt.has("latitude") ? "latitude" : "lat";
            if (pt.has(lon) && pt.has(lat)) {
                return new double[]{pt.get(lon).getAsDouble(), pt.get(lat).getAsDouble()};
            }
        }
        if (def == null) throw new Fail("10001", "参数错误：point不能为空");
        return def;
    }

    // ---------------------------------工具---------------------------------

    private static JsonObject record(String on, String op, String dn, String dp, JsonObject route, Date depart, long millis, double cost) {
        SimpleDateFormat f = new SimpleDateFormat(TIME);
        JsonObject rec = new JsonObject();
        rec.addProperty("originName", on);
        rec.addProperty("originPlace", op);
        rec.addProperty("destinationName", dn);
        rec.addProperty("destinationPlace", dp);
        rec.addProperty("depatureDate", new SimpleDateFormat("yyyy-MM-dd").format(depart));
        rec.addProperty("depatureTime", f.format(depart));
        rec.addProperty("depatureInfo", new SimpleDateFormat("MM月dd日 HH:mm").format(depart) + " 出发");
        rec.addProperty("arrivedTime", f.format(new Date(depart.getTime() + millis)));
        rec.addProperty("cost", cost);
        rec.add("transLineRes", route);
        return rec;
    }

    private static Date time(String t) {
        if (t == null || t.isEmpty()) return null;
        try {
            return new SimpleDateFormat(TIME).parse(t);
        } catch (ParseException e) {
            throw new Fail("10001", "参数错误：时间格式应为" + TIME);
        }
    }

    /** "经度,纬度" */
    static double[] point(String lonLat) {
        String[] p = lonLat.split(",");
        try {
            double lon = Double.parseDouble(p[0].trim()), lat = Double.parseDouble(p[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new NumberFormatException();
            return new double[]{lon, lat};
        } catch (RuntimeException e) {
            throw new Fail("10002", "坐标格式错误：" + lonLat);
        }
    }

    /** 两点距离（米），点为 {经度, 纬度} */
    static double dist(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    static double num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double[] at(JsonArray st, int i) {
        JsonObject o = st.get(i).getAsJsonObject();
        return new double[]{o.get("lon").getAsDouble(), o.get("lat").getAsDouble()};
    }

    private static String name(JsonArray st, int i) {
        return st.get(i).getAsJsonObject().get("name").getAsString();
    }

    private static JsonObject stop(JsonArray st, int i, JsonObject line) {
        JsonObject o = st.get(i).getAsJsonObject().deepCopy();
        o.addProperty("lon", o.get("lon").getAsString());
        o.addProperty("lat", o.get("lat").getAsString());
        o.addProperty("busLines", line.get("name").getAsString());
        return o;
    }

    private static int nearest(JsonArray st, double[] p) {
        int best = 0;
        for (int i = 1; i < st.size(); i++) {
            if (dist(p, at(st, i)) < dist(p, at(st, best))) best = i;
        }
        return best;
    }
}
