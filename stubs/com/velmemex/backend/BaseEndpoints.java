// Backend stand-in: the base module's endpoints (top bar logo and institution, selected class, class search, collect,
// orders and WeChat pay, face checks, face video upload) and the class detail page.
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Base64;
import java.util.Locale;

import javax.imageio.ImageIO;

final class BaseEndpoints {
    static final int NO_SUCH_CLASS = 21001;
    static final int NO_SUCH_ORDER = 21002;
    static final int ORDER_NOT_FREE = 21003;
    static final int FACE_MISMATCH = 21004;
    static final int NO_FACE = 21005;
    static final int NOT_YOUR_CLASS = 21006;
    /** Mean difference per colour channel (0-255) up to which two pictures count as the same face. */
    static final int FACE_TOLERANCE = 24;

    private BaseEndpoints() {
    }

    static void register(Backend b) {
        // GET_TRAINING_LOGO_AND_WATERMARKING. Body: Token, TrainingId. Info: LogoAndWaterMarkResponse.
        b.post("Training/GetTrainingLogo", c -> {
            JsonObject inst = b.object("institution");
            if (c.integer("TrainingId") != inst.get("TrainingInstitutionId").getAsInt()) {
                return Backend.fail(AccountEndpoints.NO_SUCH_INSTITUTION, "机构不存在");
            }
            JsonObject branding = b.object("branding");
            JsonObject info = new JsonObject();
            info.add("TrainingLogo", inst.get("LogoUrl"));
            info.add("VideoWaterMarking", branding.get("VideoWaterMarking"));
            info.add("TryQuestionCount", branding.get("TryQuestionCount"));
            return Backend.ok(info);
        });

        // GET_TRAINING_INFO. Body: TrainingInstitutionId. Info: TrainingInstitutionResponse.
        b.post("Training/getTrainingInstitution", c -> {
            JsonObject inst = b.object("institution");
            if (c.integer("TrainingInstitutionId") != inst.get("TrainingInstitutionId").getAsInt()) {
                return Backend.fail(AccountEndpoints.NO_SUCH_INSTITUTION, "机构不存在");
            }
            JsonObject info = new JsonObject();
            for (String f : new String[]{"TrainingInstitutionName", "TrainingInstitutionTel", "TrainingInstitutionAddress"}) {
                info.add(f, inst.get(f));
            }
            return Backend.ok(info);
        });

        // SUBMIT_USER_SELECT_CLASS. Body: Token, ClassId (one of the user's classes).
        b.post("Course/SubmitSelectedClass", c -> {
            JsonObject user = c.user();
            int classId = c.integer("ClassId");
            if (!owns(user, classId)) {
                return Backend.fail(NOT_YOUR_CLASS, "您未报名该班级");
            }
            user.addProperty("SelectClassId", classId);
            return Backend.ok(new JsonObject());
        });

        // GET_SEARCH_CLASS_LIST. Body: KeyWord, PageIndex (from 1), PageSize. Info: list of SearchClassBean.
        b.post("Course/getClassCourseListForWeb", c -> {
            String key = c.str("KeyWord") == null ? "" : c.str("KeyWord").trim().toLowerCase(Locale.ROOT);
            int size = Math.max(1, c.integer("PageSize"));
            int skip = (Math.max(1, c.integer("PageIndex")) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement e : b.list("classes")) {
                JsonObject cls = e.getAsJsonObject();
                JsonObject goods = b.find("classGoods", "ClassId", cls.get("ClassId").getAsInt());
                if (goods == null || key.isEmpty() || !cls.get("ClassName").getAsString().toLowerCase(Locale.ROOT).contains(key)) {
                    continue;
                }
                if (skip-- > 0) {
                    continue;
                }
                if (page.size() == size) {
                    break;
                }
                JsonObject row = new JsonObject();
                row.add("ClassId", cls.get("ClassId"));
                row.add("ClassName", cls.get("ClassName"));
                row.add("ClassImg", goods.get("GoodsImg"));
                row.add("Price", goods.get("Price"));
                row.add("BuyCount", goods.get("BuyCount"));
                page.add(row);
            }
            return Backend.ok(page);
        });

        // COLLECT_CLASS. Body: Token, TrainingInstitutionId, ClassId, Type (1 collect, 2 uncollect). Info: true when changed.
        b.post("User/CollectionOperation", c -> {
            JsonObject user = c.user();
            int classId = c.integer("ClassId");
            if (b.find("classes", "ClassId", classId) == null) {
                return Backend.fail(NO_SUCH_CLASS, "班级不存在");
            }
            JsonArray collected = user.has("Collections") ? user.getAsJsonArray("Collections") : new JsonArray();
            user.add("Collections", collected);
            JsonElement id = new com.google.gson.JsonPrimitive(classId);
            if (c.integer("Type") == 1) {
                if (collected.contains(id)) {
                    return Backend.fail(NO_SUCH_CLASS, "已收藏该班级");
                }
                collected.add(id);
                return Backend.ok(true, "收藏成功");
            }
            if (!collected.remove(id)) {
                return Backend.fail(NO_SUCH_CLASS, "未收藏该班级");
            }
            return Backend.ok(true, "取消收藏成功");
        });

        // BUY_GOODS_FOR_WEB. Body: Token, TrainingInstitutionId, GoodsInfo ("1" or "1,2": class ids), App. Info: PayOrderResponse.
        b.post("shopping/buyGoodsForWeb", c -> {
            JsonObject user = c.user();
            String goodsInfo = c.str("GoodsInfo");
            if (goodsInfo == null || goodsInfo.trim().isEmpty()) {
                return Backend.fail(NO_SUCH_CLASS, "请选择要购买的课程");
            }
            JsonArray items = new JsonArray();
            JsonArray ids = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (String part : goodsInfo.split(",")) {
                int classId;
                try {
                    classId = Integer.parseInt(part.trim());
                } catch (NumberFormatException e) {
                    return Backend.fail(NO_SUCH_CLASS, "课程不存在");
                }
                JsonObject cls = b.find("classes", "ClassId", classId);
                if (cls == null) {
                    return Backend.fail(NO_SUCH_CLASS, "课程不存在");
                }
                JsonObject goods = goods(b, classId);
                JsonObject item = new JsonObject();
                item.addProperty("GoodsId", classId);
                item.add("GoodsName", cls.get("ClassName"));
                item.add("Price", goods.get("Price"));
                item.add("GoodsImg", goods.get("GoodsImg"));
                item.add("FitPeople", goods.get("FitPeople"));
                item.add("BuyCount", goods.get("BuyCount"));
                items.add(item);
                ids.add(classId);
                total = total.add(new BigDecimal(goods.get("Price").getAsString()));
            }
            int orderId = b.nextId("orders", "OrderId");
            JsonObject order = new JsonObject();
            order.addProperty("OrderId", orderId);
            order.addProperty("OrderNumber", String.format(Locale.ROOT, "VX%08d", orderId));
            order.add("UserId", user.get("UserId"));
            order.add("ClassIds", ids);
            order.addProperty("BuyPrice", total.toPlainString());
            order.addProperty("Paid", false);
            b.list("orders").add(order);
            JsonObject info = new JsonObject();
            info.add("OrderId", order.get("OrderId"));
            info.add("OrderNumber", order.get("OrderNumber"));
            info.add("BuyPrice", order.get("BuyPrice"));
            info.add("NoPayOrderItems", items);
            return Backend.ok(info);
        });

        // BUY_WITHOUT_PRICE. Body: Token, TrainingInstitutionId, OutTradeNo. Completes an order whose price is 0.
        b.post("shopping/NotifyPay", c -> {
            JsonObject order = order(b, c.user(), c.str("OutTradeNo"));
            if (new BigDecimal(order.get("BuyPrice").getAsString()).signum() > 0) {
                return Backend.fail(ORDER_NOT_FREE, "订单需要支付");
            }
            complete(b, order);
            return Backend.ok(new JsonObject(), "购买成功");
        });

        // WE_CHAT_PAY_FOR_APP. Body: AppId, TradeType, OutTradeNo (no token: the order number names the order).
        // Info: JsApiParameters for the WeChat pay sheet.
        b.post("shopping/WeChatPayForApp", c -> {
            JsonObject order = b.find("orders", "OrderNumber", c.str("OutTradeNo"));
            if (order == null) {
                return Backend.fail(NO_SUCH_ORDER, "订单不存在");
            }
            if (order.get("Paid").getAsBoolean()) {
                return Backend.fail(NO_SUCH_ORDER, "订单已支付");
            }
            String prepayId = "wx" + Backend.md5(order.get("OrderNumber").getAsString()).substring(0, 24);
            String nonce = Backend.md5(prepayId + System.nanoTime()).substring(0, 16);
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject params = new JsonObject();
            params.addProperty("appid", c.str("AppId"));
            params.addProperty("partnerid", "1900000109");
            params.addProperty("prepayid", prepayId);
            params.addProperty("noncestr", nonce);
            params.addProperty("timestamp", timestamp);
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("sign", Backend.md5(c.str("AppId") + prepayId + nonce + timestamp).toUpperCase(Locale.ROOT));
            order.addProperty("PrepayId", prepayId);
            JsonObject info = new JsonObject();
            info.addProperty("JsApiParameters", params.toString());
            return Backend.ok(info);
        });

        // WE_CHAT_PAY_MARK. Body: OutTradeNo. Info: 1 paid, -2 not paid. The stand-in has no billing: an order priced
        // above 0 stays unpaid unless a test marks it Paid.
        b.post("shopping/WeChatPayMarkApp", c -> {
            JsonObject order = b.find("orders", "OrderNumber", c.str("OutTradeNo"));
            if (order == null) {
                return Backend.fail(NO_SUCH_ORDER, "订单不存在");
            }
            if (order.get("Paid").getAsBoolean()) {
                complete(b, order);
                return Backend.ok(1);
            }
            return Backend.ok(-2);
        });

        // COMPARE_FACE, ONLINE_EXAM_COMPARE_FACE, TIAN_JIN_COMPARE_FACE. Body: Token, Img (Base64 picture).
        Backend.Handler compare = c -> {
            JsonObject user = c.user();
            JsonObject face = b.find("faces", "UserId", user.get("UserId").getAsInt());
            if (face == null) {
                return Backend.fail(NO_FACE, "未采集人脸照片");
            }
            if (!sameFace(face.get("Img").getAsString(), c.str("Img"))) {
                return Backend.fail(FACE_MISMATCH, "人脸比对失败");
            }
            return Backend.ok(new JsonObject(), "人脸比对成功");
        };
        b.post("System/CompareFace", compare);
        b.post("ExamOnline/CompareFace", compare);
        b.post("TianJin/CompareFace", compare);

        // GET_COMPARE_FACE_CONFIG. Body: Token, TrainingId, ClassId, CourseId, SectionId, VideoId.
        b.post("TianJin/getFaceCompareConfig", c -> {
            JsonObject user = c.user();
            JsonObject info = new JsonObject();
            info.add("ExpiresTime", b.object("faceCheckConfig").get("ExpiresTime"));
            info.addProperty("BizCode", Backend.md5(user.get("UserId") + "/" + c.integer("SectionId") + "/"
                    + c.integer("VideoId")).substring(0, 12));
            return Backend.ok(info);
        });

        // SUBMIT_RECORD_VIDEO. Multipart: the form fields of SubmitRecordVideoRequest and the video file. Stored in
        // recordVideos (UserId, the form's ids, FileName, Size, Video base64); a stored section reads VideoPlayRecorded.
        b.post("TianJin/submitRecordVideo", c -> {
            String text = new String(c.bytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = "--" + (type == null ? "" : type.substring(type.indexOf("boundary=") + 9));
            JsonObject record = new JsonObject();
            String token = null;
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String field = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                int file = part.indexOf("filename=\"");
                if (file >= 0 && file < head) {
                    byte[] video = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
                    record.addProperty("FileName", part.substring(file + 10, part.indexOf('"', file + 10)));
                    record.addProperty("Size", video.length);
                    record.addProperty("Video", Base64.getEncoder().encodeToString(video));
                } else if (field.equals("Token")) {
                    token = value;
                } else {
                    record.addProperty(field, Integer.parseInt(value));
                }
            }
            JsonObject user = b.signedIn(token);
            if (!record.has("FileName")) {
                return Backend.fail(AccountEndpoints.BAD_INPUT, "未收到录制的视频");
            }
            record.add("UserId", user.get("UserId"));
            b.list("recordVideos").add(record);
            return Backend.ok(new JsonObject(), "上传成功");
        });

        // The class page's own request (GET, query classId and token): the class and its state for that user.
        b.get("h5api/classDetail", c -> {
            int classId = Integer.parseInt(c.query("classId"));
            JsonObject cls = b.find("classes", "ClassId", classId);
            if (cls == null) {
                return Backend.fail(NO_SUCH_CLASS, "班级不存在");
            }
            JsonObject goods = goods(b, classId);
            JsonObject user = b.userByToken(c.query("token"));
            JsonObject info = new JsonObject();
            info.add("ClassId", cls.get("ClassId"));
            info.add("ClassName", cls.get("ClassName"));
            info.add("Price", goods.get("Price"));
            info.add("FitPeople", goods.get("FitPeople"));
            info.addProperty("IsBuy", user != null && owns(user, classId));
            info.addProperty("IsCollection", user != null && user.has("Collections")
                    && user.getAsJsonArray("Collections").contains(new com.google.gson.JsonPrimitive(classId)));
            info.addProperty("ShareUrl", "http://127.0.0.1:" + Backend.port() + "/h5/classDetail?classId=" + classId);
            info.addProperty("TrailerUrl", "//127.0.0.1:" + Backend.port() + "/h5/trailer.mp4#t=0,90");
            return info;
        });
    }

