/*
 * Row model for a live in the list. It copies the name, teacher and time from its entity once and
 * derives a status label. On a tap it routes to the play screen, passing the entity's ids and
 * flags as extras.
 */
package com.velmemex.live.viewmodel;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velmemex.live.entity.AuditionLiveEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 直播列表的一行: a tap opens the live lesson (/live/play).
 */
public class AuditionLiveItemViewModel extends ItemViewModel<AuditionLiveListViewModel> {
    public final AuditionLiveEntity live;
    /**
     * Plain fields, not observable: they are set once here, so later changes to the entity do not
     * show in the row.
     */
    public String liveName;
    public String teacherName;
    public String liveTime;
    public String statusText;

    public AuditionLiveItemViewModel(@NonNull AuditionLiveListViewModel viewModel, AuditionLiveEntity live) {
        super(viewModel);
        this.live = live;
        this.liveName = live.getLiveName();
        this.teacherName = live.getTeacherName();
        this.liveTime = live.getLiveTime();
        // Status 1 shows as live and 3 as ended; any other value, such as 0 or 2, shows as not
        // started.
        switch (live.getLiveStatus()) {
            case 1:
                statusText = "直播中";
                break;
            case 3:
                statusText = "已结束";
                break;
            default:
                statusText = "未开始";
                break;
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null PDF url is sent as an empty string, so the play screen never receives null
            // under ppt_url.
            ARouter.getInstance().build("/live/play")
                    .withInt("LiveId", live.getLiveId())
                    .withInt("CourseId", live.getCourseId())
                    .withInt("ClassId", live.getClassId())
                    .withBoolean("isBuy", live.isBuy())
                    .withString("LiveName", live.getLiveName())
                    .withString("LiveTime", live.getLiveTime())
                    .withString("ppt_url", live.getPdfUrl() == null ? "" : live.getPdfUrl())
                    .withInt("BUNDLE_KEY_LIVE_TYPE", live.getLiveType())
                    .navigation();
        }
    });
}
