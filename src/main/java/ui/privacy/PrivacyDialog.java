/*
 * Shows a non-cancelable consent dialog. Its text embeds the app name and two clickable links that
 * open HttpPrivacy3Activity with 1 for the user agreement and 2 for the privacy policy. onCreate
 * builds the view through initView. Each of the two buttons dismisses the dialog and then calls
 * the ConsentListener set through setConsentListener.
 */
package ui.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cynemex.ai33_huihua1.ui.HttpPrivacy3Activity;
import com.zhanglaosan.huihua.R;

import metadata.AppMetaUtil;

public class PrivacyDialog extends Dialog implements View.OnClickListener {

    public final Context context;

    public PrivacyDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
    }

    /**
     * Returns this so it can be chained after the constructor. It must be set before a button is
     * tapped, because onClick calls the listener without a null check.
     */
    public PrivacyDialog setConsentListener(ConsentListener consentListener) {
        this.consentListener = consentListener;
        return this;
    }

    public ConsentListener consentListener;

    /**
     * Full display width in pixels from the application context's metrics, used to stretch the
     * dialog window edge to edge.
     */
    public static int getScreenWidth(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public final void initView() {
        setContentView(R.layout.dialog_first_protocol);
        // Not cancelable, so back presses and outside taps do not close it, and the user must
        // answer through a button.
        setCancelable(false);

        Window window;
        window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = getScreenWidth(context);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.getPaint().setFakeBoldText(true);
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The app name's length shifts both link ranges below, so appName must stay appended
        // exactly where it is.
        final String appName = AppMetaUtil.getAppName(context);

        ssb.append("欢迎您使用").append(appName).append(
                "我们非常重视您的隐私和个人信息保护，请您充分阅读并理解《用户协议》和《隐私政策》，我们将按照前述政策为您提供更好的服务，点击同意按钮表示您同意以上协议。");
        ClickableSpan agreementLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 用户协议
                HttpPrivacy3Activity.startIntent(getContext(), 1);
            }
        };
        ClickableSpan privacyLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 隐私政策
                HttpPrivacy3Activity.startIntent(getContext(), 2);
            }
        };
        // The span offsets count fixed characters. "欢迎您使用" is 5 characters and the text before
        // 《用户协议》 is 27 more, giving 32. 《用户协议》 (6) plus 和 (1) puts 《隐私政策》 7 later, at 39. With a
        // 4-character app name, the links cover 36–42 and 43–49. Any edit to the sentence means
        // recomputing these offsets.
        final int appNameLen = appName.length();
        final int agreementStart = 32 + appNameLen;
        final int privacyStart = 39 + appNameLen;
        ssb.setSpan(agreementLink, agreementStart, agreementStart + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyLink, privacyStart, privacyStart + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(ssb);
        // Gray covers the whole text. The blue spans after it cover the two link ranges.
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), agreementStart, agreementStart + "《用户协议》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#1A33DE")), privacyStart, privacyStart + "《隐私政策》".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // TextView copies spanned text on setText, so the color spans added after the first
        // setText only show through this second call. It comes after the movement method that
        // makes the links tappable.
        tvContent.setText(ssb);

        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so whatever the listener opens does
        // not have this dialog still on top.
        dismiss();
        int vid = v.getId();
        if (vid == R.id.tvPrimary) {
            consentListener.onConsent();
        } else if (vid == R.id.tvSecondary) {
            consentListener.onReject();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * onConsent answers the tvPrimary button and onReject answers tvSecondary.
     */
    public interface ConsentListener {
        void onConsent();

        void onReject();
    }
}
