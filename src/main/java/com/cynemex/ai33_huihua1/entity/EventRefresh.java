package com.cynemex.ai33_huihua1.entity;

/**
 * Refresh event; path says what to refresh.
 */
public class EventRefresh {
    /** Logged in: screens that asked for a login may close. */
    public static final String EVENTREFRESH1 = "EVENTREFRESH1";
    /** A text style was chosen (MyApplication.currentKey). */
    public static final String EVENTREFRESH25 = "EVENTREFRESH25";
    /** Re-apply the drawing page's current mode. */
    public static final String EVENTREFRESH27 = "EVENTREFRESH27";

    public String path;

    public EventRefresh(String path) {
        this.path = path;
    }
}
