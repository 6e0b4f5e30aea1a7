package com.cynemex.ai33_huihua1.entity;

/**
 * Posted when a template is used; tag is its key in MyApplication.originalityMap.
 */
public class EventBusBean2 {
    public int tag;

    public EventBusBean2(int tag) {
        this.tag = tag;
    }
}
