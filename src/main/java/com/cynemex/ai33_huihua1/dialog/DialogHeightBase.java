/*
 * Runs a word-picking bottom sheet; the subclass supplies the title, the string-array resource of
 * words, the limit and the list to write into, and receives the outcome through answer.
 * onCreateView loads the words and a working copy of targetList() into chosen. The grid adapter
 * draws each word ticked or not from chosen, and toggle edits chosen on each tap. Both confirm and
 * dismissal route through finishWith, so answer runs at most once per instance.
 */
package com.cynemex.ai33_huihua1.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhanglaosan.huihua.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet of the drawing page's prompt words (修饰词, 艺术家, …): the words already in
 * targetList() start ticked, and the user ticks up to maxCount() words; confirming writes them into
 * targetList() (replacing its content) and answers "1", or "0" when none was ticked (the list is
 * then left as it was). Closing answers "0".
 */
public abstract class DialogHeightBase extends DialogFragment {

    public List<String> words = new ArrayList<>();
    /**
     * Working copy of targetList(); taps change only this list until confirm copies it back.
     */
    public List<String> chosen = new ArrayList<>();
    /**
     * Set by the first finishWith, so the onDismiss that follows a confirm sends no second answer.
     */
    public boolean answered;

    public abstract String title();

    public abstract int wordsArray();

    public abstract int maxCount();

    public abstract List<String> targetList();

    public abstract void answer(String content);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_height_words, container, false);
        words = new ArrayList<>(Arrays.asList(getResources().getStringArray(wordsArray())));
        chosen = new ArrayList<>(targetList());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title());
        ((TextView) view.findViewById(R.id.tvHint)).setText(maxCount() > 1
                ? getString(R.string.drawing_words_max, maxCount()) : getString(R.string.drawing_words_single));
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(new WordAdapter());
        view.findViewById(R.id.imgClose).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tvOk).setOnClickListener(v -> {
            if (!chosen.isEmpty()) {
                targetList().clear();
                targetList().addAll(chosen);
            }
            // Confirm sends its answer before dismiss. Dismiss then triggers onDismiss, whose
            // finishWith("0") is ignored because answered is already true, so a confirmed "1" is
            // never followed by "0".
            finishWith(chosen.isEmpty() ? "0" : "1");
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogWindow.fit(this, Gravity.BOTTOM, 1f);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers the close icon and any other way the sheet is dismissed; after a confirm, this
        // call does nothing.
        finishWith("0");
    }

    private void finishWith(String content) {
        if (answered) return;
        answered = true;
        answer(content);
    }

    /**
     * Ticks or unticks a word. With one word allowed, a new tick replaces the old one; with more,
     * a tick past the limit is refused with a notice.
     */
    public void toggle(String word) {
        // Unticking is allowed even at the limit. For example, with maxCount() 3 and chosen [a, b,
        // c], tapping b gives [a, c]; tapping d instead hits the size check (3 >= 3), shows the
        // notice and leaves chosen unchanged.
        if (chosen.contains(word)) {
            chosen.remove(word);
        } else if (maxCount() == 1) {
            chosen.clear();
            chosen.add(word);
        } else if (chosen.size() >= maxCount()) {
            Toast.makeText(requireContext(), getString(R.string.drawing_words_max, maxCount()), Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(word);
        }
    }

    class WordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.tv_text, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated item.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView item = (TextView) holder.itemView;
            String word = words.get(position);
            item.setText(word);
            // A word listed twice in the array shows as ticked at both positions, since membership
            // is tested by value.
            item.setSelected(chosen.contains(word));
            item.setOnClickListener(v -> {
                toggle(word);
                // Refreshes every item, not just this one, because a single-choice tick can untick
                // another word elsewhere in the grid.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }
}
