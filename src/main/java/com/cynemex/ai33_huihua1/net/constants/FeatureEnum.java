package com.cynemex.ai33_huihua1.net.constants;

/**
 * Paid features the use gate guards.
 */
public enum FeatureEnum {
    AI_TOOL
}
