/*
 * Shows the result of one drawing request. init reads the DrawBean, title and origin from the
 * intent and starts draw, whose answer comes back through AiInterface on the UI thread into
 * showResult. A decoded picture is written to the app's files before it is shown, and png and
 * imageFile then feed saving, sharing and deleting. saveToGallery caches its row in savedUri, so
 * save and share reuse one gallery entry.
 */
package com.cynemex.ai33_huihua1.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.cynemex.ai33_huihua1.databinding.FragmentAiDrawingResultBinding;
import com.cynemex.ai33_huihua1.entity.DrawBean;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.cynemex.ai33_huihua1.net.ai.AiInterface;
import com.zhanglaosan.huihua.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

/**
 * Draws the submitted DrawBean through the backend and shows the picture, with save to the
 * gallery, share, delete and finish; a failure shows its message and a retry.
 */
public class DrawingActivity extends BaseActivity<FragmentAiDrawingResultBinding> {
    /**
     * The bean must be in the intent, since init reads its title when no title was passed and draw
     * sends it.
     */
    public DrawBean drawBean;
    // Where the caller came from (0: the drawing page).
    public int from;
    public String title;
    // The drawn PNG, its file in the app's storage and, once saved, its gallery row.
    public byte[] png;
    public File imageFile;
    public Uri savedUri;
    // Raised in onDestroy: a late answer touches no view.
    public boolean mDestroy = false;

    public static void startIntent(Activity activity, DrawBean drawBean, int from, String title) {
        Intent intent = new Intent(activity, DrawingActivity.class);
        intent.putExtra("drawBean", drawBean);
        intent.putExtra("from", from);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_ai_drawing_result;
    }

    @Override
    public boolean useAdControl() {
        return true;
    }

    @Override
    public void init() {
        drawBean = (DrawBean) getIntent().getSerializableExtra("drawBean");
        from = getIntent().getIntExtra("from", 0);
        title = getIntent().getStringExtra("title");
        setCustomTitle(TextUtils.isEmpty(title) ? drawBean.getTitle() : title);

        viewBinding.tvAgain.setOnClickListener(v -> draw());
        viewBinding.llSave.setOnClickListener(v -> Toast.makeText(this,
                saveToGallery() != null ? R.string.drawing_saved : R.string.drawing_save_failed, Toast.LENGTH_SHORT).show());
        viewBinding.llShare.setOnClickListener(v -> share());
        viewBinding.llDelete.setOnClickListener(v -> delete());
        viewBinding.tvFinish.setOnClickListener(v -> finish());
        // adControl is non-null here because useAdControl returns true and BaseActivity creates it
        // before calling init.
        adControl.showBannerAd(viewBinding.adLayout, this);
        draw();
    }

    /** Sends the drawing request; llLoading shows until the answer. */
    public void draw() {
        // Resetting every part first lets the retry button reuse this method from the error state.
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        viewBinding.llError.setVisibility(View.GONE);
        viewBinding.imgSet.setVisibility(View.GONE);
        viewBinding.tvTime.setVisibility(View.GONE);
        viewBinding.llSaveContainer.setVisibility(View.GONE);
        // The answer arrives on OkHttp's thread, runOnUi moves it to the main thread, and mDestroy
        // drops it once the screen is gone.
        AiInterface.draw(drawBean, (data, error) -> AppExecutors.runOnUi(() -> {
            if (!mDestroy) showResult(data, error);
        }));
    }

    public void showResult(byte[] data, String error) {
        viewBinding.llLoading.setVisibility(View.GONE);
        // Decoding checks the bytes: null data, or bytes that are not an image, give a null bitmap
        // and so the error view.
        Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        // Because || short-circuits, writeFile runs only for a decoded bitmap, and a failed write
        // also counts as a failure. png is set only after both succeed, so saveToGallery keeps
        // returning null until a picture is shown.
        if (bitmap == null || !writeFile(data)) {
            viewBinding.llError.setVisibility(View.VISIBLE);
            // An empty error, as when image bytes arrived but did not decode, shows the generic
            // drawing_failed text.
            viewBinding.tvErrorText.setText(TextUtils.isEmpty(error) ? getString(R.string.drawing_failed) : error);
            return;
        }
        png = data;
        viewBinding.imgSet.setImageBitmap(bitmap);
        viewBinding.imgSet.setVisibility(View.VISIBLE);
        viewBinding.tvTime.setText(getString(R.string.drawing_time,
                new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date())));
        viewBinding.tvTime.setVisibility(View.VISIBLE);
        viewBinding.llSaveContainer.setVisibility(View.VISIBLE);
    }

    private boolean writeFile(byte[] data) {
        File dir = new File(getFilesDir(), "drawings");
        // Each picture is named from the current millisecond, as draw_<millis>.png under
        // files/drawings, so a retry never overwrites an earlier file.
        File file = new File(dir, "draw_" + System.currentTimeMillis() + ".png");
        // mkdirs runs only when the folder is missing, and a false from it stops before any write.
        if (!dir.isDirectory() && !dir.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        imageFile = file;
        return true;
    }

    /** Puts the PNG in the gallery once; returns its row, or null when that failed. */
    public Uri saveToGallery() {
        // Returning the cached row keeps repeated save and share taps from inserting duplicate
        // gallery entries.
        if (savedUri != null) return savedUri;
        if (png == null) return null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH is a column only from Android 10 on, so older versions leave it out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = null;
        try {
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return null;
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                out.write(png);
            }
            savedUri = uri;
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            // Before Android 10 this needs the storage permission; a half-made row is removed.
            if (uri != null) getContentResolver().delete(uri, null, null);
            return null;
        }
    }

    /** Shares the picture through its gallery row (saved first when it is not yet). */
    public void share() {
        Uri uri = saveToGallery();
        if (uri == null) {
            Toast.makeText(this, R.string.drawing_save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without a storage permission
        // of its own.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.drawing_share)));
    }

    /** Deletes the picture's file and gallery row, then closes. */
    public void delete() {
        if (imageFile != null && imageFile.delete()) {
            imageFile = null;
        }
        if (savedUri != null) {
            getContentResolver().delete(savedUri, null, null);
            savedUri = null;
        }
        Toast.makeText(this, R.string.drawing_deleted, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // This is set first, since a result already posted to the main thread can still run after
        // the screen is torn down.
        mDestroy = true;
        super.onDestroy();
        // Leaving stops the drawing request that is still running.
        Call mCall = AiInterface.mCall;
        // A cancelled call skips its callback in AiInterface, so no answer follows the cancel, and
        // clearing the static field leaves no old call for the next screen to cancel.
        if (mCall != null) {
            mCall.cancel();
            AiInterface.mCall = null;
        }
    }
}
