package com.veltenex.search.agent;

/**
 * Switches of the web agent.
 */
public class AgentConfig {

    /**
     * When set, AgentLogger writes its messages to the log.
     */
    public static boolean debug = false;
}
