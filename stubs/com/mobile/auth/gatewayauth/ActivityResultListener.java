package com.mobile.auth.gatewayauth;

import android.content.Intent;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): activity results the
// login page passes on to the app.
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
