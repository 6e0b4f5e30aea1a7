package adcontrol;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK behind the screens' adControl. No ad network can be had here, so it
 * shows no ad: the banner container is left in place, empty.
 */
public class AdControl {

    public void showBannerAd(ViewGroup container, Activity activity) {
        // No ad is served by this stand-in; the container keeps its place in the layout.
    }

    public void loadBannerAd(ViewGroup container, Activity activity) {
        showBannerAd(container, activity);
    }
}
