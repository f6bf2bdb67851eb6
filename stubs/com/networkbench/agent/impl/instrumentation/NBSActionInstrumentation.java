// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(View view, Object listener) {
    }

    public static void onClickEventExit() {
    }

    public static void onKeyDownAction(int keyCode, String className) {
    }

    public static void onPageSelectedEnter(int position, Object listener) {
    }

    public static void onPageSelectedExit() {
    }
}
