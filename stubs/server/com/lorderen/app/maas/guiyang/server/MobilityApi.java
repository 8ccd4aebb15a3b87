/*
 * Registration copies the seed's drivers and bikes into the server's mutable lists, so every call
 * changes those copies and never the seed. Taxi orders advance with time: status turns 2 into 3
 * once the computed arrival moment passes, driverPos moves the driver from the order-time spot
 * toward pickup, and cancel sets 8 and frees the driver. Bike rentals go book, borrow, optional
 * park and continue, then return check and return; a booking lapses after BOOK_MINUTES whenever
 * available runs. Positions are {lon, lat} arrays, and the return fare is startFen per started 15
 * minutes plus dispatchFen outside every parking point.
 */
package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend: taxi hailing over the seed fleet and e-bike rental (bikes,
// parking points and operating areas from the seed).

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.maas.guiyang.server.StubServer.Fail;
import com.lorderen.app.maas.guiyang.server.StubServer.Req;
import com.lorderen.app.maas.guiyang.server.StubServer.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lorderen.app.maas.guiyang.server.StubServer.map;
import static com.lorderen.app.maas.guiyang.server.TravelApi.dist;

/**
 * 打车 /taxi、小贝电单车 /xiaobei
 */
class MobilityApi {

    static final long BOOK_MINUTES = 15;
    static final int MAX_BOOKINGS = 3;

    static void register(StubServer s) {
        s.seed.getAsJsonArray("drivers").forEach(e -> s.drivers.add(e.getAsJsonObject().deepCopy()));
        s.seed.getAsJsonArray("bikes").forEach(e -> s.bikes.add(e.getAsJsonObject().deepCopy()));

        // ---------------------------------打车---------------------------------
        s.on("/taxi/getNearbyDrivers", false, r -> {
            double[] p = latLon(r, "lat", "lon");
            List<JsonObject> free = freeDrivers(s, p);
            if (free.isEmpty()) {
                return map("displayText", "附近暂无空闲司机", "displayRichText", "附近暂无空闲司机");
            }
            List<Object> tracks = new ArrayList<>();
            for (JsonObject d : free) {
                tracks.add(map("id", d.get("id").getAsString(), "track", List.of(map("lat", d.get("lat").getAsString(),
                        "lon", d.get("lon").getAsString(), "ts", (int) (System.currentTimeMillis() / 1000)))));
            }
            String eta = String.valueOf((long) Math.ceil(dist(pos(free.get(0)), p) / TravelApi.TAXI / 60));
            String text = "附近有" + free.size() + "辆空车，最快" + eta + "分钟接驾";
            return map("displayText", text, "displayRichText", text, "driverEta", eta, "driverTracks", tracks);
        });

        s.on("/taxi/getPrice", false, r -> {
            double meters = dist(latLon(r, "startLat", "startLon"), latLon(r, "endLat", "endLon"));
            return map("distance", (int) meters, "minPrice", taxiFare(s, meters), "maxPrice", taxiFare(s, meters * 1.3), "tipping", 0);
        });

        s.on("/taxi/ride", true, r -> {
            JsonObject active = r.user.taxiOrder == null ? null : s.taxiOrders.get(r.user.taxiOrder);
            if (active != null && status(s, active) < 5) {
                throw new Fail("60001", "您有进行中的订单");
            }
            double[] from = latLon(r, "startLat", r.str("start_lon") != null ? "start_lon" : "startLon");
            double[] to = latLon(r, "endLat", "endLon");
            if (dist(from, to) < 100) {
                throw new Fail("60002", "起终点距离过近");
            }
            List<JsonObject> free = freeDrivers(s, from);
            if (free.isEmpty()) {
                throw new Fail("60003", "附近暂无空闲司机");
            }
            JsonObject driver = free.get(0);
            driver.addProperty("busy", true);
            JsonObject o = new JsonObject();
            String id = "T" + s.nextId();
            o.addProperty("orderId", id);
            o.addProperty("uid", r.user.uid);
            o.addProperty("driver", driver.get("id").getAsString());
            o.addProperty("fromLon", from[0]);
            o.addProperty("fromLat", from[1]);
            o.addProperty("toLon", to[0]);
            o.addProperty("toLat", to[1]);
            o.addProperty("driverLon", driver.get("lon").getAsDouble());
            o.addProperty("driverLat", driver.get("lat").getAsDouble());
            o.addProperty("startShort", r.str("startShortAddr"));
            o.addProperty("startLong", r.str("startLongAddr"));
            o.addProperty("endShort", r.str("endShortAddr"));
            o.addProperty("endLong", r.str("endLongAddr"));
            o.addProperty("tipping", r.intOr("tipping", 0));
            o.addProperty("created", System.currentTimeMillis());
            o.addProperty("planStartTime", r.str("planStartTime") != null ? r.str("planStartTime") : now());
            o.addProperty("status", 2);
            s.taxiOrders.put(id, o);
            r.user.taxiOrder = id;
            return map("orderId", id);
        });

        s.on("/taxi/cancel", true, r -> {
            JsonObject o = taxiOrder(s, r, r.need("orderId"));
            if (status(s, o) > 3) {
                throw new Fail("60004", "订单当前状态不可取消");
            }
            o.addProperty("status", 8);
            o.addProperty("cancelTime", now());
            o.addProperty("cancleReason", r.str("reason"));
            driver(s, o).addProperty("busy", false);
            return "取消成功";
        });

        s.on("/taxi/driverLocation/", true, r -> {
            JsonObject o = taxiOrder(s, r, r.tail);
            status(s, o);
            double[] p = driverPos(s, o);
            return map("driverLocation", map("direction", 0, "lat", p[1], "lon", p[0],
                    "timestamp", (int) (System.currentTimeMillis() / 1000)));
        });

        s.on("/taxi/detail/", true, r -> {
            JsonObject o = taxiOrder(s, r, r.tail);
            int status = status(s, o);
            JsonObject d = driver(s, o);
            double[] p = driverPos(s, o);
            double meters = dist(new double[]{num(o, "fromLon"), num(o, "fromLat")}, new double[]{num(o, "toLon"), num(o, "toLat")});
            Map<String, Object> city = map("cityName", "贵阳市", "cityId", 520100, "cityEname", "Guiyang",
                    "provinceName", "贵州省", "provinceEName", "Guizhou");
            return map("taxiRide", map("orderId", o.get("orderId").getAsString(), "status", status,
                    "planStartTime", o.get("planStartTime").getAsString(), "replyTime", now(o.get("created").getAsLong()),
                    "driverArrivalTime", status >= 3 ? now(arrival(s, o)) : null,
                    "cancelTime", str(o, "cancelTime"), "cancleReason", str(o, "cancleReason"), "cancelType", status == 8 ? 1 : 0,
                    "driverInfo", map("carPlate", d.get("carPlate").getAsString(), "nickname", d.get("nickname").getAsString(),
                            "phone", d.get("phone").getAsString(), "taxiCompany", d.get("taxiCompany").getAsString(),
                            "reviewScore", d.get("reviewScore").getAsString(), "rideTimes", d.get("rideTimes").getAsInt(),
                            "gender", d.get("gender").getAsInt(), "openId", d.get("id").getAsString()),
                    "driverLocation", map("lat", String.valueOf(p[1]), "lon", String.valueOf(p[0]), "ts", (int) (System.currentTimeMillis() / 1000)),
                    "fromPOI", map("lat", str(o, "fromLat"), "lon", str(o, "fromLon"), "shortAddr", str(o, "startShort"), "longAddr", str(o, "startLong"), "city", city),
                    "toPOI", map("lat", str(o, "toLat"), "lon", str(o, "toLon"), "shortAddr", str(o, "endShort"), "longAddr", str(o, "endLong"), "city", city),
                    "priceInfo", map("distance", (int) meters, "price", taxiFare(s, meters), "minPrice", taxiFare(s, meters),
                            "maxPrice", taxiFare(s, meters * 1.3), "tipping", o.get("tipping").getAsInt(), "extraFee", 0, "refund", 0)));
        });

        // ---------------------------------电单车---------------------------------
        s.on("/xiaobei/getNearMachine", false, r -> {
            double[] p = latLon(r, "lat", "lon");
            double radius = r.intOr("radius", 1000);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : s.bikes) {
                if (available(b, r.user) && dist(pos(b), p) <= radius) list.add(b);
            }
            list.sort(Comparator.comparingDouble(b -> dist(pos(b), p)));
            List<Object> out = new ArrayList<>();
            String t = now();
            for (JsonObject b : list) {
                int soc = b.get("soc").getAsInt();
                out.add(map("userCode", b.get("userCode").getAsString(), "lat", b.get("lat").getAsString(), "lon", b.get("lon").getAsString(),
                        "soc", soc, "socPercent", soc, "surplusMileage", soc * 40 / 100, "batteryEU", 48, "batteryEI", 0, "batDt", t, "posDt", t));
            }
            return out;
        });

        s.on("/xiaobei/getNearPoint", false, r -> {
            double[] p = latLon(r, "lat", "lon");
            double radius = r.intOr("radius", 2000);
            List<Object> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("parkingPoints")) {
                JsonObject pp = e.getAsJsonObject();
                double d = dist(p, pos(pp));
                if (d > radius) continue;
                int near = 0;
                for (JsonObject b : s.bikes) {
                    if (available(b, null) && dist(pos(b), pos(pp)) <= pp.get("allowRange").getAsInt()) near++;
                }
                out.add(map("parkPointId", pp.get("parkPointId").getAsInt(), "name", pp.get("name").getAsString(),
                        "lat", pp.get("lat").getAsString(), "lo", pp.get("lon").getAsString(), "distance", (int) d,
                        "allowRange", pp.get("allowRange").getAsInt(), "capacity", pp.get("capacity").getAsInt(), "canBorrowNum", near,
                        "overflow", near > pp.get("capacity").getAsInt() ? 1 : 0, "enable", 1, "points", pp.get("points").getAsString(), "remark", ""));
            }
            out.sort(Comparator.comparingInt(o -> (Integer) ((Map<?, ?>) o).get("distance")));
            return out;
        });

        s.on("/xiaobei/findGeo", false, r -> {
            latLon(r, "lat", "lon");
            return s.seed.getAsJsonArray("operatingAreas");
        });

        s.on("/xiaobei/bookBike", true, r -> {
            JsonObject b = bike(s, r.need("userCode"));
            if (r.user.bikeOrder != null) throw new Fail("70002", "您正在骑行中");
            if (booked(s, r.user) != null) throw new Fail("70003", "您已预约车辆，请先取消预约");
            if (!available(b, null)) throw new Fail("70004", "该车辆已被预约或使用");
            if (r.user.bookings >= MAX_BOOKINGS) throw new Fail("70005", "今日预约次数已用完");
            r.user.bookings++;
            b.addProperty("bookedBy", r.user.uid);
            b.addProperty("bookedAt", System.currentTimeMillis());
            return map("onceTime", BOOK_MINUTES, "surplusTimes", MAX_BOOKINGS - r.user.bookings);
        });

        s.on("/xiaobei/cancelBook", true, r -> {
            JsonObject b = booked(s, r.user);
            if (b == null) throw new Fail("70006", "当前没有预约");
            b.remove("bookedBy");
            return true;
        });

        s.on("/xiaobei/borrowBike", true, r -> {
            double[] p = latLon(r, "lat", "lon");
            JsonObject b = bike(s, r.need("userCode"));
            if (r.user.bikeOrder != null) throw new Fail("70002", "您正在骑行中");
            if (!available(b, r.user)) throw new Fail("70004", "该车辆已被预约或使用");
            if (dist(p, pos(b)) > 500) throw new Fail("70007", "距离车辆太远，请靠近后再扫码");
            JsonObject mine = booked(s, r.user);
            if (mine != null) mine.remove("bookedBy");
            b.addProperty("ridingBy", r.user.uid);
            JsonObject o = new JsonObject();
            o.addProperty("orderNO", "B" + s.nextId());
            o.addProperty("uid", r.user.uid);
            o.addProperty("userCode", b.get("userCode").getAsString());
            o.addProperty("start", System.currentTimeMillis());
            o.addProperty("parked", false);
            s.bikeOrders.put(o.get("orderNO").getAsString(), o);
            r.user.bikeOrder = o;
            return true;
        });

        s.on("/xiaobei/sendControl", true, r -> {
            JsonObject b = bike(s, r.need("userCode"));
            if (!r.user.uid.equals(str(b, "ridingBy")) && !r.user.uid.equals(str(b, "bookedBy"))) {
                throw new Fail("70008", "只能控制您预约或骑行中的车辆");
            }
            r.need("controlType");
            return true;
        });

        s.on("/xiaobei/parkRide", true, r -> {
            JsonObject o = riding(r.user);
            if (o.get("parked").getAsBoolean()) throw new Fail("70009", "车辆已临时锁车");
            o.addProperty("parked", true);
            return "已临时锁车";
        });

        s.on("/xiaobei/continueRide", true, r -> {
            JsonObject o = riding(r.user);
            if (!o.get("parked").getAsBoolean()) throw new Fail("70010", "车辆未临时锁车");
            o.addProperty("parked", false);
            return "已开锁，继续骑行";
        });

        s.on("/xiaobei/returnCheck", true, r -> {
            double[] p = latLon(r, "lat", "lon");
            riding(r.user, r.need("userCode"));
            boolean in = inParkingPoint(s, p);
            return map("type", in ? 0 : 1, "money", in ? 0 : s.seed.getAsJsonObject("ebikeFare").get("dispatchFen").getAsInt());
        });

        s.on("/xiaobei/returnBike", true, r -> {
            double[] p = latLon(r, "lat", "lon");
            JsonObject o = riding(r.user, r.need("userCode"));
            boolean in = inParkingPoint(s, p);
            if (!in && r.intOr("dispatchType", 0) != 1) {
                throw new Fail("70011", "不在停车点内，请到停车点还车或同意支付调度费");
            }
            JsonObject fare = s.seed.getAsJsonObject("ebikeFare");
            long minutes = Math.max(1, (System.currentTimeMillis() - o.get("start").getAsLong() + 59999) / 60000);
            long fen = fare.get("startFen").getAsInt() * ((minutes + 14) / 15) + (in ? 0 : fare.get("dispatchFen").getAsInt());
            JsonObject b = bike(s, o.get("userCode").getAsString());
            b.addProperty("lat", String.valueOf(p[1]));
            b.addProperty("lon", String.valueOf(p[0]));
            b.remove("ridingBy");
            o.addProperty("end", System.currentTimeMillis());
            o.addProperty("fareFen", fen);
            r.user.bikeOrder = null;
            return true;
        });

        s.on("/xiaobei/addMachineFault", true, r -> {
            bike(s, r.need("userCode"));
            JsonObject fault = r.obj("machineFault");
            if (fault == null || !fault.has("faults") || fault.get("faults").getAsString().isEmpty()) {
                throw new Fail("10001", "请选择故障类型");
            }
            return true;
        });

        s.on("/xiaobei/getByOrderNO", true, r -> {
            JsonObject o = s.bikeOrders.get(r.need("orderNO"));
            if (o == null || !r.user.uid.equals(o.get("uid").getAsString())) {
                throw new Fail("70012", "订单不存在");
            }
            JsonObject b = bike(s, o.get("userCode").getAsString());
            return map("lat", b.get("lat").getAsString(), "lon", b.get("lon").getAsString(), "dt", now());
        });
    }

    // ---------------------------------打车工具---------------------------------

    /** 计价（分）：起步价含起步里程，超出按公里计 */
    static long taxiFare(StubServer s, double meters) {
        JsonObject f = s.seed.getAsJsonObject("taxiFare");
        double over = Math.max(0, meters - f.get("baseMeters").getAsDouble()) / 1000;
        return f.get("baseFen").getAsLong() + Math.round(over * f.get("perKmFen").getAsDouble());
    }

    /** 5 公里内的空闲司机，由近到远，最多 10 个 */
    private static List<JsonObject> freeDrivers(StubServer s, double[] p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : s.drivers) {
            if (!(d.has("busy") && d.get("busy").getAsBoolean()) && dist(pos(d), p) <= 5000) list.add(d);
        }
        list.sort(Comparator.comparingDouble(d -> dist(pos(d), p)));
        return list.size() > 10 ? list.subList(0, 10) : list;
    }

    private static JsonObject taxiOrder(StubServer s, Req r, String id) {
        JsonObject o = id == null ? null : s.taxiOrders.get(id);
        if (o == null || !r.user.uid.equals(o.get("uid").getAsString())) {
            throw new Fail("60005", "订单不存在");
        }
        return o;
    }

    private static JsonObject driver(StubServer s, JsonObject o) {
        for (JsonObject d : s.drivers) {
            if (d.get("id").getAsString().equals(o.get("driver").getAsString())) return d;
        }
        throw new IllegalStateException();
    }

    /** 司机按车速从接单位置驶向上车点的到达时刻 */
    private static long arrival(StubServer s, JsonObject o) {
        double[] from = {num(o, "driverLon"), num(o, "driverLat")}, to = {num(o, "fromLon"), num(o, "fromLat")};
        return o.get("created").getAsLong() + (long) (dist(from, to) / TravelApi.TAXI * 1000);
    }

    /** 接驾中的订单到点后变为司机已到达（3） */
    private static int status(StubServer s, JsonObject o) {
        int status = o.get("status").getAsInt();
        if (status == 2 && System.currentTimeMillis() >= arrival(s, o)) {
            o.addProperty("status", status = 3);
        }
        return status;
    }

    private static double[] driverPos(StubServer s, JsonObject o) {
        double[] from = {num(o, "driverLon"), num(o, "driverLat")}, to = {num(o, "fromLon"), num(o, "fromLat")};
        if (o.get("status").getAsInt() != 2) return o.get("status").getAsInt() == 8 ? from : to;
        long total = arrival(s, o) - o.get("created").getAsLong();
        double k = total <= 0 ? 1 : Math.min(1, (System.currentTimeMillis() - o.get("created").getAsLong()) / (double) total);
        return new double[]{from[0] + (to[0] - from[0]) * k, from[1] + (to[1] - from[1]) * k};
    }

    // ---------------------------------电单车工具---------------------------------

    /** 行程规划用：离某点最近、在 max 米内的空闲电单车 */
    static JsonObject nearestFreeBike(StubServer s, double[] p, double max) {
        JsonObject best = null;
        for (JsonObject b : s.bikes) {
            if (available(b, null) && dist(pos(b), p) <= max && (best == null || dist(pos(b), p) < dist(pos(best), p))) best = b;
        }
        return best;
    }

    /** 没人骑、没被别人预约（预约 15 分钟后失效） */
    private static boolean available(JsonObject b, User u) {
        if (b.has("bookedBy") && System.currentTimeMillis() - b.get("bookedAt").getAsLong() > BOOK_MINUTES * 60000) {
            b.remove("bookedBy");
        }
        return !b.has("ridingBy") && (!b.has("bookedBy") || u != null && u.uid.equals(b.get("bookedBy").getAsString()));
    }

    private static JsonObject booked(StubServer s, User u) {
        for (JsonObject b : s.bikes) {
            available(b, u);
            if (u.uid.equals(str(b, "bookedBy"))) return b;
        }
        return null;
    }

    private static JsonObject bike(StubServer s, String code) {
        for (JsonObject b : s.bikes) {
            if (b.get("userCode").getAsString().equals(code)) return b;
        }
        throw new Fail("70001", "车辆不存在：" + code);
    }

    private static JsonObject riding(User u) {
        if (u.bikeOrder == null) throw new Fail("70013", "当前没有骑行中的车辆");
        return u.bikeOrder;
    }

    private static JsonObject riding(User u, String code) {
        JsonObject o = riding(u);
        if (!o.get("userCode").getAsString().equals(code)) throw new Fail("70014", "该车辆不是您骑行中的车辆");
        return o;
    }

    private static boolean inParkingPoint(StubServer s, double[] p) {
        for (JsonElement e : s.seed.getAsJsonArray("parkingPoints")) {
            JsonObject pp = e.getAsJsonObject();
            if (dist(p, pos(pp)) <= pp.get("allowRange").getAsInt()) return true;
        }
        return false;
    }

    // ---------------------------------通用---------------------------------

    private static double[] latLon(Req r, String lat, String lon) {
        double la = r.num(lat), lo = r.num(lon);
        if (Math.abs(la) > 90 || Math.abs(lo) > 180) throw new Fail("10002", "坐标格式错误");
        return new double[]{lo, la};
    }

    private static double[] pos(JsonObject o) {
        return new double[]{o.get("lon").getAsDouble(), o.get("lat").getAsDouble()};
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String now() {
        return now(System.currentTimeMillis());
    }

    private static String now(long millis) {
        return new SimpleDateFormat(TravelApi.TIME).format(new Date(millis));
    }
}
