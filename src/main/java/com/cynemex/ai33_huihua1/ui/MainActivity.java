package com.cynemex.ai33_huihua1.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.cynemex.ai33_huihua1.databinding.ActivityMainBinding;
import com.zhanglaosan.huihua.R;

/**
 * Launcher: the home page and the drawing page, switched by the two tab labels at the bottom.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    public HomeFragment homeFragment;
    public AiDrawingMainFragment drawingFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    @Override
    public void init() {
        homeFragment = new HomeFragment();
        drawingFragment = new AiDrawingMainFragment();
        // Both pages are created at once, so the drawing page is subscribed before a template is
        // used from the home page.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContainer, homeFragment)
                .add(R.id.flContainer, drawingFragment)
                .hide(drawingFragment)
                .commitNow();
        viewBinding.tvTabHome.setOnClickListener(v -> showPage(0));
        viewBinding.tvTabDrawing.setOnClickListener(v -> showPage(1));
        showPage(0);
    }

    /**
     * 0 shows the home page, 1 the drawing page.
     */
    public void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            transaction.show(homeFragment).hide(drawingFragment);
        } else {
            transaction.show(drawingFragment).hide(homeFragment);
        }
        transaction.commitNow();
        viewBinding.tvTabHome.setTextColor(Color.parseColor(index == 0 ? "#FFFFFF" : "#7F838E"));
        viewBinding.tvTabDrawing.setTextColor(Color.parseColor(index == 1 ? "#FFFFFF" : "#7F838E"));
    }

    /**
     * One-tap login: AuthManager posts the carrier token, and the backend logs the user in with it.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onOneKeyToken(com.cynemex.ai33_huihua1.net.common.dto.TokenDto tokenDto) {
        com.cynemex.ai33_huihua1.net.NetManager.oneKeyLogin(tokenDto.token);
    }
}
