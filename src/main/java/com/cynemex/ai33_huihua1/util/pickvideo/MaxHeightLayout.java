/*
 * Caps this FrameLayout's measured height at maxHeight pixels by tightening the height spec before
 * the normal FrameLayout measure runs.
 */
package com.cynemex.ai33_huihua1.util.pickvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose measured height never exceeds maxHeight (pixels); 0 means no cap.
 */
public class MaxHeightLayout extends FrameLayout {
    public int maxHeight = 0;

    public MaxHeightLayout(Context context) {
        super(context);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // requestLayout makes the new cap apply on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            // Example with maxHeight 600: EXACTLY 800 or UNSPECIFIED become AT_MOST 600, while
            // EXACTLY 400 or AT_MOST 500 pass unchanged. A too-large EXACTLY spec becomes AT_MOST,
            // so the layout may end up shorter than 600.
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
