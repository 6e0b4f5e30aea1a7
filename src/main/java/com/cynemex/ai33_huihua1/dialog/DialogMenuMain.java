/*
 * Shows a bottom, full-width list of fixed prompt strings and reports either a row's position or
 * the AI-write request to one listener. The current index travels in the arguments, which marks
 * its row and scrolls the list to it. Each action closes the dialog before the listener runs. The
 * adapter is anonymous and reads the static PROMPTS array directly.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhanglaosan.huihua.R;

/**
 * The drawing page's preset prompts (text1sdhh … text14sdhh), the current one marked. A tap answers
 * its index; "AI帮写描述词" answers ok so the page opens the writing assistant.
 */
public class DialogMenuMain extends DialogFragment {

    public interface MenuSelectListener {
        void onItemSelected(int index);

        void ok(String type);
    }

    /**
     * The array order is the index contract: positions reported by onItemSelected and the index
     * given to newInstance both refer to it, so reordering changes what every caller's index
     * means.
     */
    public static final int[] PROMPTS = {R.string.text1sdhh, R.string.text2sdhh, R.string.text3sdhh,
            R.string.text4sdhh, R.string.text5sdhh, R.string.text6sdhh, R.string.text7sdhh,
            R.string.text8sdhh, R.string.text9sdhh, R.string.text10sdhh, R.string.text11sdhh,
            R.string.text12sdhh, R.string.text13sdhh, R.string.text14sdhh};

    public MenuSelectListener listener;

    /**
     * Only 0 to 13 marks a row; any other index leaves every row unselected.
     */
    public static DialogMenuMain newInstance(int index) {
        DialogMenuMain dialog = new DialogMenuMain();
        Bundle args = new Bundle();
        args.putInt("index", index);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(MenuSelectListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_menu_main, container, false);
        // Throws if the dialog was built without newInstance, because no arguments exist then.
        int current = requireArguments().getInt("index");
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvAiWrite).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The AI-write path always answers with the fixed string "1".
                listener.ok("1");
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView item = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_text, parent, false);
                // Start alignment is set in code, so every row of this list is left-aligned
                // whatever the gravity in tv_text.
                item.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                TextView item = (TextView) holder.itemView;
                item.setText(PROMPTS[position]);
                item.setSelected(position == current);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        // The position is read at click time instead of the captured one, which
                        // can go stale after rebinding; if the holder is no longer bound,
                        // RecyclerView returns NO_POSITION, which is -1.
                        listener.onItemSelected(holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return PROMPTS.length;
            }
        });
        // Brings the current prompt into view; for example index 12 is scrolled to when the list
        // is taller than the screen.
        recyclerView.scrollToPosition(current);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized in onStart because the dialog's window exists by then; 1f gives full
        // width.
        DialogWindow.fit(this, Gravity.BOTTOM, 1f);
    }
}
