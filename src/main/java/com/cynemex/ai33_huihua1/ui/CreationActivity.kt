/*
 * Collects up to 200 characters of text and a chosen language, then turns them into a single
 * request string and opens CreationResultActivity with it. Generation goes through a fixed chain
 * of checks: agreement accepted, no run already going, non-empty input, login, then the
 * getAiUseCount and ensureUsePay helpers, and optionally a text audit. The isGenerating flag
 * blocks repeat taps and makes back navigation ask for confirmation. The destroyed flag and
 * onDestroy stop audit callbacks and in-flight calls once the screen is torn down. Event bus
 * messages can close the screen from elsewhere.
 */
package com.cynemex.ai33_huihua1.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.cynemex.ai33_huihua1.databinding.ActivityCreationBinding
import com.cynemex.ai33_huihua1.dialog.DialogTipAi2
import com.cynemex.ai33_huihua1.dialog.PublicDialog
import com.cynemex.ai33_huihua1.entity.EventRefresh
import com.cynemex.ai33_huihua1.entity.IDialogCallBack
import com.cynemex.ai33_huihua1.entity.RefreshEventbus5
import com.cynemex.ai33_huihua1.ext.ensureUsePay
import com.cynemex.ai33_huihua1.ext.getAiUseCount
import com.cynemex.ai33_huihua1.net.AppExecutors
import com.cynemex.ai33_huihua1.net.CacheUtils
import com.cynemex.ai33_huihua1.net.ai.AiInterface
import com.cynemex.ai33_huihua1.net.constants.SysConfigEnum
import com.zhanglaosan.huihua.R
import auth.login.AuthManager
import utils.AgreementChecker
import utils.AppInfoUtil
import utils.KeyboardUtils
import utils.StatusBarUtils
import okhttp3.Call
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreationActivity : BaseActivity<ActivityCreationBinding>() {

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Set true only inside the ensureUsePay block and cleared on every outcome path. While it is
     * true, generate taps are ignored and back asks before leaving.
     */
    var isGenerating = false
    /**
     * Holds the text of whichever language tab was tapped last; until a tab is tapped it keeps
     * this initial value.
     */
    private var language = "中文"
    private var data = ""
    /**
     * Rebuilt on each accepted generate tap. The audit callback reads this property when it runs,
     * not a copy taken at tap time.
     */
    var sendData = ""
    /**
     * Cancelled and cleared in onDestroy.
     */
    var mCall: Call? = null;
    /**
     * Checked by the audit callback on the UI thread so a result arriving after teardown does not
     * touch views or start activities.
     */
    var destroyed = false
    var authManager: AuthManager? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_creation
    }

    override fun useAdControl(): Boolean {
        return true
    }

    /**
     * Caps input at 200 characters. Pasting 250 characters deletes 200..250, and the delete fires
     * afterTextChanged again; that second pass sees length 200, deletes nothing and shows
     * "200/200".
     */
    var watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable) {
            if (editable.length > 200) {
                editable.delete(200, editable.length)
            }
            val str = editable.length.toString() + "/200"
            val stringSpan = SpannableString(str)
            stringSpan.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                ("" + editable.length).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewBinding.tvCount.setText(stringSpan)
        }
    }

    override fun init() {
        // Keeps the keyboard hidden when the screen opens and resizes the layout when it appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        StatusBarUtils.setStatusBar(this)
        viewBinding.etInput.addTextChangedListener(watcher)
        viewBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        viewBinding.ivClear.setOnClickListener {
            viewBinding.etInput.setText("")
        }
        // The two language tabs mirror each other: the tapped tab takes the selected background
        // and white text, and the other is reset.
        viewBinding.tvLanguageOne.setOnClickListener {
            language = viewBinding.tvLanguageOne.getText().toString()
            viewBinding.tvLanguageOne.setBackgroundResource(R.drawable.selected_027bfc_btn6dp)
            viewBinding.tvLanguageTwo.setBackgroundResource(R.drawable.oval_item_creation_select)
            viewBinding.tvLanguageOne.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvLanguageTwo.setTextColor(Color.parseColor("#7F838E"))
        }
        viewBinding.tvLanguageTwo.setOnClickListener {
            language = viewBinding.tvLanguageTwo.getText().toString()
            viewBinding.tvLanguageTwo.setBackgroundResource(R.drawable.selected_027bfc_btn6dp)
            viewBinding.tvLanguageOne.setBackgroundResource(R.drawable.oval_item_creation_select)
            viewBinding.tvLanguageTwo.setTextColor(Color.parseColor("#ffffff"))
            viewBinding.tvLanguageOne.setTextColor(Color.parseColor("#7F838E"))
        }
        viewBinding.btnHistory.setOnClickListener {
            // An empty stored user name is treated as logged out. One-key login is used when
            // available, with a single AuthManager created lazily and reused; otherwise
            // LoginActivity opens.
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                if(AppInfoUtil.isOneKeyLoginAvailable()) {
                    if(authManager==null) {
                        authManager = AuthManager()
                    }
                    authManager!!.startAuth(this@CreationActivity)
                }else{
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            } else {
                startActivity(Intent(this, HistoryDetailsActivity::class.java))
            }
        }
        viewBinding.tvGenerate.setOnClickListener {
            // Guards run in order: agreement, then re-entry, then keyboard hide, then the
            // empty-input toast.
            if(!AgreementChecker.isAgreed()) return@setOnClickListener
            if (isGenerating) return@setOnClickListener
            KeyboardUtils.hideSoftInput(this)
            if (TextUtils.isEmpty("" + viewBinding.etInput.getText())) {
                ToastUtils.showShort("请输入关键词")
            } else {
                sendData = "文本内容是：" + viewBinding.etInput.getText() + "，文本语言是：" + language

                // When logged out, the dialog only starts login. Generation does not resume
                // afterwards, so the user must tap again.
                if (!CacheUtils.isLogin()) {
                    val fragment = PublicDialog.newInstance(7)
                    fragment.setCallBack(object : IDialogCallBack {
                        override fun ok(txt: String?) {
                            if(AppInfoUtil.isOneKeyLoginAvailable()) {
                                if(authManager==null) {
                                    authManager = AuthManager()
                                }
                                authManager!!.startAuth(this@CreationActivity)
                            }else {
                                startActivity(
                                    Intent(
                                        this@CreationActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                    })
                    fragment.show(supportFragmentManager, "PublicDialog")
                } else {
                    // The generation block is the innermost lambda passed through getAiUseCount
                    // and ensureUsePay, so it runs only when those helpers invoke it.
                    getAiUseCount {
                        ensureUsePay {
                            isGenerating = true
                            viewBinding.tvGenerate.text = "正在检测敏感词..."
                            // A missing config entry defaults to false, which skips the audit and
                            // goes straight to the result screen.
                            if (CacheUtils.getConfigBoolean(
                                    SysConfigEnum.AITOOL_ENABLE_TEXTCENSOR.getKeyName(), false
                                )
                            ) {
                                val data1 = "" + viewBinding.etInput.getText()
                                // A result of -1 means the text did not pass the content audit
                                AiInterface.auditTextInBackground(data1) { flag ->
                                    AppExecutors.runOnUi(Runnable {
                                        if (destroyed) {
                                            return@Runnable
                                        }
                                        // On a failed audit, isGenerating stays true until the tip
                                        // dialog's callback runs, so back still asks for
                                        // confirmation while the tip is up.
                                        if (flag == -1) {
                                            val dialogFragment = DialogTipAi2.newInstance()
                                            dialogFragment.setCallBack {
                                                isGenerating = false
                                                viewBinding.tvGenerate.text = "生成描述词"
                                            }
                                            // The screen may be in the background by now; the tip then shows on return.
                                            supportFragmentManager.beginTransaction().add(dialogFragment, "DialogTipAi2").commitAllowingStateLoss()
                                        } else {
                                            // Any flag other than -1 counts as passing. The button
                                            // is reset before navigating, so the screen is usable
                                            // again on return.
                                            isGenerating = false
                                            viewBinding.tvGenerate.text = "生成描述词"
                                            CreationResultActivity.startActivity(this, sendData)
                                        }
                                    })

                                }
                            } else {
                                // Without the audit, the flag is set true and immediately cleared
                                // here, so no generating state persists.
                                isGenerating = false

                                viewBinding.tvGenerate.text = "生成描述词"
                                CreationResultActivity.startActivity(this, sendData)
                            }
                        }

                    }

                }
            }
        }

        // The banner loads after all listeners are wired.
        adControl.loadBannerAd(viewBinding.adContainer, this)
    }


    /**
     * Closes the screen only for the EVENTREFRESH1 path; other paths and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(refresh: EventRefresh?) {
        if (refresh != null) {
            if (refresh.path == EventRefresh.EVENTREFRESH1) {
                finish()
            }
        }
    }

    /**
     * During generation, back shows a confirmation dialog whose ok finishes the screen; otherwise
     * default back handling applies.
     */
    override fun onBackPressed() {
        if (isGenerating) {
            val fragment = PublicDialog.newInstance(6)
            fragment.setCallBack(object : IDialogCallBack {
                override fun ok(txt: String?) {
                    finish()
                }
            })
            fragment.show(supportFragmentManager, "PublicDialog")
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Set before anything else so audit results posted during teardown bail out.
        destroyed = true
        super.onDestroy()
        if (mCall != null) {
            mCall?.cancel()
            mCall = null
        }
        // AiInterface.mCall is shared through the AiInterface object, so this cancels whichever
        // request it holds at teardown and clears it so it is not cancelled twice.
        if (AiInterface.mCall != null) {
            AiInterface.mCall!!.cancel()
            AiInterface.mCall = null
        }
    }

    /**
     * Any non-null RefreshEventbus5 finishes the screen, whatever it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseEvent(eventbus: RefreshEventbus5?) {
        if (eventbus != null) {
            finish()
        }
    }

}
