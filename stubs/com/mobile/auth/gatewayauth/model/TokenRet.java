package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): the result JSON of a
// token request, {"code": "...", "msg": "...", "token": "..."}.
public class TokenRet {
    public String code;
    public String msg;
    public String token;

    /** Null when the text is not a JSON object. */
    public static TokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.code = o.optString("code");
            ret.msg = o.optString("msg");
            ret.token = o.optString("token");
            return ret;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
