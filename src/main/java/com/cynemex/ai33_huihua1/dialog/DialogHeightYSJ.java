/*
 * Adapts DialogHeightBase to the artist category by returning its title, word array, single-pick
 * limit and shared list, and hands the answered content to YSJSelectListener.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 艺术家 words of the drawing page (1 at most), kept in MyApplication.artistList.
 */
public class DialogHeightYSJ extends DialogHeightBase {

    public interface YSJSelectListener {
        void ok(String content);
    }

    public YSJSelectListener listener;

    public static DialogHeightYSJ newInstance() {
        return new DialogHeightYSJ();
    }

    public void setListener(YSJSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_ysj);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_ysj;
    }

    @Override
    public int maxCount() {
        return 1;
    }

    @Override
    public List<String> targetList() {
        // Returns the shared artistList itself, so what is kept there remains after the dialog is
        // gone and is seen by every reader.
        return MyApplication.getInstance().artistList;
    }

    @Override
    public void answer(String content) {
        // If no listener was set, the answered content is simply dropped.
        if (listener != null) {
            listener.ok(content);
        }
    }
}
