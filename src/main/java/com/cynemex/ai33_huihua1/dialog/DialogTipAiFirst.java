/*
 * Shows a prompt whose wording depends on a type stored in the arguments, and reports that type to
 * the listener when ok is tapped before closing. The dialog keeps its default cancelable setting,
 * so back closes it without calling the listener.
 */
package com.cynemex.ai33_huihua1.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cynemex.ai33_huihua1.entity.IDialogCallBack;
import com.zhanglaosan.huihua.R;

/**
 * Tells the user to tick the agreement first (type 1: before logging in or registering). Ok calls
 * the listener with the type and closes.
 */
public class DialogTipAiFirst extends DialogFragment {
    public int type;
    public IDialogCallBack listener;

    public static DialogTipAiFirst newInstance(int type) {
        DialogTipAiFirst dialog = new DialogTipAiFirst();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(IDialogCallBack listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Read in onCreate so the text choice in onCreateView sees it, including after recreation.
        type = requireArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tip_ai_first, container, false);
        TextView text = view.findViewById(R.id.tvTipFirstText);
        // Only type 1 selects the login wording; any other value, such as 0, gets the general
        // text.
        text.setText(type == 1 ? R.string.net_tip_first_text_login : R.string.net_tip_first_text);
        view.findViewById(R.id.tvTipFirstOk).setOnClickListener(v -> {
            if (listener != null) {
                // The type is sent back as a string, for example 1 becomes "1".
                listener.ok(String.valueOf(type));
            }
            // Closing this way also works after the host has saved its state.
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogWindow.fit(this, Gravity.CENTER, 0.8f);
    }
}
