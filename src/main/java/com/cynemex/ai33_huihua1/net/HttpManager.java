package com.cynemex.ai33_huihua1.net;

import android.app.Activity;

/**
 * Account calls of the backend: register (plain or with an SMS code) and send an SMS code.
 * Callbacks run on the UI thread.
 */
public class HttpManager {

    /** Success: a token and no error (""); failure: "" and the reason. */
    public interface TokenCallback {
        void onResult(String token, String error);
    }

    /** "---" when the code was sent, else the reason. */
    public interface TipCallback {
        void onTip(String tip);
    }

    public static void register(String account, String password, TokenCallback cb) {
        postRegister(cb, "register", "account", account, "password", password);
    }

    public static void registerSms(String phone, String password, String code, TokenCallback cb) {
        postRegister(cb, "registerSms", "phone", phone, "password", password, "code", code);
    }

    private static void postRegister(TokenCallback cb, String name, String... form) {
        ApiClient.enqueue(ApiClient.post(name, form), (ok, data, msg) ->
                AppExecutors.runOnUi(() -> cb.onResult(ok ? data.optString("token") : "", ok ? "" : msg)));
    }

    /** The answer is dropped when the activity is gone, since the callback updates its views. */
    public static void sendCode(String phone, TipCallback cb, Activity activity) {
        ApiClient.enqueue(ApiClient.post("sendSms", "phone", phone), (ok, data, msg) ->
                activity.runOnUiThread(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) cb.onTip(ok ? "---" : msg);
                }));
    }
}
