// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONArray;

public class NBSJSONArrayInstrumentation {
    public static String toString(JSONArray json) {
        return json.toString();
    }
}
