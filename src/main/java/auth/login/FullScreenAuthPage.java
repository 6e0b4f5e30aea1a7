/*
 * Configures the SDK's full-screen login page. It registers one listener for page control clicks
 * and one for activity results, clears earlier custom registrations, measures the screen, then
 * builds an AuthUIConfig and hands it to the helper. The click listener parses the details JSON
 * and, for back-type codes, closes the page with quitLoginPage. The orientation chosen here feeds
 * both adjustSize and setScreenOrientation. AuthManager calls configure before it requests a
 * token.
 */
package auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.zhanglaosan.huihua.R;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppInfoUtil;
import density.DensityUtil;

public class FullScreenAuthPage extends AuthPageConfig {

    /**
     * Only stores the activity and helper through the base class; no SDK call happens until
     * configure.
     */
    public FullScreenAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * Uses the helper stored by the constructor. Each call replaces both listeners and the UI
     * config on that helper.
     */
    @Override
    public void configure() {
        authHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String details) {

                JSONObject jsonObj = null;
                try {
                    // Empty details skip parsing. Malformed details become an empty object, so
                    // optBoolean reads false and optString reads "".
                    if (!TextUtils.isEmpty(details)){
                        jsonObj = new JSONObject(details);
                    }

                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }


                // code is the control code. Only the back codes close the page here; the others only
                // log or toast.
                switch (code) {
                    case "700000":
                        Log.e("全屏竖屏样式", "点击了授权页默认返回按钮");
                        authHelper.quitLoginPage();
                        break;
                    case "700001":
                        Log.e("全屏竖屏样式", "点击了授权页默认切换其他登录方式");
                        break;
                    case "700002":
                        // optBoolean gives false when the key is missing, so details without
                        // isChecked also produce the toast. The carrier name is logged either way.
                        if (!jsonObj.optBoolean("isChecked")) {
                            Toast.makeText(FullScreenAuthPage.this.context, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                        }
                        Log.e("全屏竖屏样式", "      mAuthHelper.getCurrentCarrierName()=" + authHelper.getCurrentCarrierName() );
                        break;
                    case "700003":
                        Log.e("全屏竖屏样式","checkbox状态变为" +  jsonObj.optBoolean("isChecked"));
                        break;
                    case "700004":
                        Log.e("全屏竖屏样式", "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                    case "700010":
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        authHelper.quitLoginPage();
                        break;
                    case "700011":
                        Log.e("全屏竖屏样式", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        authHelper.quitLoginPage();
                        break;
                    default:
                        break;
                }
            }
        });

        // 重置授权页
        authHelper.removeAuthRegisterXmlConfig();
        // Clearing all four registration lists together means a repeated configure on the same
        // helper does not stack custom views or XML layouts left from an earlier run.
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();

         // Two separate getDrawable calls give the login button and the alert button their own
         // Drawable objects from the same resource. State changes on one therefore do not reach
         // the other.
         Drawable loginBtnBg = context.getDrawable(R.drawable.selected_btn6dp);
         Drawable privacyAlertBtnBg = context.getDrawable(R.drawable.selected_btn6dp);



        // Only request code 1002 with result code 1 closes the page; every other result is just
        // logged.
        authHelper.setActivityResultListener(new ActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Log.i("全屏竖屏样式","requestcode=" + requestCode +";resultcode=" + resultCode + ";data=" + data);
                if(requestCode == 1002 && resultCode == 1){
                    authHelper.quitLoginPage();
                }
            }
        });
        // On API 26 only, SCREEN_ORIENTATION_BEHIND is used instead, which adjustSize resolves to the
        // activity's requested orientation. The same value goes to setScreenOrientation, so the
        // measured size and the page orientation stay in step.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Fills width and height, which the alert width below reads, so this call must come first.
        adjustSize(orientation);

        // Three quarters of the dp width from adjustSize, truncated to int. Example: width 411
        // gives 1233 / 4.0 = 308.25, so 308.
        int authAlertWidth = (int) (width * 3 / 4.0F);
        // One purple is repeated for the nav bar, status bar, web view and privacy texts. Names
        // such as in_activity, protocol_shake, icon1 and privacy_alert_btn_color are plain
        // strings, so the compiler does not check that matching resources exist.
        // setPrivacyState(false) starts the agreement box unchecked. setScreenOrientation receives
        // the same orientation value adjustSize measured with.
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《用户使用协议》", AppInfoUtil.getUserAgreementUrl())
                .setAppPrivacyTwo("《隐私政策》", AppInfoUtil.getPrivacyPolicyUrl())
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.black), Color.parseColor("#9F5BFF"))
                .setPrivacyOneColor(Color.parseColor("#9F5BFF"))
                .setPrivacyTwoColor(Color.parseColor("#9F5BFF"))
                .setPrivacyOperatorColor(Color.parseColor("#9F5BFF"))
                .setNumberTextSpace(0.3f)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)
                .privacyAlertProtocolLineSpaceDp(DensityUtil.dp2px(20))
                .setNavColor(Color.parseColor("#9F5BFF"))
                .setStatusBarColor(Color.parseColor("#9F5BFF"))
                .setWebViewStatusBarColor(Color.parseColor("#9F5BFF"))
                .setWebNavColor(Color.parseColor("#9F5BFF"))
                .setWebHiddeProgress(true)
                .setPrivacyAlertTitleTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertBtnTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertOneColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertTwoColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertThreeColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertOperatorColor(Color.parseColor("#9F5BFF"))
                .setNavTypeface(Typeface.SANS_SERIF)
                .setSloganTypeface(Typeface.SERIF)
                .setLogBtnTypeface(Typeface.MONOSPACE)
                .setSwitchTypeface(Typeface.MONOSPACE)
                .setProtocolTypeface(Typeface.MONOSPACE)
                .setNumberTypeface(Typeface.MONOSPACE)
                .setPrivacyAlertContentTypeface(Typeface.MONOSPACE)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(true)
                .privacyAlertProtocolNameUseUnderLine(true)
                .setPrivacyState(false)
                .setLightColor(true)
                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setCheckBoxShakePath("protocol_shake")
                .setLogoImgPath("icon1")
                .setScreenOrientation(orientation)
                .setLogBtnBackgroundDrawable(loginBtnBg)
                .setPrivacyAlertBtnBackgroundImgDrawable(privacyAlertBtnBg)
                .setPrivacyAlertIsNeedShow(false)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertBackgroundColor(Color.WHITE)
                .setPrivacyAlertMaskAlpha(0.5f)
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(authAlertWidth)
                .setPrivacyAlertTitleBackgroundColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertHeight(DensityUtil.dp2px(80))
                .setPrivacyAlertCornerRadiusArray(new int[]{10,10,10,10})
                .setPrivacyAlertTitleTextSize(20)
                .setPrivacyAlertTitleColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertContentHorizontalMargin(DensityUtil.dp2px(20))
                .setPrivacyAlertContentVerticalMargin(DensityUtil.dp2px(10))
                .setPrivacyAlertBtnTextColor(Color.parseColor("#9F5BFF"))
                .setPrivacyAlertBtnTextColorPath("privacy_alert_btn_color")
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setPrivacyAlertOneColor(Color.parseColor("#9F5BFF"));

        // create turns the builder into one AuthUIConfig, and settings take effect only through
        // this call, so any builder change must come before it.
        authHelper.setAuthUIConfig(
            builder.create()
        );



    }


}
