/*
 * Tests the study statistics screen. It sets the seconds on the user's two study records in the
 * backend, then opens the fragment. It checks the study minutes, the question count and the
 * correct rate the fragment shows, which the test's comment ties to 3 right answers out of 4.
 */
package com.velmemex.user.fragment;

import static com.velmemex.user.UserStudyTests.await;
import static com.velmemex.user.UserStudyTests.container;
import static com.velmemex.user.UserStudyTests.signIn;
import static com.velmemex.user.UserStudyTests.start;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.velmemex.backend.Backend;
import com.velmemex.user.R;

import me.goldze.mvvmhabit.base.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StudyStatisticsFragmentTest {

    @Test
    public void showsStudyMinutesQuestionsAndCorrectRateFromTheUsersRecords() {
        Backend backend = signIn("13800000001", "abc123");
        // both sections watched over and over: 720 s + 1500 s of study; 3 of 4 answers right
        backend.list("studyRecords").get(0).getAsJsonObject().addProperty("StudySeconds", 720);
        backend.list("studyRecords").get(1).getAsJsonObject().addProperty("StudySeconds", 1500);
        ContainerActivity activity = start(ContainerActivity.class, container(StudyStatisticsFragment.class.getName(), null));
        TextView time = activity.findViewById(R.id.statistics_study_time);
        // Minutes from the summed seconds: (720 + 1500) / 60 = 2220 / 60 = 37. The value is polled
        // because the records load asynchronously.
        await(() -> "37".contentEquals(time.getText()));
        assertEquals("4", ((TextView) activity.findViewById(R.id.statistics_study_question)).getText().toString());
        // The rate is a bare percentage: 3 right out of 4 answers gives 75. The question count is
        // 4.
        assertEquals("75", ((TextView) activity.findViewById(R.id.statistics_study_correct_rate)).getText().toString());
    }
}
