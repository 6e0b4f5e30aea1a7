/*
 * Shows a list of prompt strings, labelling each 简单描述 or 详细描述 by whether its position is even or
 * odd. The labels match only if the list alternates short and detailed prompts, starting with a
 * short one.
 */
package com.cynemex.ai33_huihua1.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * Sample prompts of the tutorial. In a two-column grid each short prompt (even position, "简单描述")
 * sits beside its detailed form (odd position, "详细描述").
 */
public class DataListNewHandAdapter extends RecyclerView.Adapter<DataListNewHandAdapter.ViewHolder> {

    public Context context;
    public List<String> data;

    public DataListNewHandAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_hand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Example: position 0 gets the short label, 1 the detailed one, 2 the short one again.
        holder.tvLabel.setText(position % 2 == 0 ? R.string.drawing_new_hand_short : R.string.drawing_new_hand_long);
        holder.tvContent.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvLabel;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLabel = itemView.findViewById(R.id.tvLabel);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
