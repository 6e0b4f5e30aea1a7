/*
 * Plugs the lighting category into DialogHeightBase: each override only hands back a string, a
 * resource id or a list, and the single outward path is answer, which passes the picked text on to
 * DGSelectListener.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 灯光 words of the drawing page (1 at most), kept in MyApplication.lightingList.
 */
public class DialogHeightDG extends DialogHeightBase {

    public interface DGSelectListener {
        void ok(String content);
    }

    public DGSelectListener listener;

    public static DialogHeightDG newInstance() {
        return new DialogHeightDG();
    }

    public void setListener(DGSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_dg);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_dg;
    }

    @Override
    public int maxCount() {
        return 1;
    }

    @Override
    public List<String> targetList() {
        // Returns the application-wide list itself, so picks stored in it outlive this dialog and
        // are seen wherever lightingList is read.
        return MyApplication.getInstance().lightingList;
    }

    @Override
    public void answer(String content) {
        // With no listener set, the pick is dropped silently, so setListener must run before the
        // dialog can report anything.
        if (listener != null) {
            listener.ok(content);
        }
    }
}
