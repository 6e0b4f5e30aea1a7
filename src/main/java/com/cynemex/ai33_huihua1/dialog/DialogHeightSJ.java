/*
 * Fills in DialogHeightBase's hooks for the view-angle category, returning resources and the
 * shared list, and relays the answered text to SJSelectListener as its one way back to the caller.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 视角 words of the drawing page (1 at most), kept in MyApplication.viewAngleList.
 */
public class DialogHeightSJ extends DialogHeightBase {

    public interface SJSelectListener {
        void ok(String content);
    }

    public SJSelectListener listener;

    public static DialogHeightSJ newInstance() {
        return new DialogHeightSJ();
    }

    public void setListener(SJSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_sj);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_sj;
    }

    @Override
    public int maxCount() {
        return 1;
    }

    @Override
    public List<String> targetList() {
        // Hands out the shared viewAngleList instance, so any change made through it is seen
        // across the app.
        return MyApplication.getInstance().viewAngleList;
    }

    @Override
    public void answer(String content) {
        // Nothing is reported unless setListener was called first.
        if (listener != null) {
            listener.ok(content);
        }
    }
}
