/*
 * Reads the app's display label and single manifest meta-data values through the package manager,
 * for callers that only hold a Context.
 */
package metadata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the app's label and its manifest meta-data (UMENG_CHANNEL, UMENG_APPKEY, COMPANY_NAME,
 * KEFU_QQ, ...). A missing key gives "".
 */
public class AppMetaUtil {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all. String.valueOf
            // turns a non-string value into its text, so an integer meta-data value of 123 comes
            // back as "123".
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
