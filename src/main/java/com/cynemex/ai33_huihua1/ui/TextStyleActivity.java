/*
 * Shows creativeDefaultMap as a three-column grid and stores the tapped style's key as
 * MyApplication.currentKey. keys maps grid positions back to map keys: items is built in the order
 * of keys, so position i shows map.get(keys.get(i)).
 */
package com.cynemex.ai33_huihua1.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.ActivityTextStyleBinding;
import com.cynemex.ai33_huihua1.entity.CreativeDefaultBean;
import com.cynemex.ai33_huihua1.entity.EventRefresh;
import com.cynemex.ai33_huihua1.ui.adapter.CreativeStyleAdapter;
import com.zhanglaosan.huihua.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Text styles of the drawing page's 文字纹理 mode (MyApplication.creativeDefaultMap). A tap makes
 * the style current (currentKey), tells the page (EVENTREFRESH25) and closes.
 */
public class TextStyleActivity extends BaseActivity<ActivityTextStyleBinding> {

    // Keys of creativeDefaultMap in grid order: sorted by title, so each category stays together.
    public List<String> keys = new ArrayList<>();
    public CreativeStyleAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text_style;
    }

    @Override
    public void init() {
        setCustomTitle(getString(R.string.drawing_text_style_title));
        Map<String, CreativeDefaultBean> map = MyApplication.getInstance().creativeDefaultMap;
        keys.addAll(map.keySet());
        // List.sort is stable, so keys with equal titles keep their keySet order.
        keys.sort((k1, k2) -> map.get(k1).title.compareTo(map.get(k2).title));
        List<CreativeDefaultBean> items = new ArrayList<>();
        for (String key : keys) {
            // Each grid item is a new bean made from the icon and title alone.
            items.add(new CreativeDefaultBean(map.get(key).icon, map.get(key).title));
        }
        // indexOf gives -1 when currentKey is not in the map, which the adapter treats as nothing
        // selected.
        adapter = new CreativeStyleAdapter(this, items, keys.indexOf(MyApplication.getInstance().currentKey));
        adapter.setOnItemClickListener(new CreativeStyleAdapter.OnStyleSelectListener() {
            @Override
            public void onStyleSelected(int index) {
                // The adapter calls this before onSelectionChanged, so currentKey is already set
                // when the event is posted.
                MyApplication.getInstance().currentKey = keys.get(index);
            }

            @Override
            public void onSelectionChanged(int position) {
                EventBus.getDefault().post(new EventRefresh(EventRefresh.EVENTREFRESH25));
                finish();
            }
        });
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recyclerView.setAdapter(adapter);
    }
}
