/*
 * Fills the home page's 18 template cards from MyApplication's originalityMap and wires its
 * shortcuts. A card opens OriginalityActivity with its template number. The drawing shortcuts
 * switch the hosting MainActivity to page 1, then set a mode or a style on its drawingFragment.
 */
package com.cynemex.ai33_huihua1.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.FragmentMainBinding;
import com.cynemex.ai33_huihua1.entity.OriginalityBean;
import com.zhanglaosan.huihua.R;

/**
 * Home page, MainActivity's first page: the 18 creative templates, shortcuts into the drawing page
 * and the tutorial.
 */
public class HomeFragment extends BaseFragment<FragmentMainBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public void initData() {
        // Card i shows template i of originalityMap and opens it.
        ViewGroup[] cards = {viewBinding.click1, viewBinding.click2, viewBinding.click3, viewBinding.click4,
                viewBinding.click5, viewBinding.click6, viewBinding.click7, viewBinding.click8, viewBinding.click9,
                viewBinding.click10, viewBinding.click11, viewBinding.click12, viewBinding.click13,
                viewBinding.click14, viewBinding.clickclick15, viewBinding.click16, viewBinding.click17,
                viewBinding.click18};
        // Array position is the template key, so the map must hold entries for keys 0 to 17. Each
        // card must have an ImageView as child 0 and a TextView as child 1, or the casts fail.
        for (int i = 0; i < cards.length; i++) {
            OriginalityBean bean = MyApplication.getInstance().originalityMap.get(i);
            ((ImageView) cards[i].getChildAt(0)).setImageResource(bean.icon);
            ((TextView) cards[i].getChildAt(1)).setText(bean.name);
            // Copied into a final local so each click lambda keeps its own number.
            final int type = i;
            cards[i].setOnClickListener(v -> OriginalityActivity.startIntent(context, type));
        }

        viewBinding.linNewHand.setOnClickListener(v -> NewHandActivity.startIntent(context));
        // Opens the account screen with type 1.
        viewBinding.minLine.setOnClickListener(v -> MineNewActivity.startIntent(context, 1));

        // Drawing modes: 1 AI绘画, 2 图生图, 4 文字纹理, 5 人物风格重绘.
        viewBinding.linClickSDHH.setOnClickListener(v -> openMode(1));
        viewBinding.linCH.setOnClickListener(v -> openMode(2));
        viewBinding.linWzwl.setOnClickListener(v -> openMode(4));
        viewBinding.relClickChongHui.setOnClickListener(v -> openMode(5));
        // Creative styles of mode 1: 1 摄影, 2 中国画, 4 素描.
        viewBinding.linClickSheYing.setOnClickListener(v -> openStyle(1));
        viewBinding.linGf.setOnClickListener(v -> openStyle(2));
        viewBinding.linClickSM.setOnClickListener(v -> openStyle(4));
    }

    public void openMode(int mode) {
        // The fragment must be hosted by MainActivity, or this cast fails.
        MainActivity mainActivity = (MainActivity) requireActivity();
        // showPage commits at once, so the drawing page is already visible when its mode is
        // switched.
        mainActivity.showPage(1);
        mainActivity.drawingFragment.switchMode(mode);
    }

    /**
     * Same page switch as openMode, but hands styleIndex to switchToDrawMode instead of
     * switchMode.
     */
    public void openStyle(int styleIndex) {
        MainActivity mainActivity = (MainActivity) requireActivity();
        mainActivity.showPage(1);
        mainActivity.drawingFragment.switchToDrawMode(styleIndex);
    }
}
