// Stand-in for me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter (MVVMHabit, not served): onClickCommand.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** As MVVMHabit's throttleFirst: with isThrottleFirst, clicks within a second of the last one are dropped. */
    public static final int CLICK_INTERVAL = 1;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && last >= 0 && now - last < CLICK_INTERVAL * 1000L) {
                    return;
                }
                last = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
