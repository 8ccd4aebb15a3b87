package com.lorderen.app.maas.guiyang.server;

// Stands in for the app's backend: real-name check, ride code, pay channels, wallet (recharges stay
// unpaid: billing never completes here) and physical cards.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorderen.app.maas.guiyang.server.StubServer.Fail;
import com.lorderen.app.maas.guiyang.server.StubServer.Req;
import com.lorderen.app.maas.guiyang.server.StubServer.User;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.lorderen.app.maas.guiyang.server.StubServer.map;

/**
 * 卡与钱包：/card/**
 */
class CardApi {

    static void register(StubServer s) {
        s.on("/card/certificate", true, r -> {
            String name = r.need("name");
            String idCard = r.need("idCard").toUpperCase();
            if (!idCard.matches("\\d{17}[0-9X]")) {
                throw new Fail("30001", "身份证号码格式错误");
            }
            r.user.fullName = name;
            r.user.identityCard = idCard;
            r.user.realName = true;
            return "F" + s.nextId();
        });

        s.on("/card/userInfo", true, r -> {
            User u = r.user;
            // 刷脸支付 faceStatus 02 未申请（本替身不做人脸核验）
            return map("acctBalance", u.balance, "acctStatus", u.walletCardNo != null ? "00" : "01",
                    "defaultPayChannel", u.defaultPayChannel, "defaultRideCodeType", "qrcode", "faceStatus", "02",
                    "isCertificate", u.realName ? "1" : "0", "qrcodeStatus", u.qrcodeStatus, "rideMinAmount", 200);
        });

        s.on("/card/rideCode/payChannelList", true, r -> {
            certified(r.user);
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> e : r.user.channels.entrySet()) {
                list.add(map("payChannel", e.getKey(), "status", e.getValue(),
                        "defaultPay", e.getKey().equals(r.user.defaultPayChannel) ? "1" : "0"));
            }
            return map("defaultPayChannel", r.user.defaultPayChannel, "payChannelList", list);
        });

        s.on("/card/rideCode/defaultPayChannel", true, r -> {
            String channel = channel(r.user, r.need("payChannel"));
            if (!"0".equals(r.user.channels.get(channel))) {
                throw new Fail("30003", "该支付渠道未签约");
            }
            r.user.defaultPayChannel = channel;
            return "设置成功";
        });

