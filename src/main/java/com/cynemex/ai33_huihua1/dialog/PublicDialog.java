/*
 * Shows one of three confirm texts chosen by a type that is checked at creation and stored in the
 * arguments. onCreate reads the type back, onCreateView sets the title, text and ok label for it,
 * and ok sends the type to the callback and then closes. Cancel just closes. The window is
 * centered at 80 percent width.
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
 * Confirm dialog of several kinds: 6 leave while generating, 7 log in first, 26 the picked image
 * will be uploaded (OPPO channel). Ok calls the callback with the type and closes; cancel closes.
 */
public class PublicDialog extends DialogFragment {
    public int type;
    public IDialogCallBack callBack;

    public static PublicDialog newInstance(int type) {
        // Any type other than 6, 7 or 26 fails here at creation, so the final else in onCreateView
        // can only be type 26.
        if (type != 6 && type != 7 && type != 26) {
            throw new IllegalArgumentException("PublicDialog type " + type);
        }
        PublicDialog dialog = new PublicDialog();
        Bundle args = new Bundle();
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        // Read back from the arguments, so the type survives recreation while callBack does not.
        type = requireArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        TextView title = view.findViewById(R.id.tvDialogTitle);
        TextView text = view.findViewById(R.id.tvDialogText);
        TextView ok = view.findViewById(R.id.tvDialogOk);
        if (type == 6) {
            title.setText(R.string.public_dialog_title_6);
            text.setText(R.string.public_dialog_text_6);
            ok.setText(R.string.public_dialog_ok_6);
        } else if (type == 7) {
            title.setText(R.string.public_dialog_title_7);
            text.setText(R.string.public_dialog_text_7);
            ok.setText(R.string.public_dialog_ok_7);
        } else {
            title.setText(R.string.public_dialog_title_26);
            text.setText(R.string.public_dialog_text_26);
            ok.setText(R.string.public_dialog_ok_26);
        }
        ok.setOnClickListener(v -> {
            if (callBack != null) {
                // The type comes back as its string, e.g. "26".
                callBack.ok(String.valueOf(type));
            }
            dismissAllowingStateLoss();
        });
        // Cancel closes without reaching the callback.
        view.findViewById(R.id.tvDialogCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, when the dialog's window exists.
        DialogWindow.fit(this, Gravity.CENTER, 0.8f);
    }
}
