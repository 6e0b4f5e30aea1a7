package com.cynemex.ai33_huihua1.entity;

/**
 * Asks CreationActivity to close.
 */
public class RefreshEventbus5 {
}
