package setup;

import android.app.Application;

import com.cynemex.ai33_huihua1.MyApplication;

import utils.AgreementChecker;

/**
 * Start-up work that needs the user's consent. Analytics start here only at a start after the
 * user has agreed; on the first start they start when 同意 is tapped (MainActivity).
 */
public class AppSetup {

    public static void init(Application application) {
        if (AgreementChecker.isAgreed()) {
            ((MyApplication) application).initUmeng();
        }
    }
}
