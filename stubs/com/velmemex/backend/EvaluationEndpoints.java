// Backend stand-in: course evaluations (list and commit); seed key courseEvaluations.
package com.velmemex.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Rows of {@code courseEvaluations}: EvaluationId, CourseId, UserId, NickName, Content, CreateTime. */
final class EvaluationEndpoints {
    static final int NO_SUCH_COURSE = 20301;
    static final int EMPTY_EVALUATION = 20302;

    private EvaluationEndpoints() {
    }

    static void register(Backend b) {
        // GET_EVALUATION_LIST. Body: Token, CourseId. The course's evaluations, newest first.
        b.post("Evaluation/GetCourseEvaluationList", c -> {
            c.user();
            int courseId = course(b, c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : b.list("courseEvaluations")) {
                if (e.getAsJsonObject().get("CourseId").getAsInt() == courseId) {
                    list.add(0, e.getAsJsonObject());
                }
            }
            return Backend.ok(list);
        });
        // SUBMIT_EVALUATION. Body: Token, CourseId, Content (not blank).
        b.post("Evaluation/CommitCourseEvaluation", c -> {
            JsonObject user = c.user();
            int courseId = course(b, c);
            String content = c.str("Content");
            if (content == null || content.trim().isEmpty()) {
                return Backend.fail(EMPTY_EVALUATION, "评价内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("EvaluationId", b.nextId("courseEvaluations", "EvaluationId"));
            row.addProperty("CourseId", courseId);
            row.addProperty("UserId", user.get("UserId").getAsInt());
            row.addProperty("NickName", user.get("RealName").getAsString());
            row.addProperty("Content", content.trim());
            row.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            b.list("courseEvaluations").add(row);
            return Backend.ok(null);
        });
    }

    private static int course(Backend b, Backend.Call c) {
        if (b.find("courses", "CourseId", c.integer("CourseId")) == null) {
            throw new Backend.Failure(NO_SUCH_COURSE, "课程不存在");
        }
        return c.integer("CourseId");
    }
}
