/*
 * Registers content routes on the StubServer; each handler reads the shared seed JSON, and the
 * server wraps whatever it returns in its response envelope. The home route looks up booths by the
 * seed's code lists, pages the news, and adds the first of the user's travels when the token
 * matched a user. Feedback routes need login and keep records in the user's feedbacks list, newest
 * first; fetching one by the id in the path tail marks it read. gateway answers requests that
 * carry an operation-type header, numbering each station as line id plus a two-digit index.
 */
package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend: home page, booths, news, agreements, version, feedback and the
// debug gateway call.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.maas.guiyang.server.StubServer.Fail;
import com.lorderen.app.maas.guiyang.server.StubServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.lorderen.app.maas.guiyang.server.StubServer.map;

/**
 * 内容：/home、/booth、/information、/person-center
 */
class ContentApi {

    static void register(StubServer s) {
        s.on("/home", false, r -> {
            JsonObject home = s.seed.getAsJsonObject("home");
            List<JsonElement> news = news(s, null);
            return map("weatherInfo", home.get("weatherInfo"), "hasNoReadMsg", false,
                    "homeNotice", booths(s, home.getAsJsonArray("homeNotice")),
                    "homeRotation", booths(s, home.getAsJsonArray("homeRotation")),
                    "homeQuickMenu", booths(s, home.getAsJsonArray("homeQuickMenu")),
                    // 已登录时带出最近一条待出行的行程
                    "travelInfo", r.user == null || r.user.travels.isEmpty() ? null : r.user.travels.get(0),
                    "information", StubServer.page(news, r.intOr("pageNum", 1), r.intOr("pageSize", 3)));
        });

        s.on("/booth/getBoothList", false, r -> {
            String page = r.need("pageCode");
            String code = r.str("boothCode");
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("booths")) {
                JsonObject b = e.getAsJsonObject();
                if (page.equals(b.get("pageCode").getAsString()) && (code == null || code.equals(b.get("boothCode").getAsString()))) {
                    list.add(e);
                }
            }
            return list;
        });

        s.on("/information/getInfoCategory", false, r -> s.seed.getAsJsonArray("newsCategories"));

        s.on("/information/getInfoContentList", false, r -> {
            String category = r.str("categoryCode");
            if (category != null && !category.isEmpty() && !hasCategory(s, category)) {
                throw new Fail("40001", "资讯分类不存在");
            }
            return StubServer.page(news(s, category), r.intOr("pageNum", 1), r.intOr("pageSize", 10));
        });

        s.on("/person-center/setting/getAgreementList", false, r -> s.seed.getAsJsonArray("agreements"));

        s.on("/person-center/setting/getVersionInfo", false, r -> s.seed.getAsJsonObject("version"));

        s.on("/person-center/customerServiceCenter/submitFeedback", true, r -> {
            String content = r.need("feedbackContent");
            if (content.length() > 200) {
                throw new Fail("40002", "反馈内容不能超过200字");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId());
            f.addProperty("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            f.addProperty("feedbackType", r.need("feedbackType"));
            f.addProperty("feedbackContent", content);
            f.addProperty("readStatus", "F");
            f.addProperty("replyStatus", "F");
            JsonElement pics = r.body.get("picUrl");
            f.addProperty("picUrl", pics != null && pics.isJsonArray() ? pics.toString() : "");
            f.add("replyContentList", new JsonArray());
            r.user.feedbacks.add(0, f);
            return "提交成功";
        });

        s.on("/person-center/customerServiceCenter/getFeedbackList", true, r -> {
            String status = r.str("replyStatus");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : r.user.feedbacks) {
                if (status == null || status.isEmpty() || status.equals(f.get("replyStatus").getAsString())) {
                    JsonObject row = f.deepCopy();
                    row.remove("picUrl");
                    row.remove("replyContentList");
                    list.add(row);
                }
            }
            return StubServer.page(list, r.intOr("pageNum", 1), r.intOr("pageSize", 10));
        });

        s.on("/person-center/customerServiceCenter/getFeedbackInfo/", true, r -> {
            for (JsonObject f : r.user.feedbacks) {
                if (f.get("id").getAsString().equals(r.tail)) {
                    f.addProperty("readStatus", "T");
                    return f;
                }
            }
            throw new Fail("40003", "反馈记录不存在");
        });
    }

    /** API_Test 的调试网关：站点版本信息 */
    static Object gateway(StubServer s, Req r) {
        if (!"com.lorderen.metro.travel.station.getStationVersion".equals(r.headers.get("operation-type"))) {
            return map("resultStatus", 3000, "tips", "operation-type 不存在");
        }
        List<Object> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("lines")) {
            JsonObject line = e.getAsJsonObject();
            if (r.str("id") != null && !r.str("id").equals(line.get("id").getAsString())) continue;
            JsonArray st = line.getAsJsonArray("stations");
            for (int i = 0; i < st.size(); i++) {
                list.add(map("stationName", st.get(i).getAsJsonObject().get("name").getAsString(),
                        "stationNo", line.get("id").getAsString() + String.format("%02d", i + 1)));
            }
        }
        return map("stationList", list);
    }

    private static List<JsonElement> booths(StubServer s, JsonArray codes) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement code : codes) {
            for (JsonElement e : s.seed.getAsJsonArray("booths")) {
                if (code.getAsString().equals(e.getAsJsonObject().get("boothCode").getAsString())) list.add(e);
            }
        }
        return list;
    }

    private static List<JsonElement> news(StubServer s, String category) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("newsContents")) {
            if (category == null || category.isEmpty() || category.equals(e.getAsJsonObject().get("categoryCode").getAsString())) {
                list.add(e);
            }
        }
        return list;
    }

    private static boolean hasCategory(StubServer s, String code) {
        for (JsonElement e : s.seed.getAsJsonArray("newsCategories")) {
            if (code.equals(e.getAsJsonObject().get("code").getAsString())) return true;
        }
        return false;
    }
}
