package com.cynemex.ai33_huihua1.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zhanglaosan.huihua.R;

/**
 * Notice shown at the top of the screen while a permission is asked: what it is used for.
 */
public class DialogTop extends DialogFragment {

    public static DialogTop newInstance() {
        DialogTop dialog = new DialogTop();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public void setDesc(String desc) {
        requireArguments().putString("desc", desc);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_top, container, false);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        tvDesc.setText(requireArguments().getString("desc", ""));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = DialogWindow.fit(this, Gravity.TOP, 1f);
        if (window != null) {
            // The system's permission prompt takes the touches, the notice only informs.
            window.setDimAmount(0f);
        }
    }
}
