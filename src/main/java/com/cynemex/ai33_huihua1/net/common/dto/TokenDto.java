package com.cynemex.ai33_huihua1.net.common.dto;

/**
 * The token the one-tap sign-in SDK gave, posted for the one-tap login call.
 */
public class TokenDto {
    public String token;

    public TokenDto(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
