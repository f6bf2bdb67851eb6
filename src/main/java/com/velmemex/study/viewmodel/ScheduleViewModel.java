/*
 * Drives a month calendar and the lessons of a chosen day. loadMonth rebuilds the day grid from
 * the shared month Calendar, asks the server which dates of that month have a lesson to set the
 * dots, and selects a day; select marks that cell and asks for that date's lessons. The prev and
 * next commands move month by one and select its 1st, while initData opens on today. Both server
 * callbacks compare their request against the current title or selectedDate, so a late answer for
 * a month or day the user has left is dropped.
 */
package com.velmemex.study.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.study.BR;
import com.velmemex.study.R;
import com.velmemex.study.entity.ScheduleCourseBean;
import com.velmemex.study.request.ScheduleRequest;
import com.velmemex.study.service.StudyApiService;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 课程表: a month view whose days with a lesson carry a dot, and the lessons of the chosen day.
 */
public class ScheduleViewModel extends BaseViewModel {

    /**
     * Shared cursor for the shown month; prev and next change it in place, and loadMonth clones it
     * before moving to the 1st so this field's day is left alone.
     */
    private final Calendar month = Calendar.getInstance();
    /**
     * Also the staleness check in loadMonth's callback: only an answer whose month text still
     * equals this title is applied.
     */
    public ObservableField<String> monthTitle = new ObservableField<>("");
    /**
     * Leading blank cells, then one cell per day; every entry is a MonthItemViewModel, which the
     * dot loop and select cast to.
     */
    public ObservableList<ItemViewModel> days = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> dayBinding = ItemBinding.of(BR.monthViewModel, R.layout.item_month_view);
    public ObservableList<ItemViewModel> courses = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel> courseBinding = ItemBinding.of(BR.courseListViewModel, R.layout.item_schedule_course_list);
    /**
     * Set only once a day's lessons arrive: true when that day has none.
     */
    public ObservableBoolean courseEmpty = new ObservableBoolean(false);
    /**
     * Date text of the latest selected cell, in the same form as MonthItemViewModel.date; lets
     * select's callback drop answers for earlier choices.
     */
    private String selectedDate;

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand prevCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calendar.add rolls the year, so going back from January shows the previous year's
            // December; that month's 1st is then selected.
            month.add(Calendar.MONTH, -1);
            loadMonth(1);
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            month.add(Calendar.MONTH, 1);
            loadMonth(1);
        }
    });

    public void initData() {
        // month was created by Calendar.getInstance(), so this opens on the current month with
        // today selected.
        loadMonth(month.get(Calendar.DAY_OF_MONTH));
    }

    private ScheduleRequest request() {
        // Every schedule request carries the user token and the selected class id; callers then
        // add a month or a date.
        return new ScheduleRequest(UserInfoUtils.getToken(), UserClassInfoUtils.getUserSelectClassId());
    }

    /**
     * Builds the month's grid (blank cells before the 1st, weeks starting on Sunday), marks the
     * days with a lesson and chooses selectDay.
     */
    private void loadMonth(int selectDay) {
        // Calendar months start at 0, hence the +1: MONTH 0 (January) is written as 01 after the
        // four-digit year.
        final String monthText = String.format(Locale.US, "%04d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        monthTitle.set(monthText);
        days.clear();
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // One blank cell per weekday before the 1st: if the 1st is a Wednesday (DAY_OF_WEEK 4), i
        // runs 1 to 3 and adds three blanks for Sunday, Monday and Tuesday; blanks have a null
        // date and day 0.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(new MonthItemViewModel(this, null, 0));
        }
        MonthItemViewModel selected = null;
        // The month's real length, so February gets 28 or 29 cells.
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= count; d++) {
            // Day 5 gets the month text followed by -05; the server's date list is matched against
            // this exact text with contains.
            MonthItemViewModel day = new MonthItemViewModel(this, String.format(Locale.US, "%s-%02d", monthText, d), d);
            days.add(day);
            // A selectDay outside 1..count leaves selected null, and then no day is chosen and no
            // lesson request is sent.
            if (d == selectDay) {
                selected = day;
            }
        }
        ScheduleRequest request = request();
        request.setMonth(monthText);
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getCourseHasLiveList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<String>>(null) {
                    @Override
                    public void onSuccess(List<String> dates) {
                        // monthText is fixed per call, so if the user paged to another month
                        // before this answer arrived, the title differs and these dots belong to a
                        // grid already replaced.
                        if (!monthText.equals(monthTitle.get())) {
                            return;
                        }
                        for (ItemViewModel item : days) {
                            MonthItemViewModel day = (MonthItemViewModel) item;
                            // Blank cells always get false; a dated cell gets a dot only when the
                            // returned list holds its exact date text.
                            day.hasCourse.set(day.date != null && dates.contains(day.date));
                        }
                    }
                });
        // Selection starts after the dot request is sent, so both requests run at once and the
        // lesson list does not wait for the dots.
        if (selected != null) {
            select(selected);
        }
    }

    void select(MonthItemViewModel day) {
        // Blank padding cells carry no date, so a tap on one changes neither the marks nor the
        // lesson list.
        if (day.date == null) {
            return;
        }
        // Cells are compared by identity, so exactly the passed cell ends up marked and every
        // other one is cleared.
        for (ItemViewModel item : days) {
            ((MonthItemViewModel) item).selected.set(item == day);
        }
        // Recorded before the request goes out so its callback can tell whether it is still the
        // latest selection.
        selectedDate = day.date;
        ScheduleRequest request = request();
        request.setDate(day.date);
        RetrofitClient.getInstance().create(StudyApiService.class)
                .getCourseByDate(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<List<ScheduleCourseBean>>(null) {
                    @Override
                    public void onSuccess(List<ScheduleCourseBean> list) {
                        // Drops the answer when another day was chosen meanwhile; if the same date
                        // is chosen twice, both answers pass and the later one replaces the list.
                        if (!day.date.equals(selectedDate)) {
                            return;
                        }
                        // Replaced rather than appended, and the empty flag is recomputed from the
                        // new list.
                        courses.clear();
                        for (ScheduleCourseBean bean : list) {
                            courses.add(new ScheduleCourseItemViewModel(ScheduleViewModel.this, bean));
                        }
                        courseEmpty.set(courses.isEmpty());
                    }
                });
    }
}
