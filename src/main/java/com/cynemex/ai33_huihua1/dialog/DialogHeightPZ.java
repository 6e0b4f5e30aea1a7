/*
 * Supplies DialogHeightBase with the quality category's title, word array, limit of one and
 * storage list, and forwards whatever answer receives to PZSelectListener.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 品质 words of the drawing page (1 at most), kept in MyApplication.qualityList.
 */
public class DialogHeightPZ extends DialogHeightBase {

    public interface PZSelectListener {
        void ok(String content);
    }

    public PZSelectListener listener;

    public static DialogHeightPZ newInstance() {
        return new DialogHeightPZ();
    }

    public void setListener(PZSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_pz);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_pz;
    }

    @Override
    public int maxCount() {
        return 1;
    }

    @Override
    public List<String> targetList() {
        // The live qualityList of the application is handed out, so its contents persist after the
        // dialog closes.
        return MyApplication.getInstance().qualityList;
    }

    @Override
    public void answer(String content) {
        // A missing listener means the content goes nowhere; no error is raised.
        if (listener != null) {
            listener.ok(content);
        }
    }
}
