/*
 * Records the login page's look as plain data that tests read back, and nothing here lays out a
 * page from it. create() copies the Builder's map into an unmodifiable one, so a created config
 * stays unchanged when the Builder is called later.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the carrier one-tap sign-in SDK (com.mobile.auth.gatewayauth): the login page's look.
// The Builder keeps each value under the setter's name without "set" (e.g. "privacyState"; a
// two-value setter keeps a List), and create() returns the config holding them.
public class AuthUIConfig {
    public final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static class Builder {
        public final Map<String, Object> values = new LinkedHashMap<>();

        Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }

        public Builder setPrivacyBefore(String value) {
            return put("privacyBefore", value);
        }

        public Builder setAppPrivacyOne(String first, String second) {
            return put("appPrivacyOne", Arrays.asList(first, second));
        }

        public Builder setAppPrivacyTwo(String first, String second) {
            return put("appPrivacyTwo", Arrays.asList(first, second));
        }

        public Builder setAppPrivacyColor(int first, int second) {
            return put("appPrivacyColor", Arrays.asList(first, second));
        }

        public Builder setPrivacyOneColor(int value) {
            return put("privacyOneColor", value);
        }

        public Builder setPrivacyTwoColor(int value) {
            return put("privacyTwoColor", value);
        }

        public Builder setPrivacyOperatorColor(int value) {
            return put("privacyOperatorColor", value);
        }

        public Builder setNumberTextSpace(float value) {
            return put("numberTextSpace", value);
        }

        public Builder setVendorPrivacyPrefix(String value) {
            return put("vendorPrivacyPrefix", value);
        }

        public Builder setVendorPrivacySuffix(String value) {
            return put("vendorPrivacySuffix", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("switchAccHidden", value);
        }

        public Builder setLogBtnToastHidden(boolean value) {
            return put("logBtnToastHidden", value);
        }

        public Builder privacyAlertProtocolLineSpaceDp(int value) {
            return put("privacyAlertProtocolLineSpaceDp", value);
        }

        public Builder setNavColor(int value) {
            return put("navColor", value);
        }

        public Builder setStatusBarColor(int value) {
            return put("statusBarColor", value);
        }

        public Builder setWebViewStatusBarColor(int value) {
            return put("webViewStatusBarColor", value);
        }

        public Builder setWebNavColor(int value) {
            return put("webNavColor", value);
        }

        public Builder setWebHiddeProgress(boolean value) {
            return put("webHiddeProgress", value);
        }

        public Builder setPrivacyAlertTitleTypeface(Typeface value) {
            return put("privacyAlertTitleTypeface", value);
        }

        public Builder setPrivacyAlertBtnTypeface(Typeface value) {
            return put("privacyAlertBtnTypeface", value);
        }

        public Builder setPrivacyAlertOneColor(int value) {
            return put("privacyAlertOneColor", value);
        }

        public Builder setPrivacyAlertTwoColor(int value) {
            return put("privacyAlertTwoColor", value);
        }

        public Builder setPrivacyAlertThreeColor(int value) {
            return put("privacyAlertThreeColor", value);
        }

        public Builder setPrivacyAlertOperatorColor(int value) {
            return put("privacyAlertOperatorColor", value);
        }

        public Builder setNavTypeface(Typeface value) {
            return put("navTypeface", value);
        }

        public Builder setSloganTypeface(Typeface value) {
            return put("sloganTypeface", value);
        }

        public Builder setLogBtnTypeface(Typeface value) {
            return put("logBtnTypeface", value);
        }

        public Builder setSwitchTypeface(Typeface value) {
            return put("switchTypeface", value);
        }

        public Builder setProtocolTypeface(Typeface value) {
            return put("protocolTypeface", value);
        }

        public Builder setNumberTypeface(Typeface value) {
            return put("numberTypeface", value);
        }

        public Builder setPrivacyAlertContentTypeface(Typeface value) {
            return put("privacyAlertContentTypeface", value);
        }

        public Builder setProtocolNameTypeface(Typeface value) {
            return put("protocolNameTypeface", value);
        }

        public Builder protocolNameUseUnderLine(boolean value) {
            return put("protocolNameUseUnderLine", value);
        }

        public Builder privacyAlertProtocolNameUseUnderLine(boolean value) {
            return put("privacyAlertProtocolNameUseUnderLine", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("privacyState", value);
        }

        public Builder setLightColor(boolean value) {
            return put("lightColor", value);
        }

        public Builder setBottomNavColor(int value) {
            return put("bottomNavColor", value);
        }

        public Builder setWebNavTextSizeDp(int value) {
            return put("webNavTextSizeDp", value);
        }

        public Builder setAuthPageActIn(String first, String second) {
            return put("authPageActIn", Arrays.asList(first, second));
        }

        public Builder setAuthPageActOut(String first, String second) {
            return put("authPageActOut", Arrays.asList(first, second));
        }

        public Builder setProtocolShakePath(String value) {
            return put("protocolShakePath", value);
        }

        public Builder setCheckBoxShakePath(String value) {
            return put("checkBoxShakePath", value);
        }

        public Builder setLogoImgPath(String value) {
            return put("logoImgPath", value);
        }

        public Builder setScreenOrientation(int value) {
            return put("screenOrientation", value);
        }

        public Builder setLogBtnBackgroundDrawable(Drawable value) {
            return put("logBtnBackgroundDrawable", value);
        }

        public Builder setPrivacyAlertBtnBackgroundImgDrawable(Drawable value) {
            return put("privacyAlertBtnBackgroundImgDrawable", value);
        }

        public Builder setPrivacyAlertIsNeedShow(boolean value) {
            return put("privacyAlertIsNeedShow", value);
        }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) {
            return put("privacyAlertIsNeedAutoLogin", value);
        }

        public Builder setPrivacyAlertBackgroundColor(int value) {
            return put("privacyAlertBackgroundColor", value);
        }

        public Builder setPrivacyAlertMaskAlpha(float value) {
            return put("privacyAlertMaskAlpha", value);
        }

        public Builder setPrivacyAlertAlignment(int value) {
            return put("privacyAlertAlignment", value);
        }

        public Builder setPrivacyAlertWidth(int value) {
            return put("privacyAlertWidth", value);
        }

        public Builder setPrivacyAlertTitleBackgroundColor(int value) {
            return put("privacyAlertTitleBackgroundColor", value);
        }

        public Builder setPrivacyAlertHeight(int value) {
            return put("privacyAlertHeight", value);
        }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) {
            return put("privacyAlertCornerRadiusArray", value);
        }

        public Builder setPrivacyAlertTitleTextSize(int value) {
            return put("privacyAlertTitleTextSize", value);
        }

        public Builder setPrivacyAlertTitleColor(int value) {
            return put("privacyAlertTitleColor", value);
        }

        public Builder setPrivacyAlertContentTextSize(int value) {
            return put("privacyAlertContentTextSize", value);
        }

        public Builder setPrivacyAlertContentColor(int value) {
            return put("privacyAlertContentColor", value);
        }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) {
            return put("privacyAlertContentHorizontalMargin", value);
        }

        public Builder setPrivacyAlertContentVerticalMargin(int value) {
            return put("privacyAlertContentVerticalMargin", value);
        }

        public Builder setPrivacyAlertBtnTextColor(int value) {
            return put("privacyAlertBtnTextColor", value);
        }

        public Builder setPrivacyAlertBtnTextColorPath(String value) {
            return put("privacyAlertBtnTextColorPath", value);
        }

        public Builder setPrivacyAlertEntryAnimation(String value) {
            return put("privacyAlertEntryAnimation", value);
        }

        public Builder setPrivacyAlertExitAnimation(String value) {
            return put("privacyAlertExitAnimation", value);
        }
    }
}
