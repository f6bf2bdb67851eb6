// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.instrumentation;

import android.view.ViewGroup;

/**
 * Each hook here is empty and records nothing, unlike the APM agent, which times fragment
 * lifecycles.
 */
public class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public static void fragmentOnCreateEnd(String fragment) {
    }

    public static void fragmentOnCreateViewBegin(String fragment, String method, ViewGroup container) {
    }

    public static void fragmentOnCreateViewEnd(String fragment, String method) {
    }

    public static void fragmentSessionResumeBegin(String fragment, String method) {
    }

    public static void fragmentSessionResumeEnd(String fragment, String method) {
    }

    public static void fragmentStartEnd(String fragment, String method) {
    }

    public static void setUserVisibleHint(boolean visible, String fragment) {
    }

    public void fragmentSessionPause(String fragment, boolean visible) {
    }

    public void fragmentSessionStarted(String fragment, String method) {
    }
}
