package com.mobile.auth.gatewayauth;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): the answer to
// PhoneNumberAuthHelper.accelerateLoginPage (pre-fetching the number before the page opens).
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
