/*
 * Presents one creative template from MyApplication's originalityMap, looked up by the "type" key
 * passed to startIntent. init fills the icon and description from that entry and attaches three
 * actions. They copy the description to the clipboard, open a popup listing the entry's ratio and
 * template name, and post EventBusBean2 with the key before closing. Every handler looks the entry
 * up again by the same key, so the key must stay present in the map while the screen is open.
 */
package com.cynemex.ai33_huihua1.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cynemex.ai33_huihua1.MyApplication;
import com.cynemex.ai33_huihua1.databinding.ActivityOriginalityBinding;
import com.cynemex.ai33_huihua1.entity.EventBusBean2;
import com.zhanglaosan.huihua.R;

import density.DensityUtil;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtil;
import utils.AppInfoUtil;

public class OriginalityActivity extends BaseActivity<ActivityOriginalityBinding> {


    /**
     * Defaults to 0 when the Intent carries no "type" extra; it is both the map key and the value
     * sent in the event.
     */
    public int type;
    /**
     * Holds the most recent popup so its close button can dismiss it; each tap on btnDetail builds
     * a new one and replaces this reference.
     */
    public PopupWindow popupWindow;

    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, OriginalityActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setCustomTitle("详情");
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        viewBinding.btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's context field is the description text, the same string shown in
                // tvContent.
                AppInfoUtil.copyToClipboard(OriginalityActivity.this, MyApplication.getInstance().originalityMap.get(type).context);
                ToastUtil.showToast(OriginalityActivity.this, "已复制描述词");
            }
        });
        viewBinding.imgIcon.setImageResource(MyApplication.getInstance().originalityMap.get(type).icon);

        viewBinding.tvContent.setText(MyApplication.getInstance().originalityMap.get(type).context);
        viewBinding.btnDetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Posting defers the popup to a later pass of the view's message queue, after the
                // click has been handled.
                viewBinding.btnDetail.post(() -> {
                    showPopup();
                });
            }

            private void showPopup() {
                View contentView = getLayoutInflater().inflate(R.layout.pop_layout3, null);
                TextView mTvContent2 = contentView.findViewById(R.id.tv2);
                TextView mTvContent3 = contentView.findViewById(R.id.tv3);
                mTvContent2.setText("图像比例：" + MyApplication.getInstance().originalityMap.get(type).radio);
                mTvContent3.setText("创意模板：" + MyApplication.getInstance().originalityMap.get(type).name);

                contentView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                // 228dp is converted to pixels for the width; the height wraps the content, and
                // the last argument makes the window focusable.
                popupWindow = new PopupWindow(contentView, DensityUtil.dp2px(228.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                // The casts truncate toward zero. For example, 130.7 becomes 130.
                int intx = (int) viewBinding.btnDetail.getX();
                int inty = (int) viewBinding.btnDetail.getY();
                // getX and getY are relative to the button's parent, and the offset shifts the
                // popup left by half the button's width and up by its height. With x 130, width
                // 100, y 400 and height 60, the call receives offsets 80 and 340.
                popupWindow.showAtLocation(viewBinding.btnDetail, Gravity.TOP, intx - viewBinding.btnDetail.getWidth() / 2, inty - viewBinding.btnDetail.getHeight());

            }
        });
        adControl.showBannerAd(viewBinding.bannerContainer, this);
        viewBinding.btnUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subscribers receive the template key, and then finish closes this screen.
                EventBus.getDefault().post(new EventBusBean2(type));
                finish();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_originality;

    }


    @Override
    public boolean useAdControl() {
        return true;
    }


}
