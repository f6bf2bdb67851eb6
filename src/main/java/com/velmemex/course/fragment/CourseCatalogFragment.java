/*
 * Shows a course's chapters and sections as a flat list of text rows and relays the user's choices
 * to an ActionListener, which owns the player. initCatalog takes the chapter list and picks the
 * starting section. select handles taps and updatePlayState, while the two play-state updaters
 * refresh the paused flag; these then call render, which rebuilds every row from wareList,
 * currentGroup, currentChild and paused. Data may arrive before onCreateView, so render does
 * nothing until the list view exists, and onCreateView calls it once the view is ready. The
 * current position changes only when the listener's changeSection returns true.
 */
package com.velmemex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.velmemex.base.bean.CourseWareBean;
import com.velmemex.course.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录: the chapters and sections of the course. Tapping a section asks the player to switch to it
 * (tapping the playing one plays/pauses); the playing section is highlighted.
 */
public class CourseCatalogFragment extends Fragment {
    private ActionListener actionListener;
    private List<CourseWareBean.WareModel> wareList = new ArrayList<>();
    /**
     * Indices into wareList and its section list of the section that is loaded; both are -1 until
     * the listener accepts a section.
     */
    private int currentGroup = -1;
    private int currentChild = -1;
    /**
     * Kept so onCreateView can apply a visibility that was set before the view existed.
     */
    private boolean downloadVisible;
    /**
     * Decides whether the current row shows the play mark (paused) or the pause mark.
     */
    private boolean paused;
    private LinearLayout listView;
    private TextView downloadView;

    public CourseCatalogFragment() {
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * May be called before onCreateView; the flag is applied there.
     */
    public void setDownloadModeVisibility(boolean visible) {
        downloadVisible = visible;
        if (downloadView != null) {
            downloadView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        listView = root.findViewById(R.id.course_catalog_list);
        downloadView = root.findViewById(R.id.course_catalog_download);
        downloadView.setVisibility(downloadVisible ? View.VISIBLE : View.GONE);
        // The listener is checked at click time, since setActionListener may run after the view is
        // built.
        downloadView.setOnClickListener(v -> {
            if (actionListener != null) actionListener.goCourseDownloadMode();
        });
        root.findViewById(R.id.course_catalog_evaluation).setOnClickListener(v -> {
            if (actionListener != null) actionListener.goCourseEvaluation();
        });
        render();
        return root;
    }

    /**
     * Shows the catalog and starts the section (chapterId, sectionId), else the first section.
     */
    public void initCatalog(List<CourseWareBean.WareModel> list, int chapterId, int sectionId) {
        // A null list is replaced by an empty one, so render and the loops below can index it
        // without checks.
        wareList = list == null ? new ArrayList<>() : list;
        int group = -1;
        int child = -1;
        // Finds the first chapter that has any sections; the loop stops once child is set. For
        // example, chapters with 0, 3 and 2 sections give group 1, child 0.
        for (int g = 0; g < wareList.size() && child < 0; g++) {
            if (!wareList.get(g).getCourseSectionList().isEmpty()) {
                group = g;
                child = 0;
            }
        }
        // Then looks for the requested section; a chapterId of 0 or less matches it in any
        // chapter. There is no break, so the last match wins: a sectionId repeated across chapters
        // with no chapterId ends on the later chapter.
        for (int g = 0; g < wareList.size(); g++) {
            List<CourseWareBean.CourseSection> sections = wareList.get(g).getCourseSectionList();
            for (int c = 0; c < sections.size(); c++) {
                if (sections.get(c).getSectionId() == sectionId
                        && (chapterId <= 0 || wareList.get(g).getWareId() == chapterId)) {
                    group = g;
                    child = c;
                }
            }
        }
        // isInit true marks the first load. If the listener refuses, or there are no sections or
        // no listener, the current position stays as it was.
        if (child >= 0 && actionListener != null && actionListener.changeSection(group, child, true)) {
            currentGroup = group;
            currentChild = child;
        }
        render();
    }

    /**
     * For pauses the player already knows about; only the marker is redrawn.
     */
    public void updatePlayStateByManual(boolean paused) {
        this.paused = paused;
        render();
    }

    /**
     * Asks the player instead of keeping the cached flag, for example after playPauseVideo has
     * toggled it.
     */
    public void updateCurrentPlayState() {
        if (actionListener != null) {
            paused = actionListener.playerIsStopPlaying();
        }
        render();
    }

    /**
     * Switches to (groupPosition, childPosition), as a tap on it would.
     */
    public void updatePlayState(int groupPosition, int childPosition) {
        select(groupPosition, childPosition);
    }

    private void select(int group, int child) {
        if (actionListener == null) {
            return;
        }
        // A tap on the playing row toggles play and pause instead of reloading, then reads the new
        // state back from the player.
        if (group == currentGroup && child == currentChild) {
            actionListener.playPauseVideo();
            updateCurrentPlayState();
            return;
        }
        // A new section is taken to start playing, so paused is cleared. A refused change leaves
        // the highlight and the state untouched.
        if (actionListener.changeSection(group, child, false)) {
            currentGroup = group;
            currentChild = child;
            paused = false;
            render();
        }
    }

    private void render() {
        // getContext is null while the fragment is detached, and both the resources and the new
        // views need it.
        if (listView == null || getContext() == null) {
            return;
        }
        // Every call clears and rebuilds all rows.
        listView.removeAllViews();
        // 8 dp in pixels; for example, a density of 2.0 gives 16 px.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int g = 0; g < wareList.size(); g++) {
            List<CourseWareBean.CourseSection> sections = wareList.get(g).getCourseSectionList();
            for (int c = 0; c < sections.size(); c++) {
                CourseWareBean.CourseSection section = sections.get(c);
                TextView row = new TextView(getContext());
                row.setPadding(padding, padding, padding, padding);
                boolean current = g == currentGroup && c == currentChild;
                row.setText(section.getSectionName() + (current ? (paused ? "  ▶" : "  ❚❚") : ""));
                row.setTextColor(ContextCompat.getColor(getContext(), current ? R.color.main_theme_color : R.color.course_text));
                if (current) {
                    row.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.course_catalog_selected));
                }
                // Copies of the loop indices, because the lambda needs effectively final values.
                final int group = g;
                final int child = c;
                row.setOnClickListener(v -> select(group, child));
                listView.addView(row);
            }
        }
    }

    /**
     * Implemented by the player's host. changeSection returns whether the switch was accepted, and
     * only then does this fragment move its highlight.
     */
    public interface ActionListener {
        void playPauseVideo();

        boolean playerIsStopPlaying();

        void goCourseEvaluation();

        void goCourseDownloadMode();

        boolean changeSection(int groupPosition, int childPosition, boolean isInit);

        void setCurrentSectionInfo(int groupPosition, int childPosition, boolean isInit);
    }
}
