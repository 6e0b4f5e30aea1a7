/*
 * Checks and requests runtime permissions and reports the outcome through PermissionCallback. Both
 * request methods first test hasPermissions and call onConsent at once if all are granted.
 * Otherwise ask registers a one-off launcher on the activity's result registry and launches the
 * system request. The dialog variant shows a DialogTop over the fragment during the request, and
 * ask dismisses it when the answer arrives.
 */
package com.cynemex.ai33_huihua1.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cynemex.ai33_huihua1.dialog.DialogTop;

import java.util.Map;

/**
 * Runtime permissions: answers at once when already granted, otherwise asks the system through the
 * activity's result registry and answers from the user's choice.
 */
public class PermissionUtils {
    // Pictures are read through READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before.
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    /**
     * Gets onConsent when every asked permission is granted, onReject otherwise.
     */
    public interface PermissionCallback {
        void onConsent();

        void onReject();
    }

    // Each request registers under its own key.
    private static int requestCount;

    /**
     * An empty permissions array counts as granted, so a request for it answers onConsent at once.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * desc says what the permission is for; the caller shows it while the system asks.
     */
    public static void requestPermissions(Activity activity, String desc, String[] permissions, PermissionCallback callback) {
        if (hasPermissions(activity, permissions)) {
            callback.onConsent();
            return;
        }
        // The cast requires the activity to be a ComponentActivity.
        ask((ComponentActivity) activity, permissions, callback, null);
    }

    /**
     * Like requestPermissions, but shows dialogTop with desc at the top of the screen while asking.
     */
    public static void requestPermissionsWithDialog(Fragment fragment, String desc, String[] permissions, PermissionCallback callback, DialogTop dialogTop) {
        if (hasPermissions(fragment.requireContext(), permissions)) {
            callback.onConsent();
            return;
        }
        dialogTop.setDesc(desc);
        // Shown on the fragment's child fragment manager before the system request is launched.
        dialogTop.show(fragment.getChildFragmentManager(), "DialogTop");
        ask(fragment.requireActivity(), permissions, callback, dialogTop);
    }

    private static void ask(ComponentActivity activity, String[] permissions, PermissionCallback callback, DialogTop dialogTop) {
        // requestCount gives each request a distinct key, so overlapping requests keep separate
        // callbacks.
        String key = "PermissionUtils#" + (requestCount++);
        // A one-element array lets the callback reach the launcher, which register returns only
        // after the lambda exists.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry by key, with no lifecycle owner, works at any time, not only
        // before the activity starts; the entry must then be unregistered by hand.
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Unregistering first means each key is used once and not kept after the
                    // answer.
                    launcher[0].unregister();
                    if (dialogTop != null && dialogTop.isAdded()) {
                        // dismissAllowingStateLoss avoids an exception if the state was already
                        // saved when the answer arrives.
                        dialogTop.dismissAllowingStateLoss();
                    }
                    // An empty result, as when the request is cancelled, counts as refused;
                    // otherwise every asked permission must map to TRUE. Example: asking for
                    // CAMERA with result {CAMERA=false} gives onReject.
                    boolean granted = !result.isEmpty();
                    for (String permission : permissions) {
                        if (!Boolean.TRUE.equals(result.get(permission))) {
                            granted = false;
                        }
                    }
                    if (granted) {
                        callback.onConsent();
                    } else {
                        callback.onReject();
                    }
                });
        launcher[0].launch(permissions);
    }
}
