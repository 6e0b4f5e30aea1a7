package com.cynemex.ai33_huihua1.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The system's permission prompt takes the touches, the notice only informs.
            window.setDimAmount(0f);
        }
    }
}
