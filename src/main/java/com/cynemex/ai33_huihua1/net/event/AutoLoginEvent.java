package com.cynemex.ai33_huihua1.net.event;

/**
 * Posted when a login ends: isSuccess and the backend's message.
 */
public class AutoLoginEvent {
    public boolean isSuccess;
    public String msg;

    public AutoLoginEvent(boolean isSuccess, String msg) {
        this.isSuccess = isSuccess;
        this.msg = msg;
    }
}