        s.on("/card/rideCode/signApply", true, r -> {
            certified(r.user);
            String channel = channel(r.user, r.need("payChannel"));
            if ("5".equals(channel)) {
                throw new Fail("30002", "钱包请通过开通钱包签约");
            }
            if (!r.need("name").equals(r.user.fullName) || !r.need("idCard").equalsIgnoreCase(r.user.identityCard)) {
                throw new Fail("30004", "姓名或身份证号与实名信息不一致");
            }
            if (!r.need("bankNo").matches("\\d{12,19}")) {
                throw new Fail("30005", "银行卡号格式错误");
            }
            String phone = r.need("phoneNum");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("10002", "手机号格式错误");
            }
            if ("0".equals(r.user.channels.get(channel))) {
                throw new Fail("30006", "该银行卡渠道已签约");
            }
            s.sendSms(phone);
            r.user.signPhones.put(channel, phone);
            r.user.channels.put(channel, "2");
            return "验证码已发送";
        });

        s.on("/card/rideCode/signConfirm", true, r -> {
            String channel = channel(r.user, r.need("payChannel"));
            String phone = r.user.signPhones.get(channel);
            if (phone == null || !"2".equals(r.user.channels.get(channel))) {
                throw new Fail("30007", "请先申请签约");
            }
            s.checkSms(phone, r.str("checkCode"));
            signed(r.user, channel);
            return "签约成功";
        });

        s.on("/card/rideCode/signCancel", true, r -> {
            String channel = channel(r.user, r.need("payChannel"));
            if (!"0".equals(r.user.channels.get(channel))) {
                throw new Fail("30003", "该支付渠道未签约");
            }
            unsigned(r.user, channel);
            return "解约成功";
        });

        s.on("/card/rideCode/userQrcodeOpen", true, r -> {
            certified(r.user);
            if (r.user.defaultPayChannel.isEmpty()) {
                throw new Fail("30008", "请先设置默认支付渠道");
            }
            r.user.qrcodeStatus = "00";
            return "乘车码已开通";
        });

        s.on("/card/rideCode/userQrcodeClose", true, r -> {
            r.user.qrcodeStatus = "01";
            return "乘车码已关闭";
        });

        s.on("/card/rideCode/qrcodeApply", true, r -> {
            if (!"00".equals(r.user.qrcodeStatus)) {
                throw new Fail("30009", "乘车码未开通");
            }
            if ("5".equals(r.user.defaultPayChannel) && r.user.balance < 200) {
                throw new Fail("30010", "钱包余额不足，请先充值");
            }
            String payload = "GYMAAS|" + r.user.uid + "|" + r.user.defaultPayChannel + "|" + System.currentTimeMillis() / 1000;
            return map("qrcode", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8)));
        });

        s.on("/card/wallet/open", true, r -> {
            certified(r.user);
            if (r.user.walletCardNo == null) {
                r.user.walletCardNo = "31047401" + String.format("%08d", Long.parseLong(s.nextId()));
            }
            signed(r.user, "5");
            return "钱包开通成功";
        });

        s.on("/card/wallet/close", true, r -> {
            wallet(r.user);
            unsigned(r.user, "5");
            return "钱包支付已关闭";
        });

        s.on("/card/wallet/cancel", true, r -> {
            wallet(r.user);
            if (r.user.balance > 0) {
                throw new Fail("30011", "钱包余额不为零，请先退款");
            }
            unsigned(r.user, "5");
            r.user.walletCardNo = null;
            return "钱包已注销";
        });

        s.on("/card/wallet/info", true, r -> map("cardNo", wallet(r.user),
                "acctStatus", "0".equals(r.user.channels.get("5")) ? "00" : "01", "totalBalance", String.valueOf(r.user.balance)));

        s.on("/card/wallet/rechargeApply", true, r -> {
            wallet(r.user);
            int amount = r.intOr("amount", 0);
            if (amount < 500 || amount > 30000) {
                throw new Fail("30012", "充值金额需在5-300元之间");
            }
            String payChannel = r.need("payChannel");
            String chs = "2".equals(payChannel) ? "微信" : "3".equals(payChannel) ? "支付宝" : "4".equals(payChannel) ? "云闪付" : null;
            if (chs == null) {
                throw new Fail("30013", "不支持的支付方式");
            }
            String id = s.nextId();
            JsonObject order = new JsonObject();
            order.addProperty("amount", amount);
            order.addProperty("invoiceStatus", "0");
            order.addProperty("orderId", "R" + id);
            order.addProperty("payChannel", payChannel);
            order.addProperty("payChannelChs", chs);
            order.addProperty("seqRechargeNo", "S" + id);
            order.addProperty("txnTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            // 订单状态 0 成功 1 失败 2 充值中 3 超时 4 关闭
            order.addProperty("rechargeStatus", "2");
            r.user.recharges.add(0, order);
            return map("authCode", "AUTH" + id + Long.toHexString(System.nanoTime()), "orderId", "R" + id);
        });

        // 计费不会完成：订单始终是支付中，查询结果 00 成功 01 失败 02 支付中
        s.on("/card/wallet/rechargeApplyQuery", true, r -> map("result", "0" + recharge(r.user, "orderId", r.need("orderId")).get("rechargeStatus").getAsString()));

        // 按卡号查充值记录：钱包卡，或本人已绑定的实体卡
        s.on("/card/wallet/rechargePage", true, r -> {
            String cardNo = r.str("cardNo");
            if (cardNo != null && !cardNo.equals(r.user.walletCardNo)) {
                return cardRecharges(s, r);
            }
            if (r.user.walletCardNo == null && r.user.recharges.isEmpty()) {
                throw new Fail("30014", "钱包未开通");
            }
            return StubServer.page(r.user.recharges, r.intOr("pageNum", 1), r.intOr("pageSize", 10));
        });

        s.on("/card/wallet/rechargeDetails", true, r -> {
            JsonObject order = cardRecharge(s, r.user, r.need("seqRechargeNo")).deepCopy();
            order.addProperty("seqTxnNo", "T" + order.get("seqRechargeNo").getAsString());
            order.addProperty("payTime", "0".equals(order.get("rechargeStatus").getAsString()) ? order.get("txnTime").getAsString() : "");
            return order;
        });

        s.on("/upload", false, r -> {
            JsonElement pics = r.body.get("picBase64Str");
            if (pics == null || !pics.isJsonArray() || pics.getAsJsonArray().size() == 0) {
                throw new Fail("10001", "参数错误：picBase64Str不能为空");
            }
            List<String> urls = new ArrayList<>();
            for (JsonElement e : pics.getAsJsonArray()) {
                urls.add(s.saveImage(e.getAsString()));
            }
            return urls;
        });

        s.on("/card/physicalCard/bind", true, r -> {
            String cardNo = r.need("cardNo");
            if (!cardNo.matches("31047409\\d{8}")) {
                throw new Fail("30015", "卡号格式错误");
            }
            String image = r.need("imageUrl");
            if (!image.startsWith(s.base + "files/") || !s.files.containsKey(image.substring(s.base.length() + 6))) {
                throw new Fail("30016", "请上传实体卡照片");
            }
            for (User u : s.users.values()) {
                for (JsonObject c : u.cards) {
                    if (c.get("cardNo").getAsString().equals(cardNo) && !"01".equals(c.get("status").getAsString())) {
                        throw new Fail("30017", "该卡已被绑定");
                    }
                }
            }
            r.user.cards.removeIf(c -> c.get("cardNo").getAsString().equals(cardNo));
            JsonObject card = new JsonObject();
            card.addProperty("cardNo", cardNo);
            card.addProperty("physicalCardId", "P" + s.nextId());
            card.addProperty("balance", 0);
            card.addProperty("status", "00");
            r.user.cards.add(card);
            return "提交成功，请等待审核";
        });

        s.on("/card/physicalCard/list", true, r -> {
            // 审核：卡库里有的卡通过（带出余额），没有的不通过
            for (JsonObject card : r.user.cards) {
                if ("00".equals(card.get("status").getAsString())) {
                    JsonObject known = known(s, card.get("cardNo").getAsString());
                    card.addProperty("status", known != null ? "03" : "01");
                    card.addProperty("balance", known != null ? known.get("balance").getAsInt() : 0);
                }
            }
            return r.user.cards;
        });

        // 可绑定的物理卡：卡库里尚未被任何人绑定的卡号（JSON 文本）
        s.on("/card/physicalCard/unbind", true, r -> {
            List<String> free = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("physicalCards")) {
                String no = e.getAsJsonObject().get("cardNo").getAsString();
                boolean bound = false;
                for (User u : s.users.values()) {
                    for (JsonObject c : u.cards) {
                        bound |= c.get("cardNo").getAsString().equals(no) && !"01".equals(c.get("status").getAsString());
                    }
                }
                if (!bound) free.add(no);
            }
            return StubServer.GSON.toJson(free);
        });

        s.on("/card/physicalCard/rechargePage", true, r -> cardRecharges(s, r));
    }

    private static Object cardRecharges(StubServer s, Req r) {
        String cardNo = r.need("cardNo");
        boolean mine = false;
        for (JsonObject c : r.user.cards) {
            mine |= c.get("cardNo").getAsString().equals(cardNo) && "03".equals(c.get("status").getAsString());
        }
        if (!mine) {
            throw new Fail("30018", "未绑定该卡");
        }
        List<JsonElement> records = new ArrayList<>();
        knownRecharges(s, cardNo).forEach(records::add);
        return StubServer.page(records, r.intOr("pageNum", 1), r.intOr("pageSize", 10));
    }

    private static void certified(User u) {
        if (!u.realName) {
            throw new Fail("NOT_CERTIFICATE", "请先完成实名认证");
        }
    }

    private static String channel(User u, String channel) {
        if (!u.channels.containsKey(channel)) {
            throw new Fail("30002", "不支持的支付渠道");
        }
        return channel;
    }

    private static void signed(User u, String channel) {
        u.channels.put(channel, "0");
        if (u.defaultPayChannel.isEmpty()) {
            u.defaultPayChannel = channel;
        }
    }

    /** 解约；默认渠道被解约时改用另一条已签约渠道，没有则乘车码随之关闭 */
    private static void unsigned(User u, String channel) {
        u.channels.put(channel, "1");
        if (channel.equals(u.defaultPayChannel)) {
            u.defaultPayChannel = "";
            for (Map.Entry<String, String> e : u.channels.entrySet()) {
                if ("0".equals(e.getValue()) && u.defaultPayChannel.isEmpty()) u.defaultPayChannel = e.getKey();
            }
            if (u.defaultPayChannel.isEmpty()) u.qrcodeStatus = "01";
        }
    }

    private static String wallet(User u) {
        if (u.walletCardNo == null) {
            throw new Fail("30014", "钱包未开通");
        }
        return u.walletCardNo;
    }

    private static JsonObject recharge(User u, String key, String value) {
        for (JsonObject o : u.recharges) {
            if (o.get(key).getAsString().equals(value)) return o;
        }
        throw new Fail("30019", "充值订单不存在");
    }

    /** 按流水号找充值订单：本人已绑定实体卡的，或钱包的 */
    private static JsonObject cardRecharge(StubServer s, User u, String seqRechargeNo) {
        for (JsonObject c : u.cards) {
            if (!"03".equals(c.get("status").getAsString())) continue;
            for (JsonElement e : knownRecharges(s, c.get("cardNo").getAsString())) {
                if (e.getAsJsonObject().get("seqRechargeNo").getAsString().equals(seqRechargeNo)) return e.getAsJsonObject();
            }
        }
        return recharge(u, "seqRechargeNo", seqRechargeNo);
    }

    /** 种子数据里这张实体卡的充值记录，没有则为空 */
    private static JsonArray knownRecharges(StubServer s, String cardNo) {
        JsonObject known = known(s, cardNo);
        return known != null && known.has("recharges") ? known.getAsJsonArray("recharges") : new JsonArray();
    }

    private static JsonObject known(StubServer s, String cardNo) {
        for (JsonElement e : s.seed.getAsJsonArray("physicalCards")) {
            if (e.getAsJsonObject().get("cardNo").getAsString().equals(cardNo)) return e.getAsJsonObject();
        }
        return null;
    }
}
