// Backend stand-in: the home tab's endpoints (head labels, banners, rolling news, industry categories, recommended, hot
// and audition classes, FZ activities, today's lives and their booking). Seed keys: homeLabels, homeBanners, homeNews,
// industryCategories, homeClasses, fzActivities, homeLives, liveAppointments (created when needed).
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.LocalTime;

final class HomeEndpoints {
    static final int NO_SUCH_LIVE = 22001;
    static final int LIVE_ALREADY_STARTED = 22002;
    static final int ALREADY_BOOKED = 22003;

    private HomeEndpoints() {
    }

    static void register(Backend b) {
        // INDEX_HEAD_LABEL. Body: Token, TrainingId. Info: IndexHeadLabelResponse.
        b.post("Training/IndexHeadLabel", c -> {
            checkInstitution(b, c);
            JsonObject info = new JsonObject();
            info.add("LabelList", b.list("homeLabels").deepCopy());
            return Backend.ok(info);
        });

        // GET_APP_BANNER. Body: Token, TrainingId. Info: AppBannerResp list, by Sort.
        b.post("Account/GetAppBanners", c -> {
            checkInstitution(b, c);
            JsonArray out = new JsonArray();
            b.list("homeBanners").forEach(out::add);
            return Backend.ok(sorted(out, "Sort"));
        });

        // INDEX_ROLLING. Body: Token, TrainingId, Count (0 = all). Info: IndexRollingResponse; the newest news first.
        b.post("News/IndexRolling", c -> {
            checkInstitution(b, c);
            int count = c.integer("Count");
            JsonArray news = new JsonArray();
            for (JsonElement e : b.list("homeNews")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("Rolling").getAsBoolean()) {
                    news.add(pick(n, "NewsId", "Title"));
                }
            }
            JsonArray rolling = new JsonArray();
            for (int i = news.size() - 1; i >= 0 && (count <= 0 || rolling.size() < count); i--) {
                rolling.add(news.get(i));
            }
            JsonObject info = new JsonObject();
            info.add("RollingList", rolling);
            return Backend.ok(info);
        });

        // GET_INDEX_CLASSIFICATION. Body: Token, TrainingId. Info: IndexClassificationResponse.
        b.post("Training/IndexClassification", c -> {
            checkInstitution(b, c);
            JsonObject info = new JsonObject();
            info.add("CategoryList", b.list("industryCategories").deepCopy());
            return Backend.ok(info);
        });

        // RECOMMEND_LIST_BY_HOME_TYPE. Body: Token, TrainingId, PageIndex (from 1), PageSize. Info: ClassList of the page
        // and TotalCount of recommended classes.
        b.post("Class/RecommendListByHomeType", c -> {
            checkInstitution(b, c);
            JsonObject info = page(classes(b, "Recommend"), c.integer("PageIndex"), c.integer("PageSize"));
            return Backend.ok(info);
        });

        // GET_INDEX_RECOMMEND_LIST. Body: Token, TrainingId. Info: RecommendClass list (the hot classes).
        b.post("Training/GetIndexRecommendList", c -> {
            checkInstitution(b, c);
            return Backend.ok(classes(b, "Hot"));
        });

        // GET_AUDITION_CLASS_LIST. Body: Token, TrainingId, PageIndex, PageSize. Info: ClassList, TotalCount.
        b.post("Class/AuditionClassList", c -> {
            checkInstitution(b, c);
            return Backend.ok(page(classes(b, "Audition"), c.integer("PageIndex"), c.integer("PageSize")));
        });

        // GET_FZ_ACTIVITY_REGISTRATION. Body: Token, TrainingId, PageIndex, PageSize. Info: FZActivityRegistration list
        // with the activity's classes.
        b.post("Class/ActivityList", c -> {
            checkInstitution(b, c);
            JsonArray all = new JsonArray();
            for (JsonElement e : b.list("fzActivities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject out = pick(a, "ActivityId", "ActivityName", "StartTime", "EndTime");
                JsonArray list = new JsonArray();
                for (JsonElement id : a.getAsJsonArray("ClassIds")) {
                    JsonObject cls = b.find("homeClasses", "ClassId", id.getAsInt());
                    if (cls != null) {
                        list.add(recommendClass(cls));
                    }
                }
                out.add("ClassList", list);
                all.add(out);
            }
            return Backend.ok(page(all, c.integer("PageIndex"), c.integer("PageSize")).getAsJsonArray("ClassList"));
        });

        // GET_INDEX_LIVE_COURSE. Body: Token, TrainingId. Info: LiveCourseResp with today's lives (DayOffset 0), their state
        // by the clock (0 not started, 1 on air, 2 ended) and whether the signed-in user booked them.
        b.post("Live/indexLiveList", c -> {
            checkInstitution(b, c);
            JsonObject user = c.userOrNull();
            LocalDateTime now = LocalDateTime.now();
            JsonArray lives = new JsonArray();
            for (JsonElement e : b.list("homeLives")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("DayOffset").getAsInt() != 0) {
                    continue;
                }
                JsonObject out = pick(l, "LiveId", "LiveName", "TeacherName", "StartTime", "EndTime");
                out.addProperty("LiveStatus", status(l, now));
                out.addProperty("IsAppointment", user != null && booked(b, user, l.get("LiveId").getAsInt()));
                lives.add(out);
            }
            JsonObject info = new JsonObject();
            info.add("LiveList", sorted(lives, "StartTime"));
            return Backend.ok(info);
        });

