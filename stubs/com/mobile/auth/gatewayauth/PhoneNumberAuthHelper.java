package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper),
// written from what auth.login.AuthManager, AuthPageConfig and FullScreenAuthPage call. There is no
// carrier network: the SIM's phone number is a setting (setSimPhoneNumber, or the system property
// "onetap.phone"); none set is a phone without a SIM card. It keeps the listeners and page config it
// is given and answers on the main thread. A token is "onetap:<number>:<random>", which
// the backend stand-in reads.
public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_PAGE_SHOWN = "600001";
    public static final String CODE_NO_MOBILE_NETWORK = "600008";

    private static PhoneNumberAuthHelper instance;
    private static String simPhoneNumber = System.getProperty("onetap.phone");

    public Context context;
    public final Reporter reporter = new Reporter();
    public TokenResultListener tokenListener;
    public AuthUIControlClickListener uiClickListener;
    public ActivityResultListener activityResultListener;
    public AuthUIConfig authUIConfig;
    public String authSDKInfo;
    /** Views and XML layouts registered on the page and on the privacy alert, by kind. */
    public final List<Object> registerViews = new ArrayList<>(), registerXmls = new ArrayList<>(),
            privacyRegisterViews = new ArrayList<>(), privacyRegisterXmls = new ArrayList<>();
    public boolean userControlsCancel, landscapeFullScreen, hideNavigationBar, expandCheckedScope;
    public boolean pageShown, loginLoading;
    public int tokenRequests, pageQuits;

    /** One helper per process; the listener given last is the one that answers. */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.tokenListener = listener;
        return instance;
    }

    /** The number of the SIM card in the phone; null for no SIM card. */
    public static synchronized void setSimPhoneNumber(String number) {
        simPhoneNumber = number;
    }

    public void setAuthListener(TokenResultListener listener) {
        tokenListener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public boolean checkEnvAvailable() {
        return currentNumber() != null;
    }

    /** Pre-fetches the number; answers with the carrier name, or 600008 without a SIM card. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        String number = currentNumber();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number == null) {
                listener.onTokenFailed("", result(CODE_NO_MOBILE_NETWORK, "移动网络未开启", ""));
            } else {
                listener.onTokenSuccess(carrierOf(number));
            }
        });
    }

    /**
     * Opens the login page and asks for a token: without a SIM card it fails with 600008; with one it
     * reports 600001 (page shown) and then 600000 with a token naming the number.
     */
    public void getLoginToken(Context context, int timeout) {
        tokenRequests++;
        String number = currentNumber();
        if (number == null) {
            deliver(false, result(CODE_NO_MOBILE_NETWORK, "移动网络未开启", ""));
            return;
        }
        pageShown = true;
        loginLoading = true;
        deliver(true, result(CODE_PAGE_SHOWN, "唤起授权页成功", ""));
        String token = "onetap:" + number + ":" + Long.toHexString(new SecureRandom().nextLong());
        deliver(true, result(CODE_SUCCESS, "获取token成功", token));
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void removeAuthRegisterXmlConfig() {
        registerXmls.clear();
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removePrivacyAuthRegisterViewConfig() {
        privacyRegisterViews.clear();
    }

    public void removePrivacyRegisterXmlConfig() {
        privacyRegisterXmls.clear();
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    /** Back on the page is then reported to the click listener (700010, 700011) instead of closing it. */
    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        landscapeFullScreen = keep;
    }

    public void keepAllPageHideNavigationBar() {
        hideNavigationBar = true;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    public void hideLoginLoading() {
        loginLoading = false;
    }

    public void quitLoginPage() {
        pageShown = false;
        loginLoading = false;
        pageQuits++;
    }

    /** CMCC, CUCC or CTCC by the number's prefix; "" without a SIM card. */
    public String getCurrentCarrierName() {
        String number = currentNumber();
        return number == null ? "" : carrierOf(number);
    }

    private static synchronized String currentNumber() {
        return simPhoneNumber;
    }

    private static String carrierOf(String number) {
        String prefix = number.length() >= 3 ? number.substring(0, 3) : number;
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(prefix)) {
            return "CUCC";
        }
        if ("133 149 153 173 177 180 181 189 190 191 193 199".contains(prefix)) {
            return "CTCC";
        }
        return "CMCC";
    }

    /** Answers through the listener set at delivery time, on the main thread. */
    private void deliver(boolean success, String ret) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reporter.loggerEnable) {
                Log.d("PhoneNumberAuthHelper", (success ? "success " : "failed ") + ret);
            }
            TokenResultListener listener = tokenListener;
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(ret);
            } else {
                listener.onTokenFailed(ret);
            }
        });
    }

    private static String result(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SDK logging switch. */
    public static class Reporter {
        public boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
