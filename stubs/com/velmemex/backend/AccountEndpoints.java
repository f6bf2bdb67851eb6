// Backend stand-in: account endpoints (sign-in, register, codes, password, WeChat), the user's classes, institution
// settings, the Android version, crash reports and the outside-IP lookup.
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountEndpoints {
    static final int WRONG_PASSWORD = 20001;
    static final int NO_SUCH_USER = 20002;
    static final int ALREADY_REGISTERED = 20003;
    static final int WRONG_CODE = 20004;
    static final int NO_SUCH_INSTITUTION = 20005;
    static final int BAD_INPUT = 20006;
    static final int SIGNED_IN_ELSEWHERE = 20007;
    static final int WECHAT_NOT_BOUND = 20014;
    static final int PHONE_ALREADY_BOUND = 20015;

    private AccountEndpoints() {
    }

    static void register(Backend b) {
        // LOGIN; also what ReLogin posts. Body: UserName, PassWord (MD5), ApplicationId, Customized.
        b.post("Account/LoginForCustomApp", c -> {
            JsonObject user = b.find("users", "Phone", c.str("UserName"));
            if (user == null) {
                return Backend.fail(NO_SUCH_USER, "该账号不存在，请先注册");
            }
            String pwd = c.str("PassWord");
            if (pwd == null || !pwd.equalsIgnoreCase(str(user, "PassWord"))) {
                return Backend.fail(WRONG_PASSWORD, "账号或密码错误");
            }
            return Backend.ok(userInfo(b, user), "登录成功");
        });

        // GET_VERIFICATION_CODE. Body: Phone, Type ("0" reset password, "1" register, "2" bind WeChat), MessageType.
        // The code goes to the log and, as an SMS gateway would not, into Info (the app reads only Msg/Message).
        b.post("Account/GetPhoneIdentifyCode", c -> {
            String phone = c.str("Phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Backend.fail(BAD_INPUT, "请输入正确的手机号");
            }
            JsonObject user = b.find("users", "Phone", phone);
            String type = c.str("Type");
            if ("1".equals(type) && user != null) {
                return Backend.fail(ALREADY_REGISTERED, "该手机号已注册");
            }
            if ("0".equals(type) && user == null) {
                return Backend.fail(NO_SUCH_USER, "该账号不存在，请先注册");
            }
            return Backend.ok(b.issueCode(phone), "验证码已发送");
        });

        // REGISTER_FOR_CRM. Body: UserName (phone), PassWord (MD5), Code, TrainingInstitutionId, Type, Token.
        b.post("Account/userRegisterForCmp", c -> {
            String phone = c.str("UserName");
            if (b.find("users", "Phone", phone) != null) {
                return Backend.fail(ALREADY_REGISTERED, "该手机号已注册");
            }
            if (!b.useCode(phone, c.str("Code"))) {
                return Backend.fail(WRONG_CODE, "验证码错误");
            }
            if (c.integer("TrainingInstitutionId") != institutionId(b)) {
                return Backend.fail(NO_SUCH_INSTITUTION, "机构不存在");
            }
            JsonObject user = newUser(b, phone);
            user.addProperty("PassWord", c.str("PassWord"));
            return Backend.ok(null, "注册成功");
        });

        // RESET_PASSWORD. Body: UserName, PassWord (MD5), Code. The user's session ends.
        b.post("Account/UpdatePsw", c -> {
            String phone = c.str("UserName");
            JsonObject user = b.find("users", "Phone", phone);
            if (user == null) {
                return Backend.fail(NO_SUCH_USER, "该账号不存在，请先注册");
            }
            if (!b.useCode(phone, c.str("Code"))) {
                return Backend.fail(WRONG_CODE, "验证码错误");
            }
            user.addProperty("PassWord", c.str("PassWord"));
            b.signOut(user);
            return Backend.ok(null, "密码修改成功");
        });

        // WE_CHAT_LOGIN. Body: OpenId.
        b.post("Account/WeChatLogin", c -> {
            String openId = c.str("OpenId");
            JsonObject user = openId == null || openId.isEmpty() ? null : b.find("users", "OpenId", openId);
            if (user == null) {
                return Backend.fail(WECHAT_NOT_BOUND, "该微信尚未绑定账号");
            }
            return Backend.ok(userInfo(b, user), "登录成功");
        });

        // WE_CHAT_BIND. Body: UserName (phone), TrainingInstitutionId, Code, Type, OpenId. A new phone becomes a new user.
        b.post("Account/WeChatBind", c -> {
            String phone = c.str("UserName");
            String openId = c.str("OpenId");
            JsonObject user = b.find("users", "Phone", phone);
            if (user != null && !str(user, "OpenId").isEmpty()) {
                return Backend.fail(PHONE_ALREADY_BOUND, "该手机号已绑定微信登录");
            }
            if (openId == null || openId.isEmpty() || b.find("users", "OpenId", openId) != null) {
                return Backend.fail(BAD_INPUT, "该微信已绑定其他账号");
            }
            if (!b.useCode(phone, c.str("Code"))) {
                return Backend.fail(WRONG_CODE, "验证码错误");
            }
            if (user == null) {
                user = newUser(b, phone);
            }
            user.addProperty("OpenId", openId);
            return Backend.ok(userInfo(b, user), "绑定成功");
        });

        // GET_CLASS_LIST_BY_USER_ID. Body: Token, TrainingId. Info: TopBarClassEntity.
        b.post("Class/GetClassListByUserId", c -> {
            JsonObject user = c.user();
            JsonArray list = new JsonArray();
            if (user.has("ClassIds")) {
                for (JsonElement id : user.getAsJsonArray("ClassIds")) {
                    JsonObject cls = b.find("classes", "ClassId", id.getAsInt());
                    if (cls != null) {
                        JsonObject item = new JsonObject();
                        item.add("ClassId", cls.get("ClassId"));
                        item.add("ClassName", cls.get("ClassName"));
                        list.add(item);
                    }
                }
            }
            // The chosen class if it is still one of the user's, else the first of them (0 when none).
            int chosen = user.has("SelectClassId") ? user.get("SelectClassId").getAsInt() : 0;
            int selected = list.size() > 0 ? list.get(0).getAsJsonObject().get("ClassId").getAsInt() : 0;
            for (JsonElement item : list) {
                if (item.getAsJsonObject().get("ClassId").getAsInt() == chosen) {
                    selected = chosen;
                }
            }
            JsonObject info = new JsonObject();
            info.add("UserClassList", list);
            info.addProperty("UserSelectClassId", selected);
            return Backend.ok(info);
        });

        // GET_INSTITUTION_SETTING. Body: TrainingInstitutionId. Info: InstitutionSettingBean.
        b.post("Training/GetSchoolConfig", c -> {
            if (c.integer("TrainingInstitutionId") != institutionId(b)) {
                return Backend.fail(NO_SUCH_INSTITUTION, "机构不存在");
            }
            return Backend.ok(b.object("institution").getAsJsonObject("Setting"));
        });

        // GET_ANDROID_VERSION. Body: TrainingInstitutionId, VersionCode. Info: the newest version (VersionMessageEntity).
        b.post("System/GetAndroidVersion", c -> {
            JsonObject v = b.object("androidVersion");
            if (!v.has("VersionCode")) {
                return Backend.fail(BAD_INPUT, "暂无版本信息");
            }
            return Backend.ok(v);
        });

        // REPORT_CRASH_TO_DATA_BASE. Body: AppCrashInfoEntity. Stored; Info: the report's number.
        b.post("System/ReportAppCrash", c -> {
            JsonObject report = c.body().deepCopy();
            JsonArray reports = b.list("crashReports");
            report.addProperty("Id", reports.size() + 1);
            reports.add(report);
            return Backend.ok(String.valueOf(reports.size()));
        });

        // Outside-IP lookup of LocalStatisticsManager (BuildConfig.IpLookupUrl): the caller's address, in the
        // "var returnCitySN = {...};" form the app slices.
        b.get("cityjson", c -> {
            String ip = c.exchange.getRemoteAddress().getAddress().getHostAddress();
            String city = str(b.object("institution"), "City");
            return Backend.text("application/javascript; charset=utf-8",
                    "var returnCitySN = {\"cip\": \"" + ip + "\", \"cid\": \"00\", \"cname\": \"" + city + "\"};");
        });
    }

    private static int institutionId(Backend b) {
        return b.object("institution").get("TrainingInstitutionId").getAsInt();
    }

    private static JsonObject newUser(Backend b, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("UserId", b.nextId("users", "UserId"));
        user.addProperty("Phone", phone);
        user.addProperty("PassWord", "");
        user.addProperty("RealName", phone);
        user.addProperty("OpenId", "");
        user.add("ClassIds", new JsonArray());
        b.list("users").add(user);
        return user;
    }

    /** The user as UserInfoBean, with a new session token. */
    private static JsonObject userInfo(Backend b, JsonObject user) {
        JsonObject info = new JsonObject();
        info.add("UserId", user.get("UserId"));
        info.addProperty("Token", b.signIn(user));
        for (String f : new String[]{"Phone", "RealName", "PicUrl", "Birthday", "CardNo", "TLiveSig", "OpenId"}) {
            info.addProperty(f, str(user, f));
        }
        info.addProperty("Sex", user.has("Sex") ? user.get("Sex").getAsInt() : 0);
        info.addProperty("Age", user.has("Age") ? user.get("Age").getAsInt() : 0);
        info.addProperty("TrainingInstitutionId", institutionId(b));
        info.addProperty("ShareLogoURL", str(b.object("institution"), "LogoUrl"));
        return info;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