        // SUBMIT_LIVE_APPOINTMENT. Body: Token, TrainingId, LiveId. Only a live that has not started, once per user.
        b.post("Live/submitLiveAppointment", c -> {
            JsonObject user = c.user();
            JsonObject live = b.find("homeLives", "LiveId", c.integer("LiveId"));
            if (live == null) {
                return Backend.fail(NO_SUCH_LIVE, "直播不存在");
            }
            if (live.get("DayOffset").getAsInt() < 0 || (live.get("DayOffset").getAsInt() == 0 && status(live, LocalDateTime.now()) != 0)) {
                return Backend.fail(LIVE_ALREADY_STARTED, "直播已开始，无法预约");
            }
            if (booked(b, user, live.get("LiveId").getAsInt())) {
                return Backend.fail(ALREADY_BOOKED, "您已预约该直播");
            }
            JsonObject booking = new JsonObject();
            booking.add("UserId", user.get("UserId"));
            booking.add("LiveId", live.get("LiveId"));
            b.list("liveAppointments").add(booking);
            return Backend.ok(null, "预约成功");
        });
    }

    private static void checkInstitution(Backend b, Backend.Call c) {
        if (c.integer("TrainingId") != b.object("institution").get("TrainingInstitutionId").getAsInt()) {
            throw new Backend.Failure(AccountEndpoints.NO_SUCH_INSTITUTION, "机构不存在");
        }
    }

    /** The home classes with {@code flag} set, as RecommendClass records. */
    private static JsonArray classes(Backend b, String flag) {
        JsonArray out = new JsonArray();
        for (JsonElement e : b.list("homeClasses")) {
            JsonObject cls = e.getAsJsonObject();
            if (cls.has(flag) && cls.get(flag).getAsBoolean()) {
                out.add(recommendClass(cls));
            }
        }
        return out;
    }

    private static JsonObject recommendClass(JsonObject cls) {
        return pick(cls, "ClassId", "ClassName", "ClassImg", "StudentCount");
    }

    /** {"ClassList": items of page pageIndex (from 1; 0 counts as 1), "TotalCount": all}; pageSize 0 = all. */
    private static JsonObject page(JsonArray all, int pageIndex, int pageSize) {
        JsonArray list = new JsonArray();
        int from = pageSize <= 0 ? 0 : (Math.max(pageIndex, 1) - 1) * pageSize;
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            list.add(all.get(i));
        }
        JsonObject info = new JsonObject();
        info.add("ClassList", list);
        info.addProperty("TotalCount", all.size());
        return info;
    }

    private static int status(JsonObject live, LocalDateTime now) {
        LocalDateTime day = now.toLocalDate().plusDays(live.get("DayOffset").getAsInt()).atStartOfDay();
        LocalDateTime start = day.with(LocalTime.parse(live.get("StartTime").getAsString()));
        LocalDateTime end = day.with(LocalTime.parse(live.get("EndTime").getAsString()));
        return now.isBefore(start) ? 0 : now.isBefore(end) ? 1 : 2;
    }

    private static boolean booked(Backend b, JsonObject user, int liveId) {
        for (JsonElement e : b.list("liveAppointments")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("UserId").getAsInt() == user.get("UserId").getAsInt() && a.get("LiveId").getAsInt() == liveId) {
                return true;
            }
        }
        return false;
    }

    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (from.has(f)) {
                out.add(f, from.get(f));
            }
        }
        return out;
    }

    static JsonArray sorted(JsonArray items, String field) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        items.forEach(list::add);
        list.sort((x, y) -> {
            JsonElement a = x.getAsJsonObject().get(field);
            JsonElement c = y.getAsJsonObject().get(field);
            return a.getAsJsonPrimitive().isNumber() ? Double.compare(a.getAsDouble(), c.getAsDouble()) : a.getAsString().compareTo(c.getAsString());
        });
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
