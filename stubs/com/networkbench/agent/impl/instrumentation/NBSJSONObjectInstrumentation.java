// Stand-in for the Tingyun APM agent (com.networkbench), which no registry serves: the called members only, as no-ops.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject json) {
        return json.toString();
    }
}
