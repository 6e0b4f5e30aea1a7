package com.cynemex.ai33_huihua1.net;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The backend's calls over OkHttp. The base URL is the manifest's API_BASE_URL; every answer is
 * {"code":1 ok | 0 refused | -100 login expired,"msg":…,"data":{…}}.
 */
public final class ApiClient {
    public static final String NET_ERROR = "网络错误，请稍后重试";
    public static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    /** ok: code 1; data: never null; msg: the backend's message (or NET_ERROR). */
    public interface JsonCallback {
        void onResult(boolean ok, JSONObject data, String msg);
    }

    public static String url(String name) {
        String base = BaseDto.metadata(NetApplication.app, "API_BASE_URL");
        return (base.endsWith("/") ? base : base + "/") + "api/" + name;
    }

    /** A form POST of the key/value pairs (null values are sent as ""). */
    public static Call post(String name, String... form) {
        FormBody.Builder b = new FormBody.Builder();
        for (int i = 0; i + 1 < form.length; i += 2) {
            b.add(form[i], form[i + 1] == null ? "" : form[i + 1]);
        }
        return post(name, b.build());
    }

    public static Call post(String name, RequestBody body) {
        return CLIENT.newCall(new Request.Builder().url(url(name)).post(body).build());
    }

    /** Reads a JSON answer; a login-expired answer also logs the user out here. */
    public static void read(Response r, JsonCallback cb) throws IOException {
        String text = r.body() == null ? "" : r.body().string();
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            cb.onResult(false, new JSONObject(), NET_ERROR);
            return;
        }
        int code = json.optInt("code");
        if (code == -100) CacheUtils.logout();
        JSONObject data = json.optJSONObject("data");
        cb.onResult(code == 1, data == null ? new JSONObject() : data, json.optString("msg"));
    }

    /** Answers on OkHttp's thread; a cancelled call never answers. */
    public static void enqueue(Call call, JsonCallback cb) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (!c.isCanceled()) cb.onResult(false, new JSONObject(), NET_ERROR);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    read(r, cb);
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
    }

    /** Runs the call on this thread; a cancelled call never answers. */
    public static void execute(Call call, JsonCallback cb) {
        Response r;
        try {
            r = call.execute();
        } catch (IOException e) {
            if (!call.isCanceled()) cb.onResult(false, new JSONObject(), NET_ERROR);
            return;
        }
        try (Response closing = r) {
            read(closing, cb);
        } catch (IOException e) {
            if (!call.isCanceled()) cb.onResult(false, new JSONObject(), NET_ERROR);
        }
    }
}
