package com.cynemex.ai33_huihua1.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cynemex.ai33_huihua1.database.AppDatabase;
import com.cynemex.ai33_huihua1.database.entity.TextGenerateHistoryBean;
import com.cynemex.ai33_huihua1.databinding.ActivityCreationResultBinding;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.cynemex.ai33_huihua1.net.ai.AiInterface;
import com.zhanglaosan.huihua.R;

import okhttp3.Call;
import util.ToastUtil;
import utils.AppInfoUtil;

/**
 * Sends CreationActivity's request ("文本内容是：…，文本语言是：…") and shows the description written
 * from it, with copy; on failure the error with retry. Each description is saved to the history.
 */
public class CreationResultActivity extends BaseActivity<ActivityCreationResultBinding> {
    public static final String EXTRA_TEXT = "text";
    private static final String HEAD = "文本内容是：";
    private static final String TAIL = "，文本语言是：";

    public String text;
    public String result;
    public boolean destroyed;
    /** The call in flight, cancelled when the screen closes. */
    public Call mCall;

    public static void startActivity(Context context, String text) {
        Intent intent = new Intent(context, CreationResultActivity.class);
        intent.putExtra(EXTRA_TEXT, text);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_creation_result;
    }

    @Override
    public void init() {
        setCustomTitle(getString(R.string.creation_result_title));
        text = getIntent().getStringExtra(EXTRA_TEXT);
        viewBinding.btnCopy.setOnClickListener(v -> {
            AppInfoUtil.copyToClipboard(this, result);
            ToastUtil.showToast(this, getString(R.string.creation_copied));
        });
        viewBinding.btnRetry.setOnClickListener(v -> generate());
        generate();
    }

    /** Shows loading and sends the request; the answer arrives off the UI thread. */
    public void generate() {
        show(viewBinding.llLoading);
        AiInterface.generateText(text, (description, error) -> AppExecutors.runOnUi(() -> {
            if (destroyed) {
                return;
            }
            if (TextUtils.isEmpty(description)) {
                viewBinding.tvError.setText(TextUtils.isEmpty(error) ? getString(R.string.creation_result_failed) : error);
                show(viewBinding.llError);
            } else {
                result = description;
                viewBinding.tvResult.setText(description);
                show(viewBinding.llResult);
                save(description);
            }
        }));
        mCall = AiInterface.mCall;
    }

    private void show(View part) {
        viewBinding.llLoading.setVisibility(part == viewBinding.llLoading ? View.VISIBLE : View.GONE);
        viewBinding.llResult.setVisibility(part == viewBinding.llResult ? View.VISIBLE : View.GONE);
        viewBinding.llError.setVisibility(part == viewBinding.llError ? View.VISIBLE : View.GONE);
    }

    /** Adds the description to the history, off the UI thread. */
    private void save(String description) {
        TextGenerateHistoryBean bean = new TextGenerateHistoryBean();
        bean.other1 = keywordsOf(text);
        bean.text = text;
        bean.content = description;
        bean.time = System.currentTimeMillis();
        Context app = getApplicationContext();
        // The DAO completes each call at once, so no continuation is passed.
        AppExecutors.io().execute(() -> AppDatabase.get(app).textGenerateDao().insert(bean, null));
    }

    /** The keywords inside CreationActivity's request; another text is kept whole. */
    public static String keywordsOf(String request) {
        int end = request.lastIndexOf(TAIL);
        if (request.startsWith(HEAD) && end >= HEAD.length()) {
            return request.substring(HEAD.length(), end);
        }
        return request;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
