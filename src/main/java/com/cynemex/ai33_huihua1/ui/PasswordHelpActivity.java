/*
 * Shows password recovery help as two tabs: tapping tabOne or tabTwo calls setTab, which makes the
 * matching layout visible and hides the other.
 */
package com.cynemex.ai33_huihua1.ui;

import android.os.Bundle;
import android.view.View;

import com.cynemex.ai33_huihua1.databinding.ActivityPassWordHelpBinding;
import com.zhanglaosan.huihua.R;

public class PasswordHelpActivity extends BaseActivity<ActivityPassWordHelpBinding> {

    /**
     * Mirrors the tab last passed to setTab.
     */
    public int mTag = 1;

    private void setTab(int tag) {
        mTag = tag;
        // Each layout checks its own number, so a value other than 1 or 2 would hide both.
        viewBinding.layoutOne.setVisibility(tag ==1 ? View.VISIBLE : View.GONE);
        viewBinding.layoutTwo.setVisibility(tag ==2 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void init() {
        setCustomTitle("取回密码");
        viewBinding.tabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
            }
        });
        viewBinding.tabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);
            }
        });

        // Sets the initial state explicitly rather than relying on the layout's defaults, so tab
        // one shows first.
        setTab(1);
        adControl.showBannerAd(viewBinding.bannerContainer,this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pass_word_help;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

}
