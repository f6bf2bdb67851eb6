// Backend stand-in: the exam bank's endpoints (index counts, chapter practice, wrong and collected questions, mock/self-test
// papers, daily practice, exam calendar, online exams and their entry). Seed keys: examChapters, examPapers, examProgress,
// examWrongAndCollect, examArrangements, onlineExams. Course names come from the courses key.
package com.velmemex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class ExamEndpoints {
    static final int NOT_YOUR_CLASS = 23001;
    static final int NO_SUCH_PAPER = 23002;
    static final int EXAM_NOT_STARTED = 23003;
    static final int EXAM_ENDED = 23004;

    /** Paper types: -1 daily practice, 1 mock, 2 self-test; 3 in wrong/collect lists means chapter practice. */
    static final int PAPER_DAILY = -1;
    static final int PAPER_PRACTICE = 3;

    private ExamEndpoints() {
    }

    static void register(Backend b) {
        // GET_PRACTICE_AND_EXAM_INDEX. Body: Token, TrainingId, ClassId. Info: ExamBankResponse of the class and the user.
        b.post("Course/GetPaperCountAndPracticePerDay", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            int practice = 0;
            for (JsonObject ch : inClass(b, "examChapters", classId)) {
                for (JsonElement s : ch.getAsJsonArray("Sections")) {
                    practice += s.getAsJsonObject().get("QuestionCount").getAsInt();
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("PracticeCount", practice);
            info.addProperty("MockPaperCount", papers(b, classId, 1).size());
            info.addProperty("TestPaperCount", papers(b, classId, 2).size());
            info.addProperty("DailyPracticeCount", papers(b, classId, PAPER_DAILY).size());
            info.addProperty("WrongCount", marked(b, user, 2, classId));
            info.addProperty("CollectCount", marked(b, user, 1, classId));
            return Backend.ok(info);
        });

        // GET_PRACTICE_LIST. Body: Token, TrainingId, ClassId, CourseId (0 = every course). Info: ChapterPracticeEntity; a
        // section's Status is 0 (not started), 1 (part done) or 2 (all done) from the user's progress, a chapter's likewise.
        b.post("TestPaper/GetPracticeList", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            int courseId = c.integer("CourseId");
            JsonArray chapters = new JsonArray();
            for (JsonObject ch : inClass(b, "examChapters", classId)) {
                if (courseId != 0 && ch.get("CourseId").getAsInt() != courseId) {
                    continue;
                }
                JsonObject out = HomeEndpoints.pick(ch, "ChapterId", "ChapterName", "CourseId");
                JsonArray sections = new JsonArray();
                int count = 0;
                int done = 0;
                for (JsonElement e : ch.getAsJsonArray("Sections")) {
                    JsonObject s = e.getAsJsonObject();
                    int n = s.get("QuestionCount").getAsInt();
                    int d = Math.min(n, progress(b, user, s.get("SectionId").getAsInt()));
                    JsonObject so = HomeEndpoints.pick(s, "SectionId", "SectionName", "QuestionCount");
                    so.addProperty("DoneCount", d);
                    so.addProperty("Status", status(d, n));
                    sections.add(so);
                    count += n;
                    done += d;
                }
                out.addProperty("QuestionCount", count);
                out.addProperty("DoneCount", done);
                out.addProperty("Status", status(done, count));
                out.add("SectionList", sections);
                chapters.add(out);
            }
            JsonObject info = new JsonObject();
            info.add("ChapterList", chapters);
            return Backend.ok(info);
        });

        // GET_WRONG_OR_COLLECTION. Body: Token, TrainingId, ClassId, Type (1 collected, 2 wrong), PaperType (3 chapter
        // practice, 1 mock, 2 self-test). Info: for 3 the courses with their sections (PracticeCourseAndSectionEntity
        // list), otherwise the papers (WrongOrCollectionPaperEntity list); QuestionCount is the user's marked questions.
        b.post("User/GetUserCollectAndWrongList", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            int type = c.integer("Type");
            int paperType = c.integer("PaperType");
            JsonArray out = new JsonArray();
            if (paperType == PAPER_PRACTICE) {
                for (JsonObject ch : inClass(b, "examChapters", classId)) {
                    int courseId = ch.get("CourseId").getAsInt();
                    JsonObject course = null;
                    for (JsonElement e : out) {
                        if (e.getAsJsonObject().get("CourseId").getAsInt() == courseId) {
                            course = e.getAsJsonObject();
                        }
                    }
                    for (JsonElement e : ch.getAsJsonArray("Sections")) {
                        JsonObject s = e.getAsJsonObject();
                        JsonObject mark = mark(b, user, type, "SectionId", s.get("SectionId").getAsInt());
                        if (mark == null) {
                            continue;
                        }
                        if (course == null) {
                            course = new JsonObject();
                            course.addProperty("CourseId", courseId);
                            JsonObject cr = b.find("courses", "CourseId", courseId);
                            course.add("CourseName", cr == null ? null : cr.get("CourseName"));
                            course.addProperty("QuestionCount", 0);
                            course.add("SectionList", new JsonArray());
                            out.add(course);
                        }
                        JsonObject so = HomeEndpoints.pick(s, "SectionId", "SectionName");
                        so.add("QuestionCount", mark.get("QuestionCount"));
                        course.getAsJsonArray("SectionList").add(so);
                        course.addProperty("QuestionCount", course.get("QuestionCount").getAsInt() + mark.get("QuestionCount").getAsInt());
                    }
                }
            } else {
                for (JsonObject p : papers(b, classId, paperType)) {
                    JsonObject mark = mark(b, user, type, "TestPaperId", p.get("TestPaperId").getAsInt());
                    if (mark != null) {
                        JsonObject po = HomeEndpoints.pick(p, "CourseId", "TestPaperId", "PaperName");
                        po.add("QuestionCount", mark.get("QuestionCount"));
                        out.add(po);
                    }
                }
            }
            return Backend.ok(out);
        });

        // GET_PAPER. Body: Token, TrainingId, ClassId, PaperType (1 mock, 2 self-test), PageIndex, PageSize. Info:
        // TestOrMockPaperResponse; Status 1 once the user has handed the paper in.
        b.post("TestPaper/GetTestPaperList", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            JsonArray all = new JsonArray();
            for (JsonObject p : papers(b, classId, c.integer("PaperType"))) {
                JsonObject po = HomeEndpoints.pick(p, "TestPaperId", "PaperName", "CourseId", "QuestionCount");
                po.addProperty("Status", handedIn(b, user, p) ? 1 : 0);
                all.add(po);
            }
            JsonObject info = new JsonObject();
            info.add("PaperList", slice(all, c.integer("PageIndex"), c.integer("PageSize")));
            info.addProperty("TotalCount", all.size());
            return Backend.ok(info);
        });

        // GET_DAILY_LIST. Body: Token, TrainingId, ClassId, PageIndex, PageSize. Info: DailyPracticeListEntity, newest first.
        b.post("TestPaper/getDailyPractice", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            JsonArray all = new JsonArray();
            JsonArray daily = new JsonArray();
            papers(b, classId, PAPER_DAILY).forEach(daily::add);
            JsonArray byDate = HomeEndpoints.sorted(daily, "PracticeDate");
            for (int i = byDate.size() - 1; i >= 0; i--) {
                JsonObject p = byDate.get(i).getAsJsonObject();
                JsonObject po = new JsonObject();
                po.add("PaperId", p.get("TestPaperId"));
                po.add("PaperName", p.get("PaperName"));
                po.add("PracticeDate", p.get("PracticeDate"));
                po.add("QuestionCount", p.get("QuestionCount"));
                po.addProperty("Status", handedIn(b, user, p) ? 1 : 0);
                all.add(po);
            }
            JsonObject info = new JsonObject();
            info.add("PracticeList", slice(all, c.integer("PageIndex"), c.integer("PageSize")));
            info.addProperty("TotalCount", all.size());
            return Backend.ok(info);
        });

        // GET_EXAM_CALENDAR_LIST. Body: Token, TrainingId, PageIndex, PageSize. Info: ExamCalendarListResponse by date.
        b.post("Exam/GetExamArrangmentList", c -> {
            c.user();
            JsonArray all = new JsonArray();
            b.list("examArrangements").forEach(all::add);
            all = HomeEndpoints.sorted(all, "ExamDate");
            JsonObject info = new JsonObject();
            info.add("ExamList", slice(all, c.integer("PageIndex"), c.integer("PageSize")));
            info.addProperty("TotalCount", all.size());
            return Backend.ok(info);
        });

        // GET_TEST_PAPER_LIST_FOR_APP. Body: Token, TrainingId, ClassId, PageIndex, PageSize. Info: GetTestPaperListResponse.
        b.post("ExamOnline/PaperListForApp", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            JsonArray all = new JsonArray();
            for (JsonObject p : inClass(b, "onlineExams", classId)) {
                all.add(HomeEndpoints.pick(p, "PaperId", "PaperName", "StartTime", "EndTime", "ExamMinutes"));
            }
            JsonObject info = new JsonObject();
            info.add("PaperList", slice(all, c.integer("PageIndex"), c.integer("PageSize")));
            info.addProperty("TotalCount", all.size());
            return Backend.ok(info);
        });

        // GET_ENTRY_EXAM. Body: Token, TrainingId, ClassId, PaperId. Entry only between StartTime and EndTime
        // ("yyyy-MM-dd HH:mm"). Info: GetEntryExamResponse.
        b.post("ExamOnline/EntryExam", c -> {
            JsonObject user = c.user();
            int classId = classOf(c, user);
            JsonObject paper = b.find("onlineExams", "PaperId", c.integer("PaperId"));
            if (paper == null || paper.get("ClassId").getAsInt() != classId) {
                return Backend.fail(NO_SUCH_PAPER, "试卷不存在");
            }
            LocalDateTime now = LocalDateTime.now();
            if (now.isBefore(time(paper, "StartTime"))) {
                return Backend.fail(EXAM_NOT_STARTED, "考试尚未开始");
            }
            if (!now.isBefore(time(paper, "EndTime"))) {
                return Backend.fail(EXAM_ENDED, "考试已结束");
            }
            JsonObject info = HomeEndpoints.pick(paper, "PaperId", "PaperName", "ExamMinutes", "NeedFace");
            info.addProperty("CanEntry", true);
            return Backend.ok(info);
        });
    }

    /** The request's ClassId, which must be one of the user's classes. */
    private static int classOf(Backend.Call c, JsonObject user) {
        int classId = c.integer("ClassId");
        for (JsonElement id : user.getAsJsonArray("ClassIds")) {
            if (id.getAsInt() == classId) {
                return classId;
            }
        }
        throw new Backend.Failure(NOT_YOUR_CLASS, "您未报名该班级");
    }

    private static java.util.List<JsonObject> inClass(Backend b, String key, int classId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.list(key)) {
            if (e.getAsJsonObject().get("ClassId").getAsInt() == classId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static java.util.List<JsonObject> papers(Backend b, int classId, int paperType) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject p : inClass(b, "examPapers", classId)) {
            if (p.get("PaperType").getAsInt() == paperType) {
                out.add(p);
            }
        }
        return out;
    }

    private static boolean mine(JsonObject record, JsonObject user) {
        return record.get("UserId").getAsInt() == user.get("UserId").getAsInt();
    }

    private static int progress(Backend b, JsonObject user, int sectionId) {
        for (JsonElement e : b.list("examProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (mine(p, user) && p.has("SectionId") && p.get("SectionId").getAsInt() == sectionId) {
                return p.get("DoneCount").getAsInt();
            }
        }
        return 0;
    }

    private static boolean handedIn(Backend b, JsonObject user, JsonObject paper) {
        for (JsonElement e : b.list("examProgress")) {
            JsonObject p = e.getAsJsonObject();
            if (mine(p, user) && p.has("TestPaperId") && p.get("TestPaperId").getAsInt() == paper.get("TestPaperId").getAsInt()) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject mark(Backend b, JsonObject user, int type, String field, int id) {
        for (JsonElement e : b.list("examWrongAndCollect")) {
            JsonObject m = e.getAsJsonObject();
            if (mine(m, user) && m.get("Type").getAsInt() == type && m.has(field) && m.get(field).getAsInt() == id) {
                return m;
            }
        }
        return null;
    }

    /** The user's marked questions of one kind within the class's sections and papers. */
    private static int marked(Backend b, JsonObject user, int type, int classId) {
        int total = 0;
        for (JsonObject ch : inClass(b, "examChapters", classId)) {
            for (JsonElement s : ch.getAsJsonArray("Sections")) {
                JsonObject m = mark(b, user, type, "SectionId", s.getAsJsonObject().get("SectionId").getAsInt());
                total += m == null ? 0 : m.get("QuestionCount").getAsInt();
            }
        }
        for (JsonObject p : inClass(b, "examPapers", classId)) {
            JsonObject m = mark(b, user, type, "TestPaperId", p.get("TestPaperId").getAsInt());
            total += m == null ? 0 : m.get("QuestionCount").getAsInt();
        }
        return total;
    }

    private static int status(int done, int count) {
        return done <= 0 ? 0 : done < count ? 1 : 2;
    }

    private static JsonArray slice(JsonArray all, int pageIndex, int pageSize) {
        JsonArray out = new JsonArray();
        int from = pageSize <= 0 ? 0 : (Math.max(pageIndex, 1) - 1) * pageSize;
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        for (int i = from; i < to; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static LocalDateTime time(JsonObject paper, String field) {
        return LocalDateTime.parse(paper.get(field).getAsString().replace(' ', 'T'));
    }
}
