// Backend stand-in: the study tab (menu icons, recent study, schedule), the message centre, and offline video
// downloads (the download check and report, and the media files themselves).
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class StudyEndpoints {
    static final int NO_SUCH_MESSAGE = 22001;
    static final int BAD_INPUT = 22002;
    static final int NO_DOWNLOAD = 22003;
    /** The player stand-in counts a local file as this many bytes a second (TXVodPlayer.BYTES_PER_SECOND). */
    static final int BYTES_PER_SECOND = 16000;

    private StudyEndpoints() {
    }

    static void register(Backend b) {
        // GET_APP_INDEX_ICONS. Body: Token, TrainingId. Info: IconList (studyIcons) and the user's unread messages.
        b.post("Class/StudyIcons", c -> {
            JsonObject user = c.userOrNull();
            int unread = 0;
            if (user != null) {
                for (JsonObject m : messages(b, user, 0)) {
                    if (!m.get("HasRead").getAsBoolean()) {
                        unread++;
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.add("IconList", b.list("studyIcons").deepCopy());
            info.addProperty("UnReadCount", unread);
            return Backend.ok(info);
        });

        // GET_RECENT_STUDY. Body: Token, TrainingId. Info: the user's studyRecords, latest first (at most 5), with the
        // section's course; Progress = the furthest point reached in percent of the section.
        b.post("User/GetRecentStudyForApp", c -> {
            JsonObject user = c.user();
            int userId = user.get("UserId").getAsInt();
            JsonArray list = new JsonArray();
            JsonArray records = b.list("studyRecords");
            for (int i = records.size() - 1; i >= 0 && list.size() < 5; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                if (r.get("UserId").getAsInt() != userId) {
                    continue;
                }
                JsonObject section = b.find("sections", "SectionId", r.get("SectionId").getAsInt());
                JsonObject chapter = section == null ? null : b.find("chapters", "WareId", section.get("WareId").getAsInt());
                JsonObject course = chapter == null ? null : b.find("courses", "CourseId", chapter.get("CourseId").getAsInt());
                if (course == null) {
                    continue;
                }
                int total = section.get("TotalTime").getAsInt();
                int reached = r.get("MaxStudyTime").getAsInt();
                JsonObject item = new JsonObject();
                item.add("ClassId", course.get("ClassId"));
                item.add("CourseId", course.get("CourseId"));
                item.add("ChapterId", section.get("WareId"));
                item.add("SectionId", section.get("SectionId"));
                item.add("CourseName", course.get("CourseName"));
                item.add("SectionName", section.get("SectionName"));
                item.addProperty("StudyTime", r.get("StudySeconds").getAsInt() / 60 + "分钟");
                item.addProperty("Progress", r.get("IsFinish").getAsBoolean() ? 100 : total <= 0 ? 0 : Math.min(100, reached * 100 / total));
                list.add(item);
            }
            return Backend.ok(list);
        });

        // GET_COURSE_HAS_LIVE_LIST. Body: Token, ClassId, Month (yyyy-MM). Info: the dates of the month with a lesson.
        b.post("Course/GetCourseHasLiveList", c -> {
            c.user();
            String month = c.str("Month");
            if (month == null || !month.matches("\\d{4}-\\d{2}")) {
                return Backend.fail(BAD_INPUT, "月份错误");
            }
            List<String> dates = new ArrayList<>();
            for (JsonElement e : b.list("schedule")) {
                JsonObject l = e.getAsJsonObject();
                String date = l.get("Date").getAsString();
                if (l.get("ClassId").getAsInt() == c.integer("ClassId") && date.startsWith(month) && !dates.contains(date)) {
                    dates.add(date);
                }
            }
            return Backend.ok(dates);
        });

        // GET_COURSE_BY_DATE. Body: Token, ClassId, Date (yyyy-MM-dd). Info: that day's lessons of the class.
        b.post("Course/GetCourseByDate", c -> {
            c.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("schedule")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("ClassId").getAsInt() == c.integer("ClassId") && l.get("Date").getAsString().equals(c.str("Date"))) {
                    list.add(l);
                }
            }
            return Backend.ok(list);
        });

        // GET_MESSAGE_LIST. Body: Token, RemindType (1 提醒: message Types 1 and 2; 2 系统: Type 3), PageIndex (from 1),
        // PageSize. Newest first.
        b.post("Message/GetMessageList", c -> {
            JsonObject user = c.user();
            List<JsonObject> all = messages(b, user, c.integer("RemindType"));
            int size = Math.max(1, c.integer("PageSize"));
            int from = (Math.max(1, c.integer("PageIndex")) - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                page.add(all.get(i));
            }
            JsonObject info = new JsonObject();
            info.addProperty("Total", all.size());
            info.add("MessageList", page);
            return Backend.ok(info);
        });

        // GET_MESSAGE_DETAIL. Body: Token, MessageId.
        b.post("Message/GetMessageDetail", c -> Backend.ok(message(b, c)));

        // SUBMIT_STATUS. Body: Token, MessageId, Status (1 read).
        b.post("Message/SubmitStatus", c -> {
            JsonObject m = message(b, c);
            if (c.integer("Status") != 1) {
                return Backend.fail(BAD_INPUT, "状态错误");
            }
            m.addProperty("HasRead", true);
            return Backend.ok(null);
        });

        // READ_ALL_MESSAGE. Body: Token, RemindType.
        b.post("Message/ReadAll", c -> {
            for (JsonObject m : messages(b, c.user(), c.integer("RemindType"))) {
                m.addProperty("HasRead", true);
            }
            return Backend.ok(null);
        });

        // DELETE_MESSAGE. Body: Token, MessageId.
        b.post("Message/DeleteMessage", c -> {
            b.list("messages").remove(message(b, c));
            return Backend.ok(null, "删除成功");
        });

        // DELETE_ALL_MESSAGE (the 提醒 tab) and DELETE_SYSTEM_MESSAGE (the 系统 tab). Body: Token.
        b.post("Message/DeleteAll", c -> {
            for (JsonObject m : messages(b, c.user(), 1)) {
                b.list("messages").remove(m);
            }
            return Backend.ok(null, "删除成功");
        });
        b.post("Message/DeleteSystemMessage", c -> {
            for (JsonObject m : messages(b, c.user(), 2)) {
                b.list("messages").remove(m);
            }
            return Backend.ok(null, "删除成功");
        });

        // DOWNLOAD_VIDEO. Body: Token, VideoId, SectionId. Allowed while the institution lets videos be downloaded and the
        // user has downloads left for the video (downloadRule.MaxTimes).
        b.post("video/DownLoadVideo", c -> {
            JsonObject user = c.user();
            JsonObject setting = b.object("institution").getAsJsonObject("Setting");
            if (setting == null || !setting.get("DownloadVideo").getAsBoolean()) {
                return Backend.fail(NO_DOWNLOAD, "该机构不支持下载");
            }
            int max = b.object("downloadRule").get("MaxTimes").getAsInt();
            int used = downloads(b, user, c.integer("VideoId")).get("Count").getAsInt();
            if (used >= max) {
                return Backend.fail(NO_DOWNLOAD, "该视频的下载次数已用完");
            }
            JsonObject info = new JsonObject();
            info.addProperty("LeftTimes", max - used);
            return Backend.ok(info);
        });

        // STUDENT_DOWNLOAD_VIDEO. Body: Token, VideoId, SectionId. One more download of the video.
        b.post("vod/StudentDownLoadVideo", c -> {
            JsonObject d = downloads(b, c.user(), c.integer("VideoId"));
            d.addProperty("Count", d.get("Count").getAsInt() + 1);
            JsonObject info = new JsonObject();
            info.add("Count", d.get("Count"));
            return Backend.ok(info);
        });

        // The media of each section with a video, as the course player's URLs name it (media/section<id>_0.mp4): the
        // section's TotalTime seconds of bytes, which the player stand-in plays as that many seconds.
        for (JsonElement e : b.list("sections")) {
            JsonObject section = e.getAsJsonObject();
            if (!section.has("HasVideo") || !section.get("HasVideo").getAsBoolean()) {
                continue;
            }
            final int sectionId = section.get("SectionId").getAsInt();
            b.get("media/section" + sectionId + "_0.mp4", c -> {
                JsonObject s = b.find("sections", "SectionId", sectionId);
                byte[] media = new byte[s.get("TotalTime").getAsInt() * BYTES_PER_SECOND];
                byte[] head = ("section " + sectionId).getBytes(StandardCharsets.UTF_8);
                System.arraycopy(head, 0, media, 0, Math.min(head.length, media.length));
                return new Backend.Text("video/mp4", media);
            });
        }
    }

    /** The user's messages for a tab (0 all, 1 提醒 = Types 1 and 2, 2 系统 = Type 3), newest first. */
    private static List<JsonObject> messages(Backend b, JsonObject user, int remindType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : b.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            int type = m.get("Type").getAsInt();
            boolean inTab = remindType == 0 || (remindType == 1 ? type != 3 : type == 3);
            if (m.get("UserId").getAsInt() == user.get("UserId").getAsInt() && inTab) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** The request's message (MessageId), which must be the signed-in user's. */
    private static JsonObject message(Backend b, Backend.Call c) {
        JsonObject user = c.user();
        JsonObject m = b.find("messages", "MessageId", c.integer("MessageId"));
        if (m == null || m.get("UserId").getAsInt() != user.get("UserId").getAsInt()) {
            throw new Backend.Failure(NO_SUCH_MESSAGE, "消息不存在");
        }
        return m;
    }

    private static JsonObject downloads(Backend b, JsonObject user, int videoId) {
        for (JsonElement e : b.list("videoDownloads")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("UserId").getAsInt() == user.get("UserId").getAsInt() && d.get("VideoId").getAsInt() == videoId) {
                return d;
            }
        }
        JsonObject d = new JsonObject();
        d.add("UserId", user.get("UserId"));
        d.addProperty("VideoId", videoId);
        d.addProperty("Count", 0);
        b.list("videoDownloads").add(d);
        return d;
    }
}
