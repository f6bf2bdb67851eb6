// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.background;

public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String className) {
    }

    public void activityStopped(String className) {
    }
}
