/*
 * Runs the login and registration screen, where entry buttons open a single form that showForm
 * lays out for login (formMode 1) or registration (formMode 2). The submit button validates the
 * fields, shows a non-cancelable loading dialog and calls submitRequest(). Login results are
 * handled in onAutoLoginEvent. A successful registration switches the form to login and posts
 * EventRegister, which onRegisterEvent handles by sending the login request. The cached
 * NEED_SMS_VERIFICATION_CODE flag decides whether the account is a phone number, whether the code
 * row shows and how account length is checked, and circleDialog holds whichever loading dialog was
 * shown last.
 */
package com.cynemex.ai33_huihua1.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mylhyl.circledialog.BaseCircleDialog
import com.cynemex.ai33_huihua1.databinding.ActivityLoginDaohang19Binding
import com.cynemex.ai33_huihua1.dialog.DialogTipAiFirst
import com.cynemex.ai33_huihua1.ext.toast
import com.cynemex.ai33_huihua1.net.CacheUtils
import com.cynemex.ai33_huihua1.net.HttpManager
import com.cynemex.ai33_huihua1.net.NetManager
import com.cynemex.ai33_huihua1.net.constants.SysConfigEnum
import com.cynemex.ai33_huihua1.net.event.AutoLoginEvent
import com.cynemex.ai33_huihua1.net.event.EventRegister
import com.zhanglaosan.huihua.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import widget.LoadingDialog
import utils.AppInfoUtil
import utils.KeyboardUtils
import util.ToastUtil
import java.util.regex.Pattern

class LoginActivity : BaseActivity<ActivityLoginDaohang19Binding>() {

    override fun useEventBus(): Boolean {
        return true
    }
    @SuppressLint("SetTextI18n")
    var agreementChecked = false
    /**
     * Returns true if any character of str falls in the bracketed class, which holds ASCII
     * punctuation, a space, full-width punctuation, hyphen, underscore, slash and backslash. For
     * example "abc123" gives false and "abc_123" gives true because of the underscore. Characters
     * the class does not list pass.
     */
    private fun hasSpecialCharacter(str: String): Boolean {
        //创建正则表达式
        val regex = "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？ \"\\-_/\\\\]"
        //编译正则表达式
        val pattern = Pattern.compile(regex)
        // find() succeeds on the first single matching character, so one symbol anywhere is enough
        // to reject the password, and an empty string gives false.
        val matcher = pattern.matcher(str)
        //查找字符串中是否有匹配正则表达式的字符/字符串
        return matcher.find()
    }


