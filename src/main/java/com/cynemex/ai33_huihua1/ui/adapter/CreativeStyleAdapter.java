/*
 * Binds a list of style beans to icon-and-name cells and tracks one selected position. A tap calls
 * selectPosition with notify set, which redraws the old and new cells and then tells the listener.
 * selectPosition can also be called with notify false to move the mark without telling the
 * listener.
 */
package com.cynemex.ai33_huihua1.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai33_huihua1.entity.CreativeDefaultBean;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * Grid of styles (icon + name) with one selected item marked. A tap selects like
 * selectPosition(position, true).
 */
public class CreativeStyleAdapter extends RecyclerView.Adapter<CreativeStyleAdapter.ViewHolder> {

    public interface OnStyleSelectListener {
        void onStyleSelected(int index);

        void onSelectionChanged(int position);
    }

    public Context context;
    public List<CreativeDefaultBean> data;
    // -1: nothing selected.
    public int selected;
    public OnStyleSelectListener listener;

    public CreativeStyleAdapter(Context context, List<CreativeDefaultBean> data, int selected) {
        this.context = context;
        this.data = data;
        // May be -1 or any out-of-range value; no cell then matches, so nothing is marked.
        this.selected = selected;
    }

    public void setOnItemClickListener(OnStyleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Marks position as selected; with notify the listener hears onStyleSelected then
     * onSelectionChanged.
     */
    public void selectPosition(int position, boolean notify) {
        // The old cell is redrawn only when it was a real position, so a starting -1 is skipped.
        int old = selected;
        selected = position;
        if (old >= 0 && old < data.size()) {
            notifyItemChanged(old);
        }
        // Example: selected is 2 and cell 5 is tapped; cells 2 and 5 are rebound, 2 unmarked and 5
        // marked.
        notifyItemChanged(position);
        // The listener hears nothing when notify is false or no listener is set.
        if (notify && listener != null) {
            listener.onStyleSelected(position);
            listener.onSelectionChanged(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_creative_style, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CreativeDefaultBean bean = data.get(position);
        holder.imgIcon.setImageResource(bean.icon);
        holder.tvName.setText(bean.name);
        // Setting the selected state on both views lets the item layout style the chosen cell.
        holder.imgIcon.setSelected(position == selected);
        holder.tvName.setSelected(position == selected);
        // The position is read when the tap happens, not at bind time, so it stays right after
        // cells move.
        holder.itemView.setOnClickListener(v -> selectPosition(holder.getBindingAdapterPosition(), true));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
