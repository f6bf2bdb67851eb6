// Backend stand-in: the user centre (Me tab data, sign-in days, learning statistics, my classes, profile and password
// changes, feedback) and scan-code check-in.
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class UserEndpoints {
    static final int ALREADY_SIGNED = 21001;
    static final int WRONG_OLD_PASSWORD = 21002;
    static final int BAD_INPUT = 21003;
    static final int PHONE_TAKEN = 21004;
    static final int NO_SUCH_CODE = 21005;
    static final int ALREADY_CHECKED_IN = 21006;

    private UserEndpoints() {
    }

    static void register(Backend b) {
        // GET_USER_DATA. Body: Token, TrainingId. Info: GetUserDataResponse, counted from the user's record and messages.
        b.post("User/GetUserData", c -> Backend.ok(userData(b, c.user())));

        // SIGN_IN. Body: Token, TrainingId. Today's date joins the user's SignInDates once.
        b.post("User/SignIn", c -> {
            JsonObject user = c.user();
            JsonArray dates = array(user, "SignInDates");
            String today = LocalDate.now().toString();
            if (contains(dates, today)) {
                return Backend.fail(ALREADY_SIGNED, "今日已签到");
            }
            dates.add(today);
            JsonObject info = new JsonObject();
            info.addProperty("SignInDays", dates.size());
            info.addProperty("IsSignIn", true);
            return Backend.ok(info, "签到成功");
        });

        // GET_MY_STUDY_STATISTICS. Body: Token, TrainingId. Study minutes from the user's studyRecords (StudySeconds, as the
        // heartbeat and the local-record sync add them), questions and correct answers from the user's answerRecords.
        b.post("UserCenter/GetLearnCurves", c -> {
            JsonObject user = c.user();
            int userId = user.get("UserId").getAsInt();
            int seconds = 0;
            for (JsonElement e : b.list("studyRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("UserId").getAsInt() == userId) {
                    seconds += r.get("StudySeconds").getAsInt();
                }
            }
            int questions = 0;
            int correct = 0;
            for (JsonElement e : b.list("answerRecords")) {
                JsonObject r = e.getAsJsonObject();
                if (r.get("UserId").getAsInt() == userId) {
                    questions++;
                    if (r.get("Correct").getAsBoolean()) {
                        correct++;
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("StudyMinutes", seconds / 60);
            info.addProperty("QuestionCount", questions);
            info.addProperty("CorrectCount", correct);
            return Backend.ok(info);
        });

        // GET_MY_CLASS_LIST. Body: Token, TrainingId, Type (1 enrolled = ClassIds, 2 collected = Collections).
        b.post("User/GetMyClassList", c -> {
            JsonObject user = c.user();
            int type = c.integer("Type");
            if (type != 1 && type != 2) {
                return Backend.fail(BAD_INPUT, "类型错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement id : array(user, type == 1 ? "ClassIds" : "Collections")) {
                JsonObject cls = b.find("classes", "ClassId", id.getAsInt());
                if (cls == null) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("ClassId", cls.get("ClassId"));
                item.add("ClassName", cls.get("ClassName"));
                item.addProperty("ClassImg", cls.has("ClassImg") ? cls.get("ClassImg").getAsString() : "");
                int courses = 0;
                for (JsonElement course : b.list("courses")) {
                    if (course.getAsJsonObject().get("ClassId").getAsInt() == id.getAsInt()) {
                        courses++;
                    }
                }
                item.addProperty("CourseCount", courses);
                list.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("ClassList", list);
            return Backend.ok(info);
        });

        // UPDATE_PASSWORD. Body: Token, OldPassword, NewPassword (both MD5).
        b.post("Setting/UpdatePassword", c -> {
            JsonObject user = c.user();
            String old = c.str("OldPassword");
            if (old == null || !old.equalsIgnoreCase(user.get("PassWord").getAsString())) {
                return Backend.fail(WRONG_OLD_PASSWORD, "原密码错误");
            }
            String pwd = c.str("NewPassword");
            if (pwd == null || pwd.isEmpty()) {
                return Backend.fail(BAD_INPUT, "请输入新密码");
            }
            user.addProperty("PassWord", pwd);
            return Backend.ok(null, "密码修改成功");
        });

        // UPDATE_USER_INFO. Body: Token and any of Phone, RealName, CardNo, PicUrl. Info: the new GetUserDataResponse.
        b.post("Setting/UpdateUserInfo", c -> {
            JsonObject user = c.user();
            String phone = c.str("Phone");
            if (phone != null) {
                if (!phone.matches("1\\d{10}")) {
                    return Backend.fail(BAD_INPUT, "请输入正确的手机号");
                }
                JsonObject other = b.find("users", "Phone", phone);
                if (other != null && other != user) {
                    return Backend.fail(PHONE_TAKEN, "该手机号已被使用");
                }
                user.addProperty("Phone", phone);
            }
            String cardNo = c.str("CardNo");
            if (cardNo != null) {
                if (!cardNo.matches("\\d{17}[0-9Xx]")) {
                    return Backend.fail(BAD_INPUT, "请输入正确的身份证号");
                }
                user.addProperty("CardNo", cardNo);
            }
            for (String f : new String[]{"RealName", "PicUrl"}) {
                if (c.str(f) != null) {
                    user.addProperty(f, c.str(f));
                }
            }
            return Backend.ok(userData(b, user), "修改成功");
        });

        // INSERT_FEED_BACK. Body: Token, Content, Contact. Kept in "feedbacks".
        b.post("Setting/InsertFeedBack", c -> {
            JsonObject user = c.user();
            String content = c.str("Content");
            if (content == null || content.trim().isEmpty()) {
                return Backend.fail(BAD_INPUT, "请输入反馈内容");
            }
            JsonObject f = new JsonObject();
            f.addProperty("FeedbackId", b.nextId("feedbacks", "FeedbackId"));
            f.add("UserId", user.get("UserId"));
            f.addProperty("Content", content);
            f.addProperty("Contact", c.str("Contact"));
            b.list("feedbacks").add(f);
            return Backend.ok(null, "提交成功");
        });

        // SCAN_MESSAGE. Body: Token, Code (the scanned text, a checkInActivities Code). Info: CheckInInfoResponse.
        b.post("attendance/GetCheckInInfo", c -> {
            JsonObject user = c.user();
            JsonObject act = b.find("checkInActivities", "Code", c.str("Code"));
            if (act == null) {
                return Backend.fail(NO_SUCH_CODE, "无效的签到码");
            }
            return Backend.ok(checkInInfo(b, user, act));
        });

        // SCAN_MESSAGE_SUBMIT. Body: Token, Code. Once per user and activity; kept in "checkIns".
        b.post("attendance/SubmitCheckInInfo", c -> {
            JsonObject user = c.user();
            JsonObject act = b.find("checkInActivities", "Code", c.str("Code"));
            if (act == null) {
                return Backend.fail(NO_SUCH_CODE, "无效的签到码");
            }
            if (checkIn(b, user, act) != null) {
                return Backend.fail(ALREADY_CHECKED_IN, "您已签到");
            }
            JsonObject r = new JsonObject();
            r.add("UserId", user.get("UserId"));
            r.add("Code", act.get("Code"));
            r.addProperty("CheckInTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            b.list("checkIns").add(r);
            return Backend.ok(checkInInfo(b, user, act), "签到成功");
        });
    }

    /** The Me tab's numbers for the user. */
    static JsonObject userData(Backend b, JsonObject user) {
        int userId = user.get("UserId").getAsInt();
        int unread = 0;
        for (JsonElement e : b.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("UserId").getAsInt() == userId && !m.get("HasRead").getAsBoolean()) {
                unread++;
            }
        }
        JsonArray dates = array(user, "SignInDates");
        JsonObject info = new JsonObject();
        info.addProperty("MessageCount", unread);
        info.addProperty("ClassCollectCount", array(user, "Collections").size());
        info.addProperty("SignInDays", dates.size());
        info.addProperty("ClassBuyCount", array(user, "ClassIds").size());
        info.addProperty("IsSignIn", contains(dates, LocalDate.now().toString()));
        for (String f : new String[]{"RealName", "Phone", "PicUrl", "CardNo"}) {
            info.addProperty(f, user.has(f) ? user.get(f).getAsString() : "");
        }
        info.addProperty("Sex", user.has("Sex") ? user.get("Sex").getAsInt() : 0);
        return info;
    }

    private static JsonObject checkIn(Backend b, JsonObject user, JsonObject act) {
        for (JsonElement e : b.list("checkIns")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("UserId").getAsInt() == user.get("UserId").getAsInt()
                    && r.get("Code").getAsString().equals(act.get("Code").getAsString())) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject checkInInfo(Backend b, JsonObject user, JsonObject act) {
        JsonObject done = checkIn(b, user, act);
        JsonObject info = new JsonObject();
        info.add("RealName", user.get("RealName"));
        info.add("Phone", user.get("Phone"));
        info.add("ActivityName", act.get("ActivityName"));
        info.add("Address", act.get("Address"));
        info.addProperty("IsCheckIn", done != null);
        info.addProperty("CheckInTime", done == null ? "" : done.get("CheckInTime").getAsString());
        return info;
    }

    /** The array field of a record (created empty when missing). */
    static JsonArray array(JsonObject o, String field) {
        if (!o.has(field) || !o.get(field).isJsonArray()) {
            o.add(field, new JsonArray());
        }
        return o.getAsJsonArray(field);
    }

    private static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
