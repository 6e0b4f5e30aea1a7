/*
 * Shows a notice about refused content, with three possible message texts picked by a kind value
 * held in the arguments. The kind is set through one of three factories, read back in onCreate and
 * echoed to the callback when ok is tapped, after which the dialog closes. The cancel button is
 * hidden, so ok is the only action offered.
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
 * Tells the user that the content audit refused the content: any content (newInstance), the typed
 * text (newTextInstance) or the picked image (newImageInstance). Ok calls the callback and closes.
 */
public class DialogTipAi2 extends DialogFragment {
    /**
     * The kind reaches the callback as its decimal string, for example KIND_IMAGE arrives as "2".
     */
    public static final int KIND_CONTENT = 0;
    public static final int KIND_TEXT = 1;
    public static final int KIND_IMAGE = 2;

    public int kind;
    public IDialogCallBack callBack;

    public static DialogTipAi2 newInstance() {
        return create(KIND_CONTENT);
    }

    public static DialogTipAi2 newTextInstance() {
        return create(KIND_TEXT);
    }

    public static DialogTipAi2 newImageInstance() {
        return create(KIND_IMAGE);
    }

    /**
     * Keeping the kind in the arguments lets it survive recreation, unlike the callBack field,
     * which comes back null.
     */
    private static DialogTipAi2 create(int kind) {
        DialogTipAi2 dialog = new DialogTipAi2();
        Bundle args = new Bundle();
        args.putInt("kind", kind);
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
        // Closed only through ok, so the caller's callback always runs.
        setCancelable(false);
        kind = requireArguments().getInt("kind");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        ((TextView) view.findViewById(R.id.tvDialogTitle)).setText(R.string.tip_ai2_title);
        ((TextView) view.findViewById(R.id.tvDialogText)).setText(kind == KIND_TEXT ? R.string.tip_ai2_text_text
                : kind == KIND_IMAGE ? R.string.tip_ai2_text_image : R.string.tip_ai2_text);
        // The shared dialog_public layout has a cancel button; it is hidden here so only ok
        // remains.
        view.findViewById(R.id.tvDialogCancel).setVisibility(View.GONE);
        TextView ok = view.findViewById(R.id.tvDialogOk);
        ok.setText(R.string.tip_ai2_ok);
        ok.setOnClickListener(v -> {
            if (callBack != null) {
                // The callback runs before the dismiss, while the fragment is still attached.
                callBack.ok(String.valueOf(kind));
            }
            // dismissAllowingStateLoss lets the close go through even after the host has saved its
            // state, where plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centered at 80 percent of the screen width once the window exists.
        DialogWindow.fit(this, Gravity.CENTER, 0.8f);
    }
}
