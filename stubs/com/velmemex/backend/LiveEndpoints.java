// Backend stand-in: live endpoints (live lists and replays, campus state, live status, presence and audition time,
// questions, chat records, live detail) and the IM server behind the Tencent IM stand-in (im/*: group members and
// messages).
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Seed keys: {@code lives} (LiveId, LiveName, TeacherName, TeacherImg, ClassId, CourseId, LiveType, Source 1 iLive /
 * 2 stream, LiveUrl, PdfUrl, ShareLinkUrl, Content (pinned message), IsPopWindow, AuditionForApp, LiveStatus 0 not started /
 * 1 live / 3 ended / 4 teacher coming / 5 paused, DayOffset (days from today), StartTime "HH:mm", VideoUrl for replays,
 * StartedMinutesAgo for a live one), {@code institutionService} (ValidUntil yyyy-MM-dd), {@code liveMessages} (Seq, GroupId
 * = the LiveId as text, Sender, Time, Elems [{Type Text|Custom, Content}]). A live's date is today + DayOffset; a user has
 * bought it when its ClassId is one of the user's ClassIds.
 * <p>
 * State written here: {@code livePresence} (UserId, LiveId, Device, EnterTime, LastBeat, ExitTime, Present),
 * {@code auditionSessions} (KeyId, UserId, LiveId, ClassId, EnterTime, LastBeat, ExitTime), {@code liveQuestions} (AskId,
 * LiveId, UserId, NickName, Content, SameCount), {@code liveMessages}; group members live in memory.
 */
final class LiveEndpoints {
    static final int NO_SUCH_LIVE = 20201;
    static final int EMPTY_QUESTION = 20202;
    static final int NO_SUCH_KEY = 20203;
    static final int NOT_BOUGHT = 20204;

    private static final Map<String, Set<String>> MEMBERS = new HashMap<>();

    private LiveEndpoints() {
    }

    static void register(Backend b) {
        // GET_AUDITION_LIVE_LIST. Body: Token, TrainingId, Type (1 today, 2 later: appointments), PageIndex (from 1),
        // PageSize. Today's lives by start time; appointments by day and time.
        b.post("Live/GetAuditionLiveList", c -> {
            int type = c.integer("Type");
            List<JsonObject> lives = new ArrayList<>();
            for (JsonElement e : b.list("lives")) {
                JsonObject l = e.getAsJsonObject();
                int offset = l.get("DayOffset").getAsInt();
                int status = l.get("LiveStatus").getAsInt();
                if (status != 3 && (type == 1 ? offset == 0 : type == 2 && offset > 0)) {
                    lives.add(l);
                }
            }
            lives.sort((x, y) -> liveTime(x).compareTo(liveTime(y)));
            return Backend.ok(page(b, c, lives));
        });

        // GET_FZ_LIVE_REVIEW_LIST. Body: Token, TrainingId, PageIndex, PageSize. Ended lives with a replay, newest first.
        b.post("Live/PlaybackList", c -> {
            List<JsonObject> lives = new ArrayList<>();
            for (JsonElement e : b.list("lives")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("LiveStatus").getAsInt() == 3 && l.has("VideoUrl")) {
                    lives.add(l);
                }
            }
            lives.sort((x, y) -> liveTime(y).compareTo(liveTime(x)));
            return Backend.ok(page(b, c, lives));
        });

        // Campus state. Body: Token, ClassId, TrainingId. Valid while the institution is this one and its service runs.
        b.post("Training/GetInstitutionState", c -> {
            JsonObject inst = b.object("institution");
            String until = b.object("institutionService").has("ValidUntil")
                    ? b.object("institutionService").get("ValidUntil").getAsString() : "";
            boolean valid = c.integer("TrainingId") == inst.get("TrainingInstitutionId").getAsInt()
                    && day(0).compareTo(until) <= 0;
            JsonObject info = new JsonObject();
            info.addProperty("Valid", valid);
            return Backend.ok(info);
        });

        // CHECK_VIDEO_STATE and CHECK_VIDEO_STATE_PLUS. Body: Token, LiveId, TrainingId, ClassId.
        Backend.Handler state = c -> Backend.ok(status(live(b, c.integer("LiveId"))));
        b.post("Live/CheckVideoState", state);
        b.post("Live/CheckLiveState", state);

