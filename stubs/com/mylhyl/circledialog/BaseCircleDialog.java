/*
 * Stand-in for com.mylhyl.circledialog.BaseCircleDialog of the CircleDialog library (not served):
 * only its progress dialog, as widget.LoadingDialog builds it. A DialogFragment showing a progress
 * bar and the progress text; dismiss() closes it.
 */
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseCircleDialog extends DialogFragment {
    public static final int PROGRESS_HORIZONTAL = 0;
    public static final int PROGRESS_SPINNER = 1;

    /** Share of the screen width. */
    public float width = 0.5f;
    public boolean canceledOnTouchOutside = true;
    public String progressText = "";
    public int progressStyle = PROGRESS_SPINNER;
    public TextView tvProgress;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout box = new LinearLayout(requireContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = dp(16);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(Color.WHITE);
        ProgressBar bar = progressStyle == PROGRESS_HORIZONTAL
                ? new ProgressBar(requireContext(), null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(requireContext());
        bar.setIndeterminate(true);
        box.addView(bar);
        tvProgress = new TextView(requireContext());
        tvProgress.setText(progressText);
        tvProgress.setTextColor(Color.parseColor("#333333"));
        tvProgress.setPadding(0, dp(8), 0, 0);
        box.addView(tvProgress);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int w = (int) (getResources().getDisplayMetrics().widthPixels * width);
            window.setLayout(w, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** Closes the dialog (also one still being shown); safe twice or after the state was saved. */
    @SuppressWarnings("deprecation")
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
