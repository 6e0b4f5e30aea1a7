/*
 * Sets DialogHeightBase up for the modifier category and routes answer to XSCSelectListener. It is
 * the only word dialog in this group whose maxCount is above one.
 */
package com.cynemex.ai33_huihua1.dialog;

import com.cynemex.ai33_huihua1.MyApplication;
import com.zhanglaosan.huihua.R;

import java.util.List;

/**
 * 修饰词 words of the drawing page (3 at most), kept in MyApplication.modifierList.
 */
public class DialogHeightXSC extends DialogHeightBase {

    public interface XSCSelectListener {
        void ok(String content);
    }

    public XSCSelectListener listener;

    public static DialogHeightXSC newInstance() {
        return new DialogHeightXSC();
    }

    public void setListener(XSCSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public String title() {
        return getString(R.string.drawing_title_xsc);
    }

    @Override
    public int wordsArray() {
        return R.array.drawing_words_xsc;
    }

    @Override
    public int maxCount() {
        // Three picks are allowed here, while the other five word dialogs return 1.
        return 3;
    }

    @Override
    public List<String> targetList() {
        // The application's own modifierList object is returned, so picks are shared wherever that
        // list is read.
        return MyApplication.getInstance().modifierList;
    }

    @Override
    public void answer(String content) {
        if (listener != null) {
            listener.ok(content);
        }
    }
}
