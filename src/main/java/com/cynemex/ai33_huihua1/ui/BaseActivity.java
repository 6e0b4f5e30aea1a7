package com.cynemex.ai33_huihua1.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhanglaosan.huihua.R;

import org.greenrobot.eventbus.EventBus;

import adcontrol.AdControl;

/**
 * Base of every screen: binds the layout from initContentView, then runs init(). EventBus and the
 * ad control are set up when the subclass asks for them.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    public VB viewBinding;
    public AdControl adControl;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract void init();

    public boolean useAdControl() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        if (useAdControl()) {
            adControl = new AdControl();
        }
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
    }

    /**
     * Not @Nullable, so the Kotlin screens can call methods on the views they look up.
     */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /**
     * Title bar (include_bar): shows the title, and its back icon closes the screen.
     */
    public void setCustomTitle(String title) {
        TextView mTitle = findViewById(R.id.mTitle);
        if (mTitle != null) {
            mTitle.setText(title);
        }
        View back = findViewById(R.id.imgClickFinish);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
