package com.cynemex.ai33_huihua1.net;

import com.cynemex.ai33_huihua1.net.event.AutoLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Login calls (password and one-tap) and the user's free-use count.
 */
public class NetManager {

    public interface UseCountCallback {
        void onResult(int count, boolean isMember, String error);
    }

    /** Stores the user on success and posts AutoLoginEvent with the backend's message. */
    public static void login(String account, String password) {
        ApiClient.enqueue(ApiClient.post("login", "account", account, "password", password), NetManager::loggedIn);
    }

    /** The same for the token of the one-tap sign-in SDK. */
    public static void oneKeyLogin(String token) {
        ApiClient.enqueue(ApiClient.post("oneKeyLogin", "token", token), NetManager::loggedIn);
    }

    private static void loggedIn(boolean ok, JSONObject data, String msg) {
        if (ok) {
            CacheUtils.saveUser(data.optString("account"), data.optString("userName"), data.optString("token"));
        }
        AppExecutors.runOnUi(() -> EventBus.getDefault().post(new AutoLoginEvent(ok, msg)));
    }

    /** Free uses left and the member flag, on the UI thread; error is null when it worked. */
    public static void getUseCount(UseCountCallback cb) {
        if (!CacheUtils.isLogin()) {
            AppExecutors.runOnUi(() -> cb.onResult(0, false, "请先登录"));
            return;
        }
        ApiClient.enqueue(ApiClient.post("useCount", "token", CacheUtils.getUserPassword().getToken()),
                (ok, data, msg) -> AppExecutors.runOnUi(() ->
                        cb.onResult(data.optInt("count"), data.optBoolean("member"), ok ? null : msg)));
    }
}
