package com.cynemex.ai33_huihua1.net.constants;

/**
 * Switches of the backend's system config, loaded at start into CacheUtils. keyName is the key the
 * backend answers with.
 */
public enum SysConfigEnum {
    NEED_SMS_VERIFICATION_CODE("NEED_SMS_VERIFICATION_CODE"),
    AITOOL_ENABLE_TEXTCENSOR("AITOOL_ENABLE_TEXTCENSOR"),
    AITOOL_ENABLE_IMAGECENSOR("AITOOL_ENABLE_IMAGECENSOR"),
    ONE_KEY_LOGIN("ONE_KEY_LOGIN");

    public final String keyName;

    SysConfigEnum(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyName() {
        return keyName;
    }
}
