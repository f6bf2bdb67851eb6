// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.instrumentation;

public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String className) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String className) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
