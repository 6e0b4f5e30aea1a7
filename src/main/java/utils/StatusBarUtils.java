package utils;

import android.app.Activity;
import android.graphics.Color;

/**
 * Gives the status bar the screens' dark background.
 */
public class StatusBarUtils {

    public static void setStatusBar(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.parseColor("#131822"));
    }
}