        // ENTER_VIDEO_LIVE. Body: Token, VideoId, TrainingInstitutionId, ClassId, CourseId, Device, Type. Only a buyer.
        b.post("Live/EnterVideoLive", c -> {
            JsonObject user = c.user();
            JsonObject live = live(b, c.integer("VideoId"));
            if (!bought(user, live)) {
                return Backend.fail(NOT_BOUGHT, "您还未购买该直播");
            }
            JsonObject p = presence(b, user, live, true);
            p.addProperty("Device", c.str("Device"));
            p.addProperty("EnterTime", now());
            p.addProperty("LastBeat", now());
            p.addProperty("Present", true);
            p.add("ExitTime", null);
            return Backend.ok(null);
        });

        // EXIT_VIDEO_LIVE. Body: Token, VideoId, ExitType (1 heartbeat, 2 leaving), ClassId, Device.
        b.post("Live/ExitVideoLive", c -> {
            JsonObject user = c.user();
            JsonObject live = live(b, c.integer("VideoId"));
            JsonObject p = presence(b, user, live, false);
            if (p == null) {
                return Backend.fail(NO_SUCH_LIVE, "未进入该直播");
            }
            p.addProperty("LastBeat", now());
            if (c.integer("ExitType") == 2) {
                p.addProperty("Present", false);
                p.addProperty("ExitTime", now());
            }
            return Backend.ok(null);
        });

        // ENTER_AUDITION_LIVE. Body: Token, TrainingInstitutionId, LiveId, ViewType, ClassId. Info: the session's key.
        b.post("Live/SubmitAuditionTime", c -> {
            JsonObject live = live(b, c.integer("LiveId"));
            JsonObject user = c.userOrNull();
            JsonObject s = new JsonObject();
            int key = b.nextId("auditionSessions", "KeyId");
            s.addProperty("KeyId", key);
            s.addProperty("UserId", user == null ? 0 : user.get("UserId").getAsInt());
            s.addProperty("LiveId", live.get("LiveId").getAsInt());
            s.addProperty("ClassId", c.integer("ClassId"));
            s.addProperty("EnterTime", now());
            s.addProperty("LastBeat", now());
            b.list("auditionSessions").add(s);
            return Backend.ok(key);
        });

        // EXIT_AUDITION_LIVE. Body: ExitType, KeyId. Info: the seconds watched in that session.
        b.post("Live/ExitAuditionTime", c -> {
            JsonObject s = b.find("auditionSessions", "KeyId", c.integer("KeyId"));
            if (s == null) {
                return Backend.fail(NO_SUCH_KEY, "试看记录不存在");
            }
            long t = now();
            s.addProperty("LastBeat", t);
            if (c.integer("ExitType") == 2) {
                s.addProperty("ExitTime", t);
            }
            return Backend.ok(String.valueOf((t - s.get("EnterTime").getAsLong()) / 1000));
        });

        // SUBMIT_SAME_ASK_CONTENT. Body: Token, SectionId (the live), Content.
        b.post("Live/SubmitSameAskContent", c -> {
            JsonObject user = c.user();
            JsonObject live = live(b, c.integer("SectionId"));
            String content = c.str("Content");
            if (content == null || content.trim().isEmpty()) {
                return Backend.fail(EMPTY_QUESTION, "问题内容不能为空");
            }
            JsonObject q = new JsonObject();
            q.addProperty("AskId", b.nextId("liveQuestions", "AskId"));
            q.addProperty("LiveId", live.get("LiveId").getAsInt());
            q.addProperty("UserId", user.get("UserId").getAsInt());
            q.addProperty("NickName", user.get("RealName").getAsString());
            q.addProperty("Content", content);
            q.addProperty("SameCount", 0);
            b.list("liveQuestions").add(q);
            return Backend.ok(null);
        });