    // 1 是登录   2是注册
    var formMode = 0;
    //出现提示对话框
    var circleDialog: BaseCircleDialog? = null;
    /**
     * Stays empty until init() fills it from the SMS config flag, and both the submit button and
     * onRegisterEvent show it when the account is empty.
     */
    var emptyAccountTip: String = ""
    val emptyPasswordTip: String = "密码不能为空"
    /**
     * Handles the EventRegister posted after a successful registration. It checks the event's name
     * and password, but submitRequest() reads the account and password fields, which the poster
     * filled from those same fields.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterEvent(event: EventRegister) {
        // An event whose name is null is ignored entirely, so no dialog is shown and no request is
        // sent.
        if (event.name != null) {
            if (TextUtils.isEmpty(event.name)) {
                ToastUtil.showToast(this, emptyAccountTip, Toast.LENGTH_SHORT)
                return
            }
            if (TextUtils.isEmpty(event.password)) {
                ToastUtil.showToast(this, emptyPasswordTip, Toast.LENGTH_SHORT)
                return
            }
            // After a registration showForm(1, false) has already set formMode to 1, so the text
            // here is the login text.
            var dialogTip = if (formMode == 1) "正在登录..." else "正在注册...";
            // The registration dialog was already dismissed in the submitRequest() callback before
            // the post, so replacing circleDialog here drops only a closed dialog. The post comes
            // from the main thread and this handler uses ThreadMode.MAIN, so EventBus calls it
            // directly and this dialog is up before the 注册成功 toast.
            circleDialog = LoadingDialog.Builder().setWidth(0.5f).setCancelable(false)
                .setCanceledOnTouchOutside(false).setProgressText(dialogTip).setProgressStyle(BaseCircleDialog.PROGRESS_SPINNER)
                .show(supportFragmentManager)
            submitRequest()
        }
    }

    /**
     * For login, submitRequest() leaves the loading dialog open and this handler closes it. On
     * success the activity finishes; on failure event.msg is shown and the form stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAutoLoginEvent(event: AutoLoginEvent?) {
        // circleDialog may be the login dialog, the registration dialog or the code-sending
        // dialog, whichever was shown last.
        if (circleDialog != null) {
            circleDialog!!.dismiss()
        }
        // A null event still closes the dialog but leaves the screen as it is.
        if (event != null) {
            if (!event.isSuccess) {
                showToast(event.msg + "")
            } else {
                finish()
            }
        }
    }

    //登录或注册请求
    private fun submitRequest() {
        //1 登录，否则注册
        if (formMode == 1) {
            // No callback is passed here, so the login dialog stays open until onAutoLoginEvent
            // closes it.
            NetManager.login(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString())
        } else {
            // This reads the same config flag as showForm, so the code field is sent only in
            // the mode where it was shown.
            if (CacheUtils.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                    false
                )
            ) {
                // The SMS variant also sends the code typed into etCode. The callback's UI work is
                // wrapped in runOnUiThread because it touches the dialog, views and toasts.
                HttpManager.registerSms(
                    viewBinding.etAccount.text.toString(),
                    viewBinding.etPassword.text.toString(),
                    viewBinding.etCode.text.toString()
                ) { token, error ->
                    runOnUiThread {
                        // The dialog is closed before either branch, so a failed registration
                        // leaves the form usable with its fields intact.
                        circleDialog?.dismiss()
                        // A null or empty token counts as failure whatever error says. The error
                        // text is shown if it is non-empty, and the generic 注册失败 otherwise.
                        if (TextUtils.isEmpty(token)) {
                            ToastUtil.showToast(
                                this,
                                if (TextUtils.isEmpty(error)) "注册失败" else error,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            // formMode is switched to 1 before the post, so when onRegisterEvent
                            // handles this EventRegister it calls submitRequest() on the login
                            // branch. isClear = false keeps the account and password that the
                            // login then reads.
                            showForm(1, false)
                            EventBus.getDefault().post(EventRegister(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()))
                            ToastUtil.showToast(
                                this, "注册成功", Toast.LENGTH_SHORT
                            )
                        }
                    }

                }
            } else {
                // Same flow as the SMS branch, except that no code is sent, and the success path
                // switches to login and posts the same EventRegister.
                HttpManager.register(
                    viewBinding.etAccount.text.toString(),
                    viewBinding.etPassword.text.toString()
                ) { token, error ->
                    runOnUiThread {
                        circleDialog?.dismiss()
                        if (TextUtils.isEmpty(token)) {
                            ToastUtil.showToast(
                                this,
                                if (TextUtils.isEmpty(error)) "注册失败" else error,
                                Toast.LENGTH_SHORT
                            )
                        } else {
                            showForm(1, false)
                            EventBus.getDefault().post(EventRegister(viewBinding.etAccount.text.toString(), viewBinding.etPassword.text.toString()))
                            ToastUtil.showToast(
                                this, "注册成功", Toast.LENGTH_SHORT
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Moves from the entry layout to the form and lays it out for mode. The entry buttons pass
     * isClear = true, and the registration callbacks pass false so the credentials survive for the
     * login that follows.
     */
    @SuppressLint("SetTextI18n")
    private fun showForm(mode: Int, isClear: Boolean) {
        // Choosing the mode that is already open, with the form visible, returns early so typed
        // fields are not wiped. After a registration formMode is 2, so switching to 1 still goes
        // ahead.
        if (formMode == mode && viewBinding.layoutEntry.visibility == View.GONE) {
            return
        }
        // imgClose2 and onBackPressed undo exactly these three visibility changes.
        viewBinding.layoutEntryButtons.visibility = View.GONE
        viewBinding.layoutEntry.visibility = View.GONE
        viewBinding.layoutForm.visibility = View.VISIBLE

        // Only mode 1 shows the link that init() wires to PasswordHelpActivity.
        viewBinding.tvForgetPassword.visibility = if (mode == 1) View.VISIBLE else View.GONE
        // All four inputs are wiped, including the confirm and code fields that login mode hides.
        if (isClear) {
            viewBinding.etAccount.setText("")
            viewBinding.etPassword.setText("")
            viewBinding.etPasswordConfirm.setText("")
            viewBinding.etCode.setText("")
        }
        // Any value other than 2 is laid out as login here. submitRequest() sends any value other
        // than 1 to registration.
        formMode = mode
        if (formMode == 2) {
            viewBinding.btnSubmit.text = "注册"
            viewBinding.tvFormTitle.text = "注册"
            // The config flag is read again on every call, so the code row follows the cached
            // value at the time the form opens.
            if (CacheUtils.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                    false
                )
            ) {
                viewBinding.layoutCode.visibility = View.VISIBLE
                viewBinding.lineCode.visibility = View.VISIBLE
                viewBinding.tvSendCode.visibility = View.VISIBLE
            } else {
                viewBinding.layoutCode.visibility = View.GONE
                viewBinding.lineCode.visibility = View.GONE
                viewBinding.tvSendCode.visibility = View.GONE
            }

            // The confirm row shows only here, and the submit button checks etPasswordConfirm only
            // while formMode is 2.
            viewBinding.layoutPasswordConfirm.visibility = View.VISIBLE
            viewBinding.linePasswordConfirm.visibility = View.VISIBLE
            viewBinding.layoutAgreement.visibility = View.VISIBLE
        } else {
            // Login hides the code row and send-code link whatever the config says. The agreement
            // row stays visible because both modes require agreementChecked.
            viewBinding.tvSendCode.visibility = View.GONE
            viewBinding.btnSubmit.text = "登录"
            viewBinding.tvFormTitle.text = "登录"
            viewBinding.layoutCode.visibility = View.GONE
            viewBinding.lineCode.visibility = View.GONE

            viewBinding.layoutPasswordConfirm.visibility = View.GONE
            viewBinding.linePasswordConfirm.visibility = View.GONE
            viewBinding.layoutAgreement.visibility = View.VISIBLE
        }
    }

    // 创建一个初始化时间为1分钟，间隔1s的CountDownTimer对象
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left shows as "59 S后重新获取".
            val seconds = millisUntilFinished / 1000
            viewBinding.tvSendCode.text = "$seconds S后重新获取"
            // 设置为灰色不可用
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#666666"))
            // With isClickable false, taps on tvSendCode are ignored for the rest of the
            // countdown, so no second code request can start.
            viewBinding.tvSendCode.isClickable = false
        }
        @SuppressLint("SetTextI18n")
        override fun onFinish() {
            // onFinish restores the text, the colour and the clickability that onTick changed.
            viewBinding.tvSendCode.text = "重新获取验证码"
            viewBinding.tvSendCode.setTextColor(Color.parseColor("#C69DFF"))
            viewBinding.tvSendCode.isClickable = true

        }
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        viewBinding.tvForgetPassword.setOnClickListener {
            val intent = Intent(this@LoginActivity, PasswordHelpActivity::class.java)
            startActivity(intent)
        }
        viewBinding.tvAppName.text = AppInfoUtil.getAppName()
        //是手机号账号登陆
        if (CacheUtils.getConfigBoolean(SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName, false)) {
            // With SMS verification the account is a phone number, so it gets the phone keypad,
            // the phone hint and the matching empty-account message in emptyAccountTip.
            emptyAccountTip = resources.getString(R.string.yhmbnwk3)
            viewBinding.etAccount.hint = getString(R.string.qsrsjh)
            viewBinding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
            viewBinding.tvAccountLabel.text = "手机号"
        } else {
            // In the non-SMS case the account field keeps the hint and input type from the layout.
            emptyAccountTip = resources.getString(R.string.yhmbnwk)

        }
        findViewById<View>(R.id.imgReturn).setOnClickListener { // 登录注册返回按钮
            finish()
        }
        // layoutEntry becomes visible again, so the next showForm call skips its early return and
        // clears the fields, even for the same mode.
        findViewById<View>(R.id.imgClose2).setOnClickListener { // 登录注册返回按钮
            KeyboardUtils.hideSoftInput(this)
            viewBinding.layoutEntry.visibility = View.VISIBLE
            viewBinding.layoutEntryButtons.visibility = View.VISIBLE
            viewBinding.layoutForm.visibility = View.GONE
        }

        // Opening a form from the entry buttons always starts with empty fields.
        viewBinding.tvToRegister.setOnClickListener { //注册按钮
            showForm(2, true)
        }
        viewBinding.tvToLogin.setOnClickListener { // 登录按钮
            showForm(1, true)
        }
        viewBinding.tvUserAgreement.setOnClickListener { //服务协议
            // tvUserAgreement passes 1 and tvPrivacyPolicy passes 2 to HttpPrivacy3Activity.
            HttpPrivacy3Activity.startIntent(this@LoginActivity, 1)
        }
        viewBinding.tvPrivacyPolicy.setOnClickListener { //服务协议
            HttpPrivacy3Activity.startIntent(this@LoginActivity, 2)
        }
        viewBinding.tvSendCode.setOnClickListener {//点击发送获取验证码的请求
            // Only emptiness and length are checked, so any 11 characters pass. For example, 10
            // digits gets the same message as an empty field.
            if(TextUtils.isEmpty(viewBinding.etAccount.text.toString())){
                toast("请输入正确的手机号码")
            }else if(viewBinding.etAccount.text.toString().length != 11){
                toast("请输入正确的手机号码")
            }else{
                //显示“正在发送验证码...”
                circleDialog = LoadingDialog.Builder().setWidth(0.5f).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setProgressText("正在发送验证码...")
                    .setProgressStyle(BaseCircleDialog.PROGRESS_SPINNER).show(supportFragmentManager)
                // Unlike the submit dialog, this one can be cancelled by the user. The callback
                // treats only the exact string "---" as success, and any other tip is shown as the
                // error text.
                HttpManager.sendCode(
                    viewBinding.etAccount.text.toString(),
                    { tip ->
                        circleDialog?.dismiss() //取消掉“正在发送验证码...”对话框
                        if(tip == "---"){ //成功了才算，现在倒计时重新获取验证码
                            // Starting the timer runs onTick, which disables tvSendCode for 60
                            // seconds.
                            countDownTimer.start();
                            toast("验证码已发送")
                        }else{
                            toast(tip) //不成功，直接弹出提示文本框
                        }
                    },
                    this
                )
            }
        }
        viewBinding.tvAgreeTip.setOnClickListener { //勾选协议
            // The tip text and the icon toggle the same flag, so the icon always mirrors
            // agreementChecked.
            agreementChecked = !agreementChecked;
            viewBinding.ivAgreeCheck.setImageResource(if (agreementChecked) R.mipmap.check_c_login else R.mipmap.check_n_login);
        }
        viewBinding.ivAgreeCheck.setOnClickListener {
            // 勾选协议
            agreementChecked = !agreementChecked;
            viewBinding.ivAgreeCheck.setImageResource(if (agreementChecked) R.mipmap.check_c_login else R.mipmap.check_n_login);
        }
        // Checks run in a fixed order, and the first failure shows its message and returns:
        // account empty, account length, password length, password characters, then for
        // registration the code, the confirm length and the match, and finally the agreement.
        viewBinding.btnSubmit.setOnClickListener { // 登录注册按钮
            if (TextUtils.isEmpty(viewBinding.etAccount.text.toString())) {
                ToastUtil.showToast(this, emptyAccountTip, Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            if (CacheUtils.getConfigBoolean(
                    SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                    false
                )
            ) {
                // In SMS mode the account must be exactly 11 characters, so 10 or 12 is rejected.
                if (viewBinding.etAccount.text.toString().length != 11) {
                    ToastUtil.showToast(this, getString(R.string.qsrzqdsjhm), Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            } else {
                // Without SMS the range is 3 to 11 inclusive, so "ab" is rejected and "abc"
                // passes.
                if (viewBinding.etAccount.text.toString().length < 3 || viewBinding.etAccount.text.toString().length > 11) {
                    ToastUtil.showTip(this, "请输入3-11位的用户名")
                    return@setOnClickListener
                }
            }


            // The range is inclusive, so a 5-character password is rejected and 6 or 16 characters
            // pass.
            if (viewBinding.etPassword.text.toString().length < 6 || viewBinding.etPassword.text.toString().length > 16) {
                ToastUtil.showTip(this, "请输入6-16位的密码")
                return@setOnClickListener
            }
            if (hasSpecialCharacter(viewBinding.etPassword.text.toString())) {
                ToastUtil.showTip(this, "密码只能输入字母和数字")
                return@setOnClickListener
            }
            if (formMode == 2) {
                if (CacheUtils.getConfigBoolean(
                        SysConfigEnum.NEED_SMS_VERIFICATION_CODE.keyName,
                        false
                    )
                ) { // 要验证真实性
                    // Only emptiness is checked here, and the server validates the code itself.
                    if (TextUtils.isEmpty(viewBinding.etCode.text.toString())) {
                        ToastUtil.showToast(this, "请输入验证码", Toast.LENGTH_SHORT)
                        return@setOnClickListener
                    }
                }

                // The confirm field is checked for length first, so a mismatch message appears
                // only when both values are 6–16 characters long.
                if (viewBinding.etPasswordConfirm.text.toString().length < 6 || viewBinding.etPasswordConfirm.text.toString().length > 16) {
                    ToastUtil.showTip(this, "请输入6-16位的密码")
                    return@setOnClickListener
                }
                if (viewBinding.etPassword.text.toString() != viewBinding.etPasswordConfirm.text.toString()) {
                    ToastUtil.showToastRes(this, R.string.two_input_inconformity, Toast.LENGTH_SHORT)
                    return@setOnClickListener
                }
            }
            // The agreement is checked last, so field errors show before this dialog. The listener
            // is empty, so closing the dialog does not submit, and the user must tick the
            // agreement and tap submit again.
            if (!agreementChecked) {
                val tipsDialog = DialogTipAiFirst.newInstance(1)
                tipsDialog.setListener {
                }
                tipsDialog.show(supportFragmentManager, "PublicDialog")
                return@setOnClickListener
            }
            var dialogTip = if (formMode == 1) "正在登录..." else "正在注册...";
            // The dialog is not cancelable, so it stays up while the request runs. It is closed in
            // the submitRequest() callbacks or in onAutoLoginEvent.
            circleDialog = LoadingDialog.Builder().setWidth(0.5f).setCancelable(false)
                .setCanceledOnTouchOutside(false).setProgressText(dialogTip).setProgressStyle(BaseCircleDialog.PROGRESS_SPINNER)
                .show(supportFragmentManager)
            submitRequest()


        }

    }

    /**
     * onAutoLoginEvent calls this to show a failed login's message.
     */
    fun showToast(str: String) {
        ToastUtil.showToast(this, str, Toast.LENGTH_SHORT)
    }

    /**
     * When the form is visible, back returns to the entry layout without clearing the fields. Only
     * from the entry layout does back leave the activity.
     */
    override fun onBackPressed() {
        try {
            if (viewBinding.layoutForm.visibility == View.VISIBLE) {
                viewBinding.layoutEntry.visibility = View.VISIBLE
                viewBinding.layoutEntryButtons.visibility = View.VISIBLE
                viewBinding.layoutForm.visibility = View.GONE
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The timer is stopped here because onTick and onFinish write to viewBinding, which must not
     * be touched after the activity is destroyed.
     */
    override fun onDestroy() {
        // Activity销毁时取消倒计时
        countDownTimer.cancel();
        super.onDestroy()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_login_daohang19
}
