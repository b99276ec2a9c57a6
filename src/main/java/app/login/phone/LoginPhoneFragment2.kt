/*
 * Drives a phone-number and SMS-code login screen. Text watchers on the phone and code fields keep
 * three validity flags, and these gate the send-code button and the login button. Tapping the
 * send-code button asks the presenter for an SMS and, on success, starts a 60-second resend
 * countdown. Tapping login passes the phone and code to the presenter. The result either opens the
 * login-info screen or hands a user lookup to a HomeRouteCallback.
 */
package app.login.phone

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.StringUtils
import app.media.ImageLoader
import app.mvp.Presenter
import app.common.sheet.CountDownTimerTask
import app.storage.secure.Toaster
import app.ui.base.BaseMvpFragment
import user.login.contract.LoginPresenterContract
import user.login.contract.LoginView
import app.ui.chat.PhoneLoginBinding as FragmentLoginPhoneBinding
import app.common.text.regex.PhoneValidator
import app.text.log.TextLogUtils
import com.torletor.android.base.base.BaseFragmentActivity
import com.torletor.android.login.R
import com.torletor.android.login.presenter.LoginPresenter
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can replace submitLogin.
 */
open class LoginPhoneFragment2 : BaseMvpFragment<LoginView, LoginPresenterContract, ViewBinding>(), LoginView {

    /**
     * Set by the phone watcher; true only for an 11-character string accepted by
     * PhoneValidator.isMobile.
     */
    var isPhoneValid = false
    var isCodeValid = false
    /**
     * Becomes true once a send request reports success and is never reset here, so a later resend
     * still counts.
     */
    var isCodeSent = false

    /**
     * Casts the base class's generic binding to the concrete type that createBinding inflates.
     */
    private val binding: FragmentLoginPhoneBinding
        get() = mBinding as FragmentLoginPhoneBinding

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding =
        FragmentLoginPhoneBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Decorative header images
        ImageLoader.loadResource(R.drawable.m002, binding.loginPhoneTopCenter)
        ImageLoader.loadResource(R.drawable.m001, binding.loginPhoneTopLeft1)
        ImageLoader.loadResource(R.drawable.m003, binding.loginPhoneTopLeft2)
        ImageLoader.loadResource(R.drawable.m004, binding.loginPhoneTopRight1)
        ImageLoader.loadResource(R.drawable.m005, binding.loginPhoneTopRight2)

        // Countdown button: idle label, colour, resend label and tick unit
        binding.loginPhoneCountdown.normalText = "\u83b7\u53d6\u9a8c\u8bc1\u7801"
        binding.loginPhoneCountdown.text = "\u83b7\u53d6\u9a8c\u8bc1\u7801"
        binding.loginPhoneCountdown.setTextColor(requireAppContext().getColor(R.color.countdown_enabled))
        binding.loginPhoneCountdown.countdownText = "\u91cd\u65b0\u83b7\u53d6(" + StringUtils.format("") + ")"
        binding.loginPhoneCountdown.timeUnit = TimeUnit.SECONDS

        // Request an SMS code for a valid 11-digit phone number
        binding.loginPhoneCountdown.setOnClickListener {
            val phone = binding.loginPhoneEtPhone.text.toString()
            // Input that is not 11 characters long is ignored without a toast; only an
            // 11-character non-mobile number shows the error.
            if (phone.length == 11) {
                if (PhoneValidator.isMobile(phone)) {
                    (presenter as LoginPresenterContract?)?.sendSmsCode(phone) { success ->
                        if (success) {
                            isCodeSent = true
                            // Restart the 60-second resend countdown
                            val countdown = binding.loginPhoneCountdown
                            val unit = TimeUnit.SECONDS
                            // Cancels and clears any timer already running, so a second successful
                            // send restarts the countdown instead of stacking two timers.
                            val runningTimer = countdown.timer
                            if (runningTimer != null) {
                                runningTimer.cancel()
                                countdown.timer = null
                            }
                            countdown.isEnabled = false
                            countdown.setTextColor(requireAppContext().getColor(R.color.countdown_disabled))
                            // 60 s becomes 60000 ms plus a 500 ms margin, so 60500 ms in total.
                            val millisInFuture = unit.toMillis(60L) + 500L
                            // With timeUnit set to SECONDS above, this converts one second to 1000
                            // ms, giving one tick per second.
                            val interval = TimeUnit.MILLISECONDS.convert(1L, countdown.timeUnit)
                            // Falls back to the current label if no countdown text was configured.
                            if (TextUtils.isEmpty(countdown.countdownText)) {
                                countdown.countdownText = countdown.text.toString()
                            }
                            val task = CountDownTimerTask(countdown, millisInFuture, interval, true, millisInFuture, 0L, unit)
                            countdown.timer = task
                            task.start()
                            // Moves focus to the code field so the user can type the received code
                            // straight away.
                            binding.loginPhoneEtCode.requestFocus()
                        }
                    }
                } else {
                    Toaster.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801")
                }
            }
        }

        // Disabled until a valid phone number is entered
        binding.loginPhoneCountdown.isEnabled = false


        binding.loginPhoneBtnLogin.setOnClickListener {
            submitLogin()
        }

        // Validate the phone number as it is typed
        binding.loginPhoneEtPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val phone = s?.toString()?:null
                // Reset on every edit, so a number that was valid and is then changed stops
                // counting as valid.
                isPhoneValid = false
                if (phone != null && phone.length == 11) {
                    if (PhoneValidator.isMobile(phone)) {
                        isPhoneValid = true

                    } else {
                        Toaster.showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801")
                    }
                }

                // The login button needs a valid phone, a code of valid length and a successful
                // send all at once.
                binding.loginPhoneCountdown.isEnabled = isPhoneValid
                binding.loginPhoneBtnLogin.isEnabled = isPhoneValid && isCodeValid  && isCodeSent
            }
        })

        // Validate the SMS code as it is typed
        binding.loginPhoneEtCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val code = s?.toString()?:null

                // Only the length is checked here. For example, "1234" and "123456" pass, but
                // "12345" does not.
                isCodeValid = false
                if (code?.length == 4 || code?.length == 6) { // codes are 4 or 6 digits long
                    isCodeValid = true
                }
                // Recomputed whenever the code changes, so that deleting a digit disables login
                // again.
                binding.loginPhoneBtnLogin.isEnabled = isPhoneValid && isCodeValid&& isCodeSent

            }
        })
    }

    /**
     * Supplies the presenter that the send-code, login and user-lookup calls use through the
     * contract interface.
     */
    override fun createPresenter(): LoginPresenterContract = LoginPresenter()

    /**
     * Reads both fields at the moment of the call and passes empty strings for the last two
     * loginOauth arguments.
     */
    open fun submitLogin() {
        val phone = binding.loginPhoneEtPhone.text.toString()
        val code = binding.loginPhoneEtCode.text.toString()

        (presenter as LoginPresenterContract?)?.loginOauth(phone, code, "", "") { success ->
            if (success) {
                // On success, opens LoginInfoFragment by its class and class name through the base
                // fragment activity's companion.
                TextLogUtils.launchActivity(LoginInfoFragment::class.java,LoginInfoFragment::class.java.name,BaseFragmentActivity.Companion,requireAppContext())
            } else {
                (presenter as LoginPresenterContract?)?.fetchCurrentUser(HomeRouteCallback(this))
            }
        }

    }
}
