/*
 * Holds the activity, application context and auth helper that an auth-page style needs, and picks
 * the style through create. adjustSize measures the screen in dp and orients width and height for
 * a requested direction. Subclasses call it inside configure before sizing their page.
 */
package auth.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthPageConfig {
    public Activity activity;
    public Context context;
    public PhoneNumberAuthHelper authHelper;
    /**
     * Filled by adjustSize in dp; zero until it runs.
     */
    public int width;
    public int height;
    public AuthPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // The application context serves resources and measurements. The activity is still needed
        // for the window rotation and the requested orientation.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * 根据样式类型获取界面配置
     * 
     * @param type    样式标识
     * @param context 活动上下文
     * @param helper  认证帮助类
     * @return 相应的界面配置
     */
    public static AuthPageConfig create(int type,  FragmentActivity context, PhoneNumberAuthHelper helper) {
        switch( type) {
            case 0:
                return new FullScreenAuthPage( context, helper);
            
            default:
                break;
        }
        return null;
    }

    abstract public void configure();

    public void adjustSize(int direction) {
        int screenHeight = DisplayUtil.getScreenHeight(context);
        int screenWidth = DisplayUtil.getScreenWidth(context);
        screenHeight = DisplayUtil.px2dp(context, screenHeight);
        screenWidth = DisplayUtil.px2dp(context, screenWidth);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        
        // 方向为 BEHIND 时改用当前 Activity 请求的方向
        if (direction == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            direction = activity.getRequestedOrientation();
        }
        
        // 根据传入的方向计算最终旋转值
        if (direction == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                direction == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                direction == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            rotation = Surface.ROTATION_90;
        } else if (direction == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                direction == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                direction == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            rotation = Surface.ROTATION_180;
        }
        
        switch (rotation) {
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                this.width = screenHeight;
                this.height = screenWidth;
                break;
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                this.width = screenWidth;
                this.height = screenHeight;
                break;
        }
    }
}
