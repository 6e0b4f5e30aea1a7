package com.mobile.auth.gatewayauth;

import android.content.Context;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): taps on the login page,
// reported as a control code (700000 back, 700002 login button, 700010/700011 back after
// userControlAuthPageCancel, ...) and a JSON string of details such as {"isChecked":true}.
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
