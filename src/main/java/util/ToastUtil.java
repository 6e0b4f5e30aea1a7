/*
 * Thin wrappers over Toast.makeText that show the toast at once. showToast without a duration and
 * showTip both use the short duration. showToastRes first resolves a string resource through the
 * given context.
 */
package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
public class ToastUtil {

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId, int duration) {
        showToast(context, context.getString(resId), duration);
    }
}
