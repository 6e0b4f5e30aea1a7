/*
 * Lists saved text-generation history rows and lets the user select and delete them. load reads
 * rows from the DAO on the io executor and hands them to show on the UI thread. show refills list,
 * prunes selected and calls selectionChanged, which redraws the edit bar, the count and every row.
 * The activity and its inner adapter share list, selected and editing. Rows are tracked by their
 * index field rather than their position, so a selection survives a reload, and delete passes the
 * chosen beans to the DAO off the UI thread and then calls load again.
 */
package com.cynemex.ai33_huihua1.ui;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynemex.ai33_huihua1.database.AppDatabase;
import com.cynemex.ai33_huihua1.database.dao.TextGenerateDao;
import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai33_huihua1.databinding.FragmentRecordBinding;
import com.cynemex.ai33_huihua1.databinding.ItemHistoryDetailsBinding;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.zhanglaosan.huihua.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.ToastUtil;

/**
 * The saved descriptions, newest first. 管理 (minLine) or a row tap starts editing: a tap toggles a
 * row, 全选 selects all, 取消 clears and stops, 删除 deletes the selected rows.
 */
public class HistoryDetailsActivity extends BaseActivity<FragmentRecordBinding> {
    /**
     * Rows in the order getHistoryList returned them; the adapter binds position i to list.get(i).
     */
    public final List<TextGenerateHistoryBean> list = new ArrayList<>();
    /** The `index` of each selected row. */
    public final Set<Integer> selected = new HashSet<>();
    public final HistoryAdapter adapter = new HistoryAdapter();
    /**
     * True shows the row checkboxes and the 全选/取消/删除 bar; set by 管理 or any row tap, cleared by
     * cancel, by delete or by an empty reload.
     */
    public boolean editing;
    /**
     * Set in init before load runs; load and delete both use it from the io thread.
     */
    public TextGenerateDao dao;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_record;
    }

    @Override
    public void init() {
        setCustomTitle(getString(R.string.creation_history));
        dao = AppDatabase.get(this).textGenerateDao();
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        // Enters editing without selecting anything, so the count shows zero.
        viewBinding.minLine.setOnClickListener(v -> {
            editing = true;
            selectionChanged();
        });
        viewBinding.btnSelectAll.setOnClickListener(v -> {
            // Adds each loaded row's index; indexes already selected stay once, since a set
            // ignores duplicates.
            for (TextGenerateHistoryBean bean : list) {
                selected.add(bean.index);
            }
            selectionChanged();
        });
        viewBinding.btCancel.setOnClickListener(v -> {
            selected.clear();
            editing = false;
            selectionChanged();
        });
        viewBinding.btDelete.setOnClickListener(v -> delete());
        // Runs before load so the edit bar starts hidden; minLine stays hidden here because list
        // is still empty.
        selectionChanged();
        load();
    }

    /** Reads the history off the UI thread, showing llLoading meanwhile. */
    public void load() {
        // Hides minLine, the list and the empty view while loading; show restores them.
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        viewBinding.minLine.setVisibility(View.GONE);
        viewBinding.recyclerView.setVisibility(View.GONE);
        viewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        AppExecutors.io().execute(() -> {
            @SuppressWarnings("unchecked")
            List<TextGenerateHistoryBean> rows = (List<TextGenerateHistoryBean>) dao.getHistoryList(null);
            // Posts back to the UI thread because show touches views.
            AppExecutors.runOnUi(() -> show(rows));
        });
    }

    private void show(List<TextGenerateHistoryBean> rows) {
        // The read can finish after the screen is closed; the views are then left alone.
        if (isDestroyed()) {
            return;
        }
        list.clear();
        list.addAll(rows);
        // Drop selections of rows that are gone.
        Set<Integer> present = new HashSet<>();
        for (TextGenerateHistoryBean bean : rows) {
            present.add(bean.index);
        }
        // Example: selected {3, 7}, and the reload returns rows with index 3 and 5; selected
        // becomes {3} and the count shows 1.
        selected.retainAll(present);
        // An empty reload ends editing, since there is nothing left to select.
        editing = editing && !rows.isEmpty();
        // llLoading must be hidden before selectionChanged runs, because that method keeps minLine
        // hidden while llLoading is visible.
        viewBinding.llLoading.setVisibility(View.GONE);
        viewBinding.recyclerView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        viewBinding.emptyLayout.getRoot().setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        selectionChanged();
    }

    /** Shows the edit bar while editing, 管理 otherwise (when there are rows), and the count. */
    private void selectionChanged() {
        int edit = editing ? View.VISIBLE : View.GONE;
        viewBinding.btnSelectAll.setVisibility(edit);
        viewBinding.btCancel.setVisibility(edit);
        viewBinding.btDelete.setVisibility(edit);
        viewBinding.minLine.setVisibility(editing || list.isEmpty() || viewBinding.llLoading.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE);
        viewBinding.tvDeleteCount.setText(getString(R.string.creation_delete_count, selected.size()));
        // Rebinds every row so checkbox visibility and ticks follow editing and selected.
        adapter.notifyDataSetChanged();
    }

    /** Deletes the selected rows through the DAO, then reads the history again. */
    public void delete() {
        // With nothing selected only a toast shows; editing and the list stay as they are.
        if (selected.isEmpty()) {
            ToastUtil.showToast(this, getString(R.string.creation_delete_none));
            return;
        }
        // Collects the beans themselves from list, since the DAO is given beans, not indexes.
        List<TextGenerateHistoryBean> gone = new ArrayList<>();
        for (TextGenerateHistoryBean bean : list) {
            if (selected.contains(bean.index)) {
                gone.add(bean);
            }
        }
        // The selection is cleared now, but the bar and rows are redrawn only when load's show
        // runs.
        selected.clear();
        editing = false;
        AppExecutors.io().execute(() -> {
            dao.delete(gone.toArray(new TextGenerateHistoryBean[0]), null);
            AppExecutors.runOnUi(() -> {
                // load touches views, so it is skipped if the screen was closed during the delete.
                if (!isDestroyed()) {
                    load();
                }
            });
        });
    }

    /**
     * Binds list rows and toggles selection on tap, reading the activity's list, selected and
     * editing directly.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        public class Holder extends RecyclerView.ViewHolder {
            public final ItemHistoryDetailsBinding binding;
            public final TextView tvKeywords;
            public final TextView tvContent;
            public final TextView tvTime;
            public final CheckBox cbSelect;

            Holder(ItemHistoryDetailsBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                // Views are looked up on rootView, which onCreateViewHolder sets before the Holder
                // is built.
                tvKeywords = binding.rootView.findViewById(R.id.tvKeywords);
                tvContent = binding.rootView.findViewById(R.id.tvContent);
                tvTime = binding.rootView.findViewById(R.id.tvTime);
                cbSelect = binding.rootView.findViewById(R.id.cbSelect);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHistoryDetailsBinding binding = new ItemHistoryDetailsBinding();
            binding.rootView = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_history_details, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            TextGenerateHistoryBean bean = list.get(position);
            holder.tvKeywords.setText(bean.other1);
            holder.tvContent.setText(bean.content);
            holder.tvTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", bean.time));
            holder.cbSelect.setVisibility(editing ? View.VISIBLE : View.GONE);
            holder.cbSelect.setChecked(selected.contains(bean.index));
            // A tap always enters editing and flips this row: remove returns false when the index
            // was absent, so it is added instead. From normal mode a tap therefore starts editing
            // with this row selected.
            holder.itemView.setOnClickListener(v -> {
                editing = true;
                if (!selected.remove(bean.index)) {
                    selected.add(bean.index);
                }
                selectionChanged();
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
