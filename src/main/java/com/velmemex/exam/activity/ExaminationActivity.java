/*
 * Turns the intent extras into a query string for the exam web page and hands that URL to the
 * /base/ExamH5 route. It then closes itself, so it never shows a screen of its own.
 */
package com.velmemex.exam.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.base.global.CommonConstant;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;

/**
 * 做题：按传入的试卷参数打开试卷页（ExamH5）。
 * ShowType 0 章节练习/试卷，1 收藏查看，2 错题查看，5 在线模拟考试；Type 3 章节练习，-1/1/2 普通/模拟/自测。
 * 人脸比对后进入在线考试时没有 CourseId 和 Type，按 0 和普通试卷处理。
 */
public class ExaminationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch with no extras gets an empty Bundle, so every lookup below falls to its default
        // instead of failing.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // The title comes from title, else PaperName, else the empty string.
        String title = extras.getString("title", extras.getString("PaperName", ""));
        // Each value is appended as is. For example, PaperId 57 and ShowType 1 give &PaperId=57
        // and &ShowType=1, and is_practice gives true or false as text. Only the title goes
        // through Uri.encode.
        String url = BuildConfigHelper.getH5SectionExamUrl() + "?&instId=" + BuildConfigHelper.getTrainingId()
                + "&CourseId=" + extras.getInt("CourseId", 0)
                + "&PaperId=" + extras.getInt("PaperId", 0)
                + "&QuestionType=" + extras.getInt("QuestionType", 0)
                + "&ShowType=" + extras.getInt("ShowType", 0)
                + "&Type=" + extras.getInt("Type", CommonConstant.KEY_OF_NORMAL_PAPER_TYPE)
                + "&showAnswer=" + extras.getInt("showAnswer", 0)
                + "&isPractice=" + extras.getBoolean("is_practice", false)
                + "&fromApp=" + BuildConfigHelper.getFromApp()
                + "&ClassId=" + UserClassInfoUtils.getUserSelectClassId()
                + "&token=" + UserInfoUtils.getToken()
                + "&title=" + Uri.encode(title)
                + "&noNavbar=1";
        ARouter.getInstance()
                .build("/base/ExamH5")
                .withString("H5Url", url)
                .navigation(this);
        // Finishing after navigation takes this activity off the back stack, so going back from
        // the web page returns to the caller.
        finish();
    }
}
