package com.cynemex.ai33_huihua1.net.ai;

import com.cynemex.ai33_huihua1.entity.DrawBean;
import com.cynemex.ai33_huihua1.net.ApiClient;
import com.cynemex.ai33_huihua1.net.AppExecutors;
import com.cynemex.ai33_huihua1.net.CacheUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The backend's AI calls: text and image audits, drawing and text writing. Results arrive off the
 * UI thread; the current call is kept in mCall so a screen that closes can cancel it, and a
 * cancelled call never answers.
 */
public class AiInterface {
    public static Call mCall;

    /** 1 passes, -1 refused, -2 the image audit could not get its token. */
    public interface AuditListener {
        void onComplete(int result);
    }

    public interface DrawCallback {
        void onResult(byte[] png, String error);
    }

    public interface TextCallback {
        void onResult(String text, String error);
    }

    private static String token() {
        return CacheUtils.getUserPassword().getToken();
    }

    /** Text audit on OkHttp's thread; an unreachable backend answers 0 (not refused). */
    public static void auditText(String text, AuditListener listener) {
        Call call = ApiClient.post("textAudit", "text", text);
        mCall = call;
        ApiClient.enqueue(call, (ok, data, msg) -> listener.onComplete(ok ? data.optInt("result", 1) : 0));
    }

    /** The same audit, run as a blocking call on a background thread. */
    public static void auditTextInBackground(String text, AuditListener listener) {
        Call call = ApiClient.post("textAudit", "text", text);
        mCall = call;
        AppExecutors.io().execute(() ->
                ApiClient.execute(call, (ok, data, msg) -> listener.onComplete(ok ? data.optInt("result", 1) : 0)));
    }

    /** Image audit of the file; a missing file is refused, an unreachable audit answers -2. */
    public static void auditImage(String path, AuditListener listener) {
        File file = new File(path);
        if (!file.isFile()) {
            AppExecutors.io().execute(() -> listener.onComplete(-1));
            return;
        }
        Call call = ApiClient.post("imageAudit", RequestBody.create(file, MediaType.get("application/octet-stream")));
        mCall = call;
        ApiClient.enqueue(call, (ok, data, msg) -> listener.onComplete(ok ? data.optInt("result", -2) : -2));
    }

    /**
     * Draws the bean's request; png is the image, or null with the backend's reason. With an image
     * path the picture file goes along, as the "image" part of a multipart body.
     */
    public static void draw(DrawBean bean, DrawCallback cb) {
        String[] form = {"token", token(),
                "prompt", bean.getContent(), "content2", bean.getContent2(), "style", bean.getStyle(),
                "width", String.valueOf(bean.getWidth()), "height", String.valueOf(bean.getHeight()),
                "ratio", bean.getWidthBHeight(), "count", String.valueOf(bean.getCount()),
                "degree", String.valueOf(bean.getDegree()), "ref_mode", bean.getRef_mode(),
                "interfaceType", bean.getInterfaceType(), "alpha", String.valueOf(bean.ismFlagAlphaChannel())};
        Call call;
        if (bean.getImagePath() == null || bean.getImagePath().isEmpty()) {
            call = ApiClient.post("draw", form);
        } else {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (int i = 0; i + 1 < form.length; i += 2) {
                b.addFormDataPart(form[i], form[i + 1] == null ? "" : form[i + 1]);
            }
            File file = new File(bean.getImagePath());
            b.addFormDataPart("image", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
            call = ApiClient.post("draw", b.build());
        }
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) cb.onResult(null, ApiClient.NET_ERROR);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    MediaType type = body == null ? null : body.contentType();
                    if (type != null && "image".equals(type.type())) {
                        cb.onResult(body.bytes(), null);
                    } else {
                        ApiClient.read(r, (ok, data, msg) -> cb.onResult(null, msg));
                    }
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    /** Writes a drawing description for CreationActivity's request. */
    public static void generateText(String request, TextCallback cb) {
        Call call = ApiClient.post("generateText", "token", token(), "request", request);
        mCall = call;
        ApiClient.enqueue(call, (ok, data, msg) -> cb.onResult(ok ? data.optString("text") : null, ok ? null : msg));
    }
}
