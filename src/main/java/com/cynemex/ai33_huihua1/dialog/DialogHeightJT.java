/*
 * Configures DialogHeightBase for the shot category by returning its title, word array, pick limit
 * and target list, and sends the chosen content back through JTSelectListener when answer is
 * called.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 人物镜头 words of the drawing page (1 at most), kept in MyApplication.shotList.
 */
public class DialogHeightJT extends DialogHeightBase {

    public interface JTSelectListener {
        void ok(String content);
    }

    public JTSelectListener listener;

    /**
     * Sets no arguments, so the listener lives only in the field and a dialog the system recreates
     * comes back without one.
     */
    public static DialogHeightJT newInstance() {
        return new DialogHeightJT();
    }

    public void setListener(JTSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_jt);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_jt;
    }

    @Override
    public int maxCount() {
        return 1;
    }

    @Override
    public List<String> targetList() {
        // The shared shotList object is returned, so what is stored there is visible to every
        // reader of that field.
        return MyApplication.getInstance().shotList;
    }

    @Override
    public void answer(String content) {
        if (listener != null) {
            listener.ok(content);
        }
    }
}
