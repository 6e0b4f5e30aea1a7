/*
 * Shows a beginner tutorial: a fixed list of sample drawing prompts is handed to
 * DataListNewHandAdapter and laid out in a two-column grid, along with a banner ad.
 */
package com.cynemex.ai33_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cynemex.ai33_huihua1.databinding.ActivityNewHandBinding;
import com.cynemex.ai33_huihua1.ui.adapter.DataListNewHandAdapter;
import com.zhanglaosan.huihua.R;

import java.util.ArrayList;
import java.util.List;

public class NewHandActivity extends BaseActivity<ActivityNewHandBinding> {


    public static void startIntent(Context context) {
        Intent intent = new Intent(context, NewHandActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_hand;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void init() {
        setCustomTitle("新手教程");
        adControl.showBannerAd(viewBinding.bannerContainer,this);
        // Entries come in pairs, a short prompt followed by a richer version of it. With two
        // columns, items 0 and 1 share the first row, so each short prompt sits beside its
        // expanded form.
        List<String> listData = new ArrayList<>();
        listData.add("草丛");
        listData.add("草丛，微距镜头，摄影级作品");
        listData.add("少女，肖像特写，侧身");
        listData.add("少女，肖像特写，侧身，看镜头，表情温柔，深蓝色眼睛，蓝色头发，头发茂密，头戴帽子，手里捧着百合花束，电影般的。背景干净没有杂物，中景，阳光从斜上方打下来，虚幻渲染");
        listData.add("客厅");
        listData.add("客厅，大，明亮，浅米色，沙发，有盆栽的小茶几，白色窗帘，一些绿植，高细节，18K，奶油风，暖色系，柔和光线");

        dataListNewHandAdapter = new DataListNewHandAdapter(this, listData);
        // The span count of 2 is what keeps those pairs side by side; any other count would break
        // the pairing.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(dataListNewHandAdapter);
    }
    public DataListNewHandAdapter dataListNewHandAdapter;

}
