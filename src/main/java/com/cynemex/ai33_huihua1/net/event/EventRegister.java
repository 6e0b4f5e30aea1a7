package com.cynemex.ai33_huihua1.net.event;

/**
 * Asks LoginActivity to submit its form (name and password must both be non-empty).
 */
public class EventRegister {
    public String name;
    public String password;

    public EventRegister(String name, String password) {
        this.name = name;
        this.password = password;
    }
}