        // GET_SAME_ASK. Body: Token, LiveId. The live's questions, newest first.
        b.post("Live/SameAsks", c -> {
            int liveId = live(b, c.integer("LiveId")).get("LiveId").getAsInt();
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("liveQuestions")) {
                if (e.getAsJsonObject().get("LiveId").getAsInt() == liveId) {
                    out.add(e);
                }
            }
            JsonArray rev = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) {
                rev.add(out.get(i));
            }
            return Backend.ok(rev);
        });

        // GET_LIVE_COURSE_INFO_BY_COURSE_ID. Body: Token, LiveId.
        b.post("Live/LiveDetail", c -> {
            JsonObject l = live(b, c.integer("LiveId"));
            JsonObject d = new JsonObject();
            for (String f : new String[]{"LiveId", "LiveName", "TeacherName", "Content"}) {
                d.add(f, l.get(f));
            }
            d.addProperty("LiveTime", liveTime(l));
            return Backend.ok(d);
        });

        // GET_MORE_RECORDS. Body: Token, LiveId. The room's chat messages (oldest first) as MessageModel.
        b.post("Live/GetChatMessages", c -> {
            String group = String.valueOf(live(b, c.integer("LiveId")).get("LiveId").getAsInt());
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("liveMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (!group.equals(m.get("GroupId").getAsString())) {
                    continue;
                }
                for (JsonElement el : m.getAsJsonArray("Elems")) {
                    JsonObject x = el.getAsJsonObject();
                    if ("Text".equals(x.get("Type").getAsString())) {
                        out.add(chatModel(m.get("Sender").getAsString(), x.get("Content").getAsString()));
                    }
                }
            }
            return Backend.ok(out);
        });

        // ---- the IM server of the Tencent IM stand-in
        b.post("im/JoinGroup", c -> {
            String g = c.str("GroupId");
            synchronized (MEMBERS) {
                MEMBERS.computeIfAbsent(g, k -> new LinkedHashSet<>()).add(c.str("Identifier"));
            }
            JsonObject info = groupInfo(b, g);
            info.addProperty("LastSeq", lastSeq(b, g));
            return Backend.ok(info);
        });
        b.post("im/QuitGroup", c -> {
            synchronized (MEMBERS) {
                Set<String> m = MEMBERS.get(c.str("GroupId"));
                if (m != null) {
                    m.remove(c.str("Identifier"));
                }
            }
            return Backend.ok(null);
        });
        b.post("im/SendGroupMsg", c -> {
            String g = c.str("GroupId");
            JsonObject m = new JsonObject();
            int seq = b.nextId("liveMessages", "Seq");
            m.addProperty("Seq", seq);
            m.addProperty("GroupId", g);
            m.addProperty("Sender", c.str("Identifier"));
            m.addProperty("Time", now() / 1000);
            m.add("Elems", c.body().getAsJsonArray("Elems"));
            b.list("liveMessages").add(m);
            JsonObject info = new JsonObject();
            info.addProperty("Seq", seq);
            return Backend.ok(info);
        });
        b.post("im/GroupMsgs", c -> {
            String g = c.str("GroupId");
            long after = c.integer("AfterSeq");
            JsonArray out = new JsonArray();
            for (JsonElement e : b.list("liveMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (g.equals(m.get("GroupId").getAsString()) && m.get("Seq").getAsLong() > after) {
                    out.add(m);
                }
            }
            JsonObject info = groupInfo(b, g);
            info.add("Messages", out);
            return Backend.ok(info);
        });
        b.post("im/GroupInfo", c -> Backend.ok(groupInfo(b, c.str("GroupId"))));
    }

    private static JsonObject live(Backend b, int liveId) {
        JsonObject l = b.find("lives", "LiveId", liveId);
        if (l == null) {
            throw new Backend.Failure(NO_SUCH_LIVE, "直播不存在");
        }
        return l;
    }

    private static boolean bought(JsonObject user, JsonObject live) {
        if (user == null) {
            return false;
        }
        for (JsonElement id : user.getAsJsonArray("ClassIds")) {
            if (id.getAsInt() == live.get("ClassId").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject presence(Backend b, JsonObject user, JsonObject live, boolean create) {
        int userId = user.get("UserId").getAsInt();
        int liveId = live.get("LiveId").getAsInt();
        for (JsonElement e : b.list("livePresence")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("UserId").getAsInt() == userId && p.get("LiveId").getAsInt() == liveId) {
                return p;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("UserId", userId);
        p.addProperty("LiveId", liveId);
        b.list("livePresence").add(p);
        return p;
    }

    private static JsonObject status(JsonObject l) {
        JsonObject s = new JsonObject();
        for (String f : new String[]{"IsPopWindow", "AuditionForApp", "LiveStatus", "Source", "LiveUrl", "LiveId",
                "ShareLinkUrl", "PdfUrl", "TeacherName", "TeacherImg", "Content", "LiveName", "CourseId"}) {
            s.add(f, l.get(f));
        }
        s.addProperty("LiveTime", liveTime(l));
        long start = 0;
        if (l.get("LiveStatus").getAsInt() == 1 && l.has("StartedMinutesAgo")) {
            start = System.currentTimeMillis() / 1000 - l.get("StartedMinutesAgo").getAsLong() * 60;
        }
        s.addProperty("RealStartTime", start);
        return s;
    }

    private static JsonArray page(Backend b, Backend.Call c, List<JsonObject> lives) {
        JsonObject user = c.userOrNull();
        int size = c.integer("PageSize") <= 0 ? 10 : c.integer("PageSize");
        int from = (Math.max(c.integer("PageIndex"), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(lives.size(), from + size); i++) {
            out.add(row(lives.get(i), user));
        }
        return out;
    }

    /** The live as the live lists serve it to the user (null when signed out). */
    private static JsonObject row(JsonObject l, JsonObject user) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"LiveId", "LiveName", "TeacherName", "TeacherImg", "LiveStatus", "ClassId",
                "CourseId", "LiveType", "PdfUrl", "VideoUrl"}) {
            if (l.has(f)) {
                row.add(f, l.get(f));
            }
        }
        row.addProperty("LiveTime", liveTime(l));
        row.addProperty("IsBuy", bought(user, l));
        return row;
    }

    /** A live push's ObjectName (the app's LiveCourseModel): the live as the lists serve it, its name also as
     * VideoLiveName; null when there is no such live. */
    static JsonObject pushed(Backend b, JsonObject user, int liveId) {
        JsonObject l = b.find("lives", "LiveId", liveId);
        if (l == null) {
            return null;
        }
        JsonObject row = row(l, user);
        row.add("VideoLiveName", l.get("LiveName"));
        return row;
    }

    private static JsonObject groupInfo(Backend b, String g) {
        JsonObject info = new JsonObject();
        JsonObject live = b.find("lives", "LiveId", g);
        info.addProperty("GroupId", g);
        info.addProperty("GroupName", live == null ? g : live.get("LiveName").getAsString());
        info.addProperty("Owner", live == null ? "" : live.get("TeacherName").getAsString());
        info.addProperty("CreateTime", 0);
        synchronized (MEMBERS) {
            Set<String> m = MEMBERS.get(g);
            info.addProperty("MemberNum", m == null ? 0 : m.size());
        }
        long last = 0;
        for (JsonElement e : b.list("liveMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (g.equals(m.get("GroupId").getAsString())) {
                last = Math.max(last, m.get("Time").getAsLong());
            }
        }
        info.addProperty("LastMsgTime", last);
        return info;
    }

    private static long lastSeq(Backend b, String g) {
        long last = 0;
        for (JsonElement e : b.list("liveMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (g.equals(m.get("GroupId").getAsString())) {
                last = Math.max(last, m.get("Seq").getAsLong());
            }
        }
        return last;
    }

    /** A text message as the app's MessageModel: JSON text is one already, plain text is chat from its sender. */
    private static JsonObject chatModel(String sender, String text) {
        if (text.startsWith("{")) {
            try {
                return new JsonParser().parse(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON after all: plain text below
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("type", "0");
        m.addProperty("message", text);
        m.addProperty("nickName", sender);
        return m;
    }

    private static String liveTime(JsonObject l) {
        return day(l.get("DayOffset").getAsInt()) + " " + l.get("StartTime").getAsString();
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static long now() {
        return new Date().getTime();
    }
}
