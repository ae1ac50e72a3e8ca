/*
 * Writes info-level Logcat messages only while AgentConfig.debug is set, with a fixed marker put
 * before each tag; logDebug drops its input.
 */
package com.veltenex.search.agent;

import android.util.Log;

public class AgentLogger {
    public static boolean isDebugEnabled() {
        return AgentConfig.debug;
    }

    public static void logInfo(String tag, String message) {
        if (isDebugEnabled()) {
            Log.i(" agentwebX5 ---> ".concat(tag), message);
        }
    }

    public static void logDebug(String tag, String message) {
    }

}
