/*
 * Gives a dialog's window a transparent background, a gravity and a width, and returns the window
 * so callers can adjust it further.
 */
package com.cynemex.ai33_huihua1.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The window of the app's dialogs: transparent, at gravity, widthFraction of the screen wide.
 */
public final class DialogWindow {

    public static Window fit(DialogFragment dialog, int gravity, float widthFraction) {
        // Null before the dialog is created or when it has no window; nothing is changed then and
        // callers must check.
        Window window = dialog.getDialog() == null ? null : dialog.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            // A fraction of 1 or more means match parent; a smaller one is multiplied by the
            // display width in pixels and truncated, e.g. 0.8 of 1080 gives 864. The height always
            // wraps content.
            window.setLayout(widthFraction >= 1f ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (dialog.getResources().getDisplayMetrics().widthPixels * widthFraction), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return window;
    }
}
