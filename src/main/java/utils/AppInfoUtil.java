package utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.cynemex.ai33_huihua1.net.constants.SysConfigEnum;

import metadata.AppMetaUtil;

/**
 * App facts the screens read without a context of their own: name, manifest meta-data, agreement
 * pages and the backend's feature switches.
 */
public class AppInfoUtil {

    public static String getAppName() {
        return AppMetaUtil.getAppName(MyApplication.getInstance());
    }

    public static String getMetaString(String key) {
        return AppMetaUtil.getMetaValue(MyApplication.getInstance(), key);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(getAppName(), text));
    }

    /**
     * The page HttpPrivacy3Activity shows for type 1.
     */
    public static String getUserAgreementUrl() {
        return "file:///android_asset/user_agreement.html";
    }

    /**
     * The page HttpPrivacy3Activity shows for type 2.
     */
    public static String getPrivacyPolicyUrl() {
        return "http://privacy.example/aitool_white_text.html?n=" + getAppName() + "&gs=" + getMetaString("COMPANY_NAME")
                + "&qq=" + getMetaString("KEFU_QQ").replace("QQ", "").replace("@qq.com", "");
    }

    /**
     * One-tap phone login is offered when the backend's switch is on.
     */
    public static boolean isOneKeyLoginAvailable() {
        return CacheUtils.getConfigBoolean(SysConfigEnum.ONE_KEY_LOGIN.getKeyName(), false);
    }

    public static boolean isImageAuditEnabled() {
        return CacheUtils.getConfigBoolean(SysConfigEnum.AITOOL_ENABLE_IMAGECENSOR.getKeyName(), false);
    }
}
