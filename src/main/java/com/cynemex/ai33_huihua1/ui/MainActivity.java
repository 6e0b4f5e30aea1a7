package com.cynemex.ai33_huihua1.ui;

import android.graphics.Color;
import android.os.Bundle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.ActivityMainBinding;
import com.cynemex.ai33_huihua1.databinding.PopLayout2Binding;
import com.cynemex.ai33_huihua1.databinding.TvTextBinding;
import com.cynemex.ai33_huihua1.entity.EventBusBean2;
import com.cynemex.ai33_huihua1.net.NetManager;
import com.cynemex.ai33_huihua1.net.common.dto.TokenDto;
import com.zhanglaosan.huihua.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.privacy.PrivacyDialog;
import utils.AgreementChecker;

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
    public boolean useEventBus() {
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
        showPrivacyDialog();
    }

    /**
     * Until the user has agreed, the consent dialog shows at every start. 同意 stores the consent
     * and starts analytics; 不同意 closes the app.
     */
    public void showPrivacyDialog() {
        if (AgreementChecker.isAgreed()) {
            return;
        }
        new PrivacyDialog(this).setConsentListener(new PrivacyDialog.ConsentListener() {
            @Override
            public void onConsent() {
                AgreementChecker.setAgreed();
                MyApplication.getInstance().initUmeng();
            }

            @Override
            public void onReject() {
                finish();
            }
        }).show();
    }

    /**
     * A template was used (OriginalityActivity): the drawing page, which fills its form from the
     * same event, is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTemplateUsed(EventBusBean2 event) {
        showPage(1);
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOneKeyToken(TokenDto tokenDto) {
        NetManager.oneKeyLogin(tokenDto.token);
    }

    /**
     * Answer of the drawing page's mode popup: the chosen mode, 1 to 6.
     */
    public interface ModeListener {
        void onMode(int mode);
    }

    // The drawing page's mode popup, once shown.
    public PopupWindow modePopup;

    /**
     * Shows the six drawing modes (1 AI绘画 … 6 相似图像生成) under anchor with currentMode marked; a
     * tap closes the popup and answers that mode.
     */
    public void showModePopup(ModeListener listener, View anchor, int currentMode) {
        PopLayout2Binding binding = new PopLayout2Binding();
        binding.rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_layout2, null);
        PopupWindow popup = new PopupWindow(binding.rootLayout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        String[] modes = getResources().getStringArray(R.array.drawing_modes);
        for (int i = 0; i < modes.length; i++) {
            int mode = i + 1;
            TvTextBinding item = new TvTextBinding();
            item.rootView = (TextView) getLayoutInflater().inflate(R.layout.tv_text, binding.rootLayout, false);
            item.rootView.setText(mode == currentMode ? getString(R.string.drawing_mode_current, modes[i]) : modes[i]);
            item.rootView.setSelected(mode == currentMode);
            item.rootView.setOnClickListener(v -> {
                popup.dismiss();
                listener.onMode(mode);
            });
            binding.rootLayout.addView(item.rootView);
        }
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
        modePopup = popup;
    }
}
