package startup;

import android.app.Application;

import com.cynemex.ai33_huihua1.net.ApiClient;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.cynemex.ai33_huihua1.net.CacheUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Work at app start: loads the backend's config switches into CacheUtils in the background. When
 * the backend can't be reached the switches kept from the last run stay.
 */
public class StartupInitializer {
    private static final AtomicInteger LOADS = new AtomicInteger();

    public static void init(Application app) {
        AppExecutors.io().execute(StartupInitializer::loadConfig);
    }

    /** Loads the config now (blocking); true when loaded. A load started later always wins. */
    public static boolean loadConfig() {
        int mine = LOADS.incrementAndGet();
        boolean[] loaded = {false};
        ApiClient.execute(ApiClient.post("config"), (ok, data, msg) -> {
            synchronized (StartupInitializer.class) {
                if (ok && mine == LOADS.get()) {
                    CacheUtils.saveConfig(data);
                    loaded[0] = true;
                }
            }
        });
        return loaded[0];
    }
}
