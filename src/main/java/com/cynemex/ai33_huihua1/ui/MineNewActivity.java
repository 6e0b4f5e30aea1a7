package com.cynemex.ai33_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cynemex.ai33_huihua1.databinding.ActivityMineNewBinding;
import com.cynemex.ai33_huihua1.net.CacheUtils;
import com.zhanglaosan.huihua.R;

/**
 * Account screen: the signed-in user's name, or, signed out, an entry to the login screen.
 */
public class MineNewActivity extends BaseActivity<ActivityMineNewBinding> {

    // Where the screen was opened from (1: the drawing page).
    public int type;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, MineNewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_new;
    }

    @Override
    public void init() {
        setCustomTitle(getString(R.string.drawing_mine_title));
        type = getIntent().getIntExtra("type", 0);
        viewBinding.tvLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on return, so a login made meanwhile shows.
        String userName = CacheUtils.getUserPassword().getUserName();
        if (TextUtils.isEmpty(userName)) {
            viewBinding.tvUserName.setText(R.string.drawing_not_logged_in);
            viewBinding.tvLogin.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvUserName.setText(userName);
            viewBinding.tvLogin.setVisibility(View.GONE);
        }
    }
}
