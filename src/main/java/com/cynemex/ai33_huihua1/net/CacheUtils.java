/*
 * Keeps two kinds of state in SharePreferenceUtils: the backend's config map, flattened into
 * string entries under a prefix, and the logged-in user's three fields. saveConfig writes what
 * getConfig and getConfigBoolean read back, while saveUser, getUserPassword, isLogin and logout
 * share the user keys, and login state is judged by the token alone.
 */
package com.cynemex.ai33_huihua1.net;

import android.content.Context;
import android.text.TextUtils;

import com.cynemex.ai33_huihua1.net.util.SharePreferenceUtils;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * What the app keeps between runs: the backend's config switches (loaded at start by
 * StartupInitializer) and the logged-in user, both in SharedPreferences.
 */
public class CacheUtils {
    /**
     * The prefix keeps config keys apart from the user keys in the same file, so "ONE_KEY_LOGIN"
     * is stored as "config_ONE_KEY_LOGIN".
     */
    private static final String CONFIG = "config_";
    private static final String ACCOUNT = "user_account";
    private static final String NAME = "user_name";
    private static final String TOKEN = "user_token";

    public static void init(Context context) {
        SharePreferenceUtils.init(context);
    }

    public static void saveConfig(JSONObject config) {
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            String key = it.next();
            // Every value is stored as its string form, so numbers and booleans come back as text
            // and a JSON null is stored as "null".
            SharePreferenceUtils.put(CONFIG + key, String.valueOf(config.opt(key)));
        }
    }

    public static String getConfig(String key, String def) {
        return (String) SharePreferenceUtils.get(CONFIG + key, def);
    }

    public static boolean getConfigBoolean(String key, boolean def) {
        String v = getConfig(key, "");
        // Only a missing or empty entry falls back to def; "TRUE" or "1" give true, while "0",
        // "false" or any other text give false.
        if (TextUtils.isEmpty(v)) return def;
        return "true".equalsIgnoreCase(v) || "1".equals(v);
    }

    public static class UserPassword {
        public String account;
        public String userName;
        public String token;

        public String getAccount() {
            return account;
        }

        public String getUserName() {
            return userName;
        }

        public String getToken() {
            return token;
        }
    }

    /** The logged-in user; its fields are "" when nobody is logged in. */
    public static UserPassword getUserPassword() {
        UserPassword u = new UserPassword();
        u.account = (String) SharePreferenceUtils.get(ACCOUNT, "");
        u.userName = (String) SharePreferenceUtils.get(NAME, "");
        u.token = (String) SharePreferenceUtils.get(TOKEN, "");
        return u;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserPassword().token);
    }

    public static void saveUser(String account, String userName, String token) {
        SharePreferenceUtils.put(ACCOUNT, account);
        SharePreferenceUtils.put(NAME, userName);
        SharePreferenceUtils.put(TOKEN, token);
    }

    public static void logout() {
        // A null value removes the key, so getUserPassword then returns "" for each field and
        // isLogin turns false.
        SharePreferenceUtils.put(ACCOUNT, null);
        SharePreferenceUtils.put(NAME, null);
        SharePreferenceUtils.put(TOKEN, null);
    }
}
