package com.velmemex.course.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.course.R;

/**
 * Offline download screen of a course (extra CourseId). The downloader itself is not part of the
 * project's code, so the screen only names the course it was opened for.
 */
public class CourseDownloadActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(getString(R.string.course_catalog_download));
        view.setTag(getIntent().getIntExtra("CourseId", 0));
        setContentView(view);
    }
}