    private static boolean owns(JsonObject user, int classId) {
        return user.has("ClassIds") && user.getAsJsonArray("ClassIds").contains(new com.google.gson.JsonPrimitive(classId));
    }

    private static JsonObject goods(Backend b, int classId) {
        JsonObject goods = b.find("classGoods", "ClassId", classId);
        if (goods == null) {
            throw new Backend.Failure(NO_SUCH_CLASS, "课程未上架");
        }
        return goods;
    }

    private static JsonObject order(Backend b, JsonObject user, String number) {
        JsonObject order = b.find("orders", "OrderNumber", number);
        if (order == null || order.get("UserId").getAsInt() != user.get("UserId").getAsInt()) {
            throw new Backend.Failure(NO_SUCH_ORDER, "订单不存在");
        }
        return order;
    }

    /** Marks the order paid and gives the user its classes. */
    private static void complete(Backend b, JsonObject order) {
        JsonObject user = b.find("users", "UserId", order.get("UserId").getAsInt());
        JsonArray owned = user.has("ClassIds") ? user.getAsJsonArray("ClassIds") : new JsonArray();
        for (JsonElement id : order.getAsJsonArray("ClassIds")) {
            if (!owned.contains(id)) {
                owned.add(id);
            }
        }
        user.add("ClassIds", owned);
        // Paid last: whoever sees the order paid sees the classes given.
        order.addProperty("Paid", true);
    }

    /** Both pictures scaled to 8x8; the same face when the mean colour difference is within FACE_TOLERANCE. */
    static boolean sameFace(String storedBase64, String sentBase64) {
        BufferedImage a = decode(storedBase64);
        BufferedImage c = decode(sentBase64);
        if (a == null || c == null) {
            return false;
        }
        long diff = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int p = a.getRGB(x * a.getWidth() / 8, y * a.getHeight() / 8);
                int q = c.getRGB(x * c.getWidth() / 8, y * c.getHeight() / 8);
                for (int shift = 0; shift <= 16; shift += 8) {
                    diff += Math.abs(((p >> shift) & 0xff) - ((q >> shift) & 0xff));
                }
            }
        }
        return diff / (8 * 8 * 3) <= FACE_TOLERANCE;
    }

    private static BufferedImage decode(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (Exception e) {
            return null;
        }
    }
}
