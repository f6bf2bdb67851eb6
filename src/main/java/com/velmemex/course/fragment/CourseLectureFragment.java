/*
 * Shows the lecture page of the current section in a WebView. setWebViewUrl stores the URL and
 * onCreateView finds the view, and both then call load. Whichever comes second performs the load,
 * so the order of the two calls does not matter.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velmemex.course.R;

/**
 * 讲义: the lecture page (H5) of the current section. The URL may come before the view exists.
 */
public class CourseLectureFragment extends Fragment {
    private String url;
    private WebView webView;

    public CourseLectureFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_lecture, container, false);
        webView = root.findViewById(R.id.course_lecture_web_view);
        load();
        return root;
    }

    public void setWebViewUrl(String url) {
        this.url = url;
        load();
    }

    private void load() {
        // Skips a null or empty URL and a view not yet created; a URL set again after the view
        // exists is loaded again.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
