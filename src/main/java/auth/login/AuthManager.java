/*
 * Drives a phone-number one-tap login through PhoneNumberAuthHelper and turns its result into a
 * token event. initSdk creates tokenListener and authHelper. startAuth then builds the page config
 * and calls initAuth, which applies it and requests a token. The listener dismisses the loading
 * dialog. On failure it shows a toast; when a token arrives it posts a TokenDto on the EventBus
 * default bus. In both of these cases it then closes the page and clears the helper's listener.
 * startLogin only initializes the SDK and pre-loads the page.
 */
package auth.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.utils.ToastUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.net.common.dto.TokenDto;
import com.cynemex.ai33_huihua1.net.util.SharePreferenceUtils;
import com.zhanglaosan.huihua.R;

import org.greenrobot.eventbus.EventBus;

public class AuthManager {

    public static final String TAG = "d";
    public AlertDialog loadingDialog;
    public PhoneNumberAuthHelper authHelper;
    public TokenResultListener tokenListener;
   public int pageType = 0;
   public AuthPageConfig authPage;
    
    // 预登录
    public void accelerateLogin() {
        // Pre-loads the login page with a 5000 ms timeout. Both callbacks are empty, so the
        // outcome is not acted on.
        authHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // 预登录成功
            }

            @Override
            public void onTokenFailed(String s, String s1) {
                // 预登录失败
            }
        });
    }
    
    /**
     * Starts the token request first. The loading dialog is shown only while the FLAGCONSTANT
     * preference is empty, and "1" is stored in it, so later calls skip the dialog. Either
     * listener callback closes it through dismissLoading.
     */
    public void requestToken(int timeout, FragmentActivity context) {
        authHelper.getLoginToken(MyApplication.getInstance(), timeout);
        String code = (String) SharePreferenceUtils.get("FLAGCONSTANT", "");
        if (TextUtils.isEmpty(code)) {
            showLoading("加载中", context);
            SharePreferenceUtils.put("FLAGCONSTANT", "1");
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void startLogin() {
        String mAuthSDKInfo = "YOUR_AUTH_SDK_INFO";
        initSdk(mAuthSDKInfo);
        accelerateLogin();
    }

    /**
     * initSdk must run before create, because it assigns the authHelper the page captures.
     * pageType must be 0; otherwise create returns null and configure() throws.
     */
    public void startAuth(FragmentActivity activity) {
        String mAuthSDKInfo = "YOUR_AUTH_SDK_INFO";
        initSdk(mAuthSDKInfo);
        authPage = AuthPageConfig.create(pageType, activity, authHelper);
        initAuth( activity);
    }
    
    /**
     * Every page setting is applied before requestToken calls getLoginToken.
     * userControlAuthPageCancel makes back presses arrive as codes 700010 and 700011, which the
     * click listener in configure answers with quitLoginPage.
     */
    public final void initAuth(FragmentActivity activity) {
        authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), tokenListener);


        authHelper.checkEnvAvailable();

        authPage.configure();
        authHelper.userControlAuthPageCancel();
        // 横屏时授权页保持全屏
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // 隐藏所有页面的导航栏
        authHelper.keepAllPageHideNavigationBar();
        // 扩大协议勾选框的点击范围
        authHelper.expandAuthPageCheckedScope(true);
        requestToken(5000, activity);
    }
    
    public void initSdk(String mAuthBoxInfo) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                // Hides both this class's dialog and the SDK's own login loading. Three specific
                // codes get fixed toasts, and any other parsed result shows its message after
                // "__".
                dismissLoading();
                authHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if (tokenRet != null && tokenRet.getCode().equals("600008")) {
                        ToastUtils.showToast(MyApplication.getInstance(), "请开启移动网络后重试");
                    } else if (tokenRet != null && tokenRet.getCode().equals("600011")) {
                        ToastUtils.showToast(MyApplication.getInstance(), "登录失败，请重试");
                    } else if (tokenRet != null && tokenRet.getCode().equals("600012")) {
                        ToastUtils.showToast(MyApplication.getInstance(), "预取号失败，请检查手机时间设置是否正确");
                    } else if (tokenRet != null) {
                        ToastUtils.showToast(MyApplication.getInstance(), "__" + tokenRet.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs whether or not parsing succeeded, because the try block catches every
                // Exception. The page closes and the helper's listener is cleared.
                authHelper.quitLoginPage();
                authHelper.setAuthListener(null);
            }

            @Override
            public void onTokenSuccess(String s) {
                // 加载框消失
                dismissLoading();
                Log.e(TAG, "获取token成功");
                try {

                    TokenRet tokenRet = TokenRet.fromJson(s);

                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：" + s);
                    }

                    // Only this code carries the token. It is posted as a TokenDto for
                    // subscribers, then the page is closed and the listener cleared. Code 600001
                    // is only logged, and other codes do nothing.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功   " + authHelper + "   ");

                        EventBus.getDefault().post(new TokenDto(tokenRet.getToken()));
                        authHelper.quitLoginPage();

                        authHelper.setAuthListener(null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Obtained after the listener exists, so the helper gets it. initAuth calls getInstance
        // again with the same tokenListener, so initSdk has to run before initAuth. Logging and
        // the SDK info string are set before any page or token call.
        authHelper = PhoneNumberAuthHelper.getInstance(MyApplication.getInstance(), tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(mAuthBoxInfo);
    }


    public void showLoading(String text, Context context) {


        // Built once with the context of the first call and reused, so later contexts are ignored.
        // It is cancelable, so the user can close it before a result arrives.
        if (loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.TransparentDialog);
            builder.setView(LayoutInflater.from(context).inflate(R.layout.bgdialog_sekkbar, null));
            builder.setCancelable(true);
            loadingDialog = builder.create();
        }
        loadingDialog.show();
    }


}
