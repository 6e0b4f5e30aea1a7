package tools;

import android.app.Activity;
import android.widget.Toast;

import com.cynemex.ai33_huihua1.net.NetManager;
import com.cynemex.ai33_huihua1.net.constants.FeatureEnum;
import com.zhanglaosan.huihua.R;

import billing.BillingClient;

/**
 * The paid-use gate of the AI features: a member or a user with a free use left goes on;
 * otherwise billing decides, and an unpaid user is told the free uses are used up. The Kotlin
 * ext getAiUseCount/ensureUsePay use the same two steps.
 */
public class FeatureGate {
    // The backend's last answer for the logged-in user.
    public static int useCount = 0;
    public static boolean member = false;

    public static void checkAndRun(Activity activity, FeatureEnum feature, Runnable action) {
        fetchUseCount(activity, () -> ensurePaid(activity, feature, action));
    }

    /**
     * Asks the backend for the user's free uses and membership, then runs next on the UI thread.
     * When the backend can't answer, the user is told why and next does not run.
     */
    public static void fetchUseCount(Activity activity, Runnable next) {
        NetManager.getUseCount((count, isMember, error) -> {
            useCount = error == null ? count : 0;
            member = error == null && isMember;
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (error != null) {
                Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                return;
            }
            next.run();
        });
    }

    /** The rule, on the last answer of fetchUseCount. */
    public static void ensurePaid(Activity activity, FeatureEnum feature, Runnable action) {
        if (member || useCount > 0) {
            action.run();
            return;
        }
        BillingClient.queryPaid(String.valueOf(feature), paid -> {
            if (paid) {
                action.run();
            } else {
                Toast.makeText(activity, R.string.feature_gate_used_up, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
