package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynemex.ai33_huihua1.MyApplication;

/**
 * Whether the user has agreed to the user agreement and privacy policy. The consent is stored when
 * 同意 is tapped in the first-start dialog and kept for every later start.
 */
public class AgreementChecker {
    public static final String PREFS = "privacy_consent";
    public static final String KEY_AGREED = "agreed";

    public static boolean isAgreed() {
        return prefs().getBoolean(KEY_AGREED, false);
    }

    public static void setAgreed() {
        prefs().edit().putBoolean(KEY_AGREED, true).apply();
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
