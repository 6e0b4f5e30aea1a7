package com.mobile.auth.gatewayauth;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): the token callback
// PhoneNumberAuthHelper answers through. Each argument is a TokenRet JSON string.
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
