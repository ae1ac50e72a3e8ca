// Stand-in for DevRing (com.ljy.devring, obfuscated): the network module's settings that a_2.h() hands out.
// It keeps what it is given (base URL, timeout in seconds, three switches); the app makes no network calls
// through DevRing.
package com.ljy.devring.b;

public class a {

    private String baseUrl;
    private int timeoutSeconds;
    private boolean first;
    private boolean second;
    private boolean third;

    public a a(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public a a(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
        return this;
    }

    public a a(boolean value) {
        this.first = value;
        return this;
    }

    public a b(boolean value) {
        this.second = value;
        return this;
    }

    public a c(boolean value) {
        this.third = value;
        return this;
    }
}
