/*
 * Verifies a one-time code sent to the mobile number passed in the launching intent, then sends
 * the signed-in user to a home screen. setupViews binds the layout, observes the view model's
 * login result with handleLoginResult, starts the SMS Retriever and a one-minute resend countdown,
 * and mirrors the code field into six digit boxes. Text typed or filled from an SMS fills that
 * field, and reaching six characters clicks verify, which calls verifyMobileOtp. Its result, and
 * the result of an account picked from the selection sheet, both return through the same LiveData
 * into handleLoginResult.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.gartelor.ahasolar.ui.ecofymodule.activity.MainMelveVexActivity
import com.gartelor.ahasolar.ui.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.suryatechsolar.app.R
import activity.BaseActivity
import app.bottomsheet.SelectUserAccountBottomSheet
import app.databinding.ActivityOtpBinding
import app.model2.FilterOption
import app.model3.LoginResponse
import app.util.AppHelper
import app.viewmodel.LoginViewModel
import io.paperdb.Paper
import listener.DialogCallback
import listener.OtpListener
import extensions.getCharSequenceText
import extensions.getTextValue
import extensions.startActivityWithIntent
import app.util.ToastHelper

/**
 * Implements OtpListener so the SMS receiver can push an extracted code into onOtpReceived.
 */
class OtpActivity : BaseActivity(), OtpListener {

    /**
     * Assigned in setupViews, so any access before onCreate reaches setupViews throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinder: ActivityOtpBinding
    lateinit var loginViewModel: LoginViewModel
    /**
     * Assigned only after the retriever task succeeds, so it can stay uninitialized for the whole
     * lifetime of the screen.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
    /**
     * Stays empty when the intent has no "mobile" extra, and that empty value is still shown and
     * sent to the view model.
     */
    private var mobileNumber: String = ""
    /**
     * Starts at -1 and is passed to every account sheet; after a pick it holds the chosen
     * account's id rather than a list position.
     */
    private var selectedIndex: Int = -1

    /**
     * One listener is shared by the verify button, the resend label and the change label, and it
     * dispatches on view id.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btnVerifyOtp -> {
                // A request goes out only when validateOtp passes; otherwise a toast is shown and
                // nothing is sent.
                if (validateOtp()) {
                    loginViewModel.verifyMobileOtp(mobileNumber, mBinder.edtOtp.getTextValue())
                }
            }
            R.id.txtChange -> {
                // Closes this screen and returns to whichever activity launched it.
                finish()
            }
            R.id.txtResendOtp -> {
                // Resend only acts once the countdown has replaced the label with the resend
                // string; a tap while it reads "00:42" is ignored. Clearing the field first resets
                // all six boxes through the text watcher.
                if (mBinder.txtResendOtp.getCharSequenceText() == resources.getText(R.string.str_resend_otp)) {
                    mBinder.edtOtp.setText("")
                    loginViewModel.loginWithMobileOtp(mobileNumber)
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupViews, which shows mobileNumber in txtMobileNumber.
        readMobileFromIntent()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that startSmsRetriever registered on the application context.
        unregisterSmsReceiver()
    }

    /**
     * A retriever timeout changes nothing here; the user can still type the code or resend it
     * after the countdown.
     */
    override fun onOtpTimeout() {

    }

    private fun readMobileFromIntent() {
        if (intent != null) {
            mobileNumber = intent.getStringExtra("mobile") ?: ""
        }
    }

    private var isLoading = false

    /**
     * The length picks how many leading boxes get the filled background and a character, and the
     * rest get blank text and the default background. For example, "482" fills boxes 1–3 with 4, 8
     * and 2 and blanks boxes 4–6. Lengths above six match no branch and leave the boxes as they
     * were.
     */
    private fun showOtpDigits(length: Int, otp: String) {
        when (length) {
            0 -> {
                mBinder.otpDigit1.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText("")
                mBinder.otpDigit2.setText("")
                mBinder.otpDigit3.setText("")
                mBinder.otpDigit4.setText("")
                mBinder.otpDigit5.setText("")
                mBinder.otpDigit6.setText("")
            }
            1 -> {
                // The split into one-character strings is safe to index up to length−1 because the
                // watcher always passes the string's own length.
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText("")
                mBinder.otpDigit3.setText("")
                mBinder.otpDigit4.setText("")
                mBinder.otpDigit5.setText("")
                mBinder.otpDigit6.setText("")
            }
            2 -> {
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText(ar[1])
                mBinder.otpDigit3.setText("")
                mBinder.otpDigit4.setText("")
                mBinder.otpDigit5.setText("")
                mBinder.otpDigit6.setText("")
            }
            3 -> {
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText(ar[1])
                mBinder.otpDigit3.setText(ar[2])
                mBinder.otpDigit4.setText("")
                mBinder.otpDigit5.setText("")
                mBinder.otpDigit6.setText("")
            }
            4 -> {
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText(ar[1])
                mBinder.otpDigit3.setText(ar[2])
                mBinder.otpDigit4.setText(ar[3])
                mBinder.otpDigit5.setText("")
                mBinder.otpDigit6.setText("")
            }
            5 -> {
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText(ar[1])
                mBinder.otpDigit3.setText(ar[2])
                mBinder.otpDigit4.setText(ar[3])
                mBinder.otpDigit5.setText(ar[4])
                mBinder.otpDigit6.setText("")
            }
            6 -> {
                val ar = otp.toCharArray().map { it.toString() }.toTypedArray()
                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit1.setText(ar[0])
                mBinder.otpDigit2.setText(ar[1])
                mBinder.otpDigit3.setText(ar[2])
                mBinder.otpDigit4.setText(ar[3])
                mBinder.otpDigit5.setText(ar[4])
                mBinder.otpDigit6.setText(ar[5])
                // performClick goes through clickListener, so validation and verifyMobileOtp run
                // as soon as six characters arrive, whether typed or from an SMS.
                mBinder.btnVerifyOtp.performClick()
            }
            else -> {}
        }
    }

    /**
     * An empty field gives error_otp and fewer than six characters gives error_valid_otp, with a
     * single toast either way. Six or more characters of any kind pass.
     */
    private fun validateOtp(): Boolean {
        var isValid = true
        val errorMessage = if (mBinder.edtOtp.getTextValue().isEmpty()) {
            isValid = false
            resources.getString(R.string.error_otp)
        } else if (mBinder.edtOtp.getTextValue().length < 6) {
            isValid = false
            resources.getString(R.string.error_valid_otp)
        } else {
            ""
        }
        if (!isValid) {
            ToastHelper.show(this, errorMessage)
        }
        return isValid
    }

    /**
     * The sheet receives the list, a hint title, the previous selection and a callback. Picking id
     * 17 calls loginWithAccountId("17"), and that result comes back into handleLoginResult.
     */
    private fun showAccountDialog(accountList: ArrayList<FilterOption>?) {
        val bottomSheet = SelectUserAccountBottomSheet()
        val selectedAccount = getString(R.string.hint_select_account)
        val dialog = bottomSheet.newInstance(
            this,
            accountList,
            selectedAccount,
            selectedIndex,
            object : DialogCallback {
                override fun onResult(bundle: Bundle) {}

                override fun onSelected(position: Int, id: Int, account: String?) {
                    selectedIndex = id
                    loginViewModel.loginWithAccountId(id.toString())
                }
            }
        )
        // Not cancelable, so a back press or an outside tap cannot dismiss it without a choice.
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, "dialog")
    }

    /**
     * Checks run in order: a null result is ignored, the account-selection flag wins over a token,
     * and a response with an empty token and no selection flag does nothing.
     */
    private fun handleLoginResult(data: LoginResponse?) {
        // Reset for every result, including null.
        isLoading = false

        when {
            data == null -> return
            data.isUserSelection -> {
                // User has multiple accounts; show selection dialog
                showAccountDialog(data.userSelectionList)
            }
            data.token.isNotEmpty() -> {
                // Store login info
                Paper.book().write("is_login_with_email", false)
                // Stores a mobile login and blanks the email and password keys, so later reads of
                // this book see a mobile-based login.
                Paper.book().write("login_mobile_number", mobileNumber)
                Paper.book().write("login_email", "")
                Paper.book().write("login_password", "")

                val helper = AppHelper
                // Sign-up data is cleared before any navigation branch runs.
                helper.clearSignUpData()

                // Decide destination activity
                val nextActivity: Class<*>
                val intent = Intent()

                // Branches that exit this when without returning assign nextActivity and fall
                // through to the single launch below, which uses the local intent.
                when {
                    (data.isMelveVexUser) -> {

                        // Closes this activity and the ones beneath it in the task before the
                        // MelveVex main screen is launched.
                        finishAffinity()
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        nextActivity = MainMelveVexActivity::class.java
                    }
                    // This branch launches with this activity's own intent and flags and then
                    // returns, so it skips both finishAffinity and the shared launch below.
                    helper.isSessionValid(loginData) -> {
                        nextActivity = VaranasiSolarActivity::class.java
                        startActivityWithIntent(
                                nextActivity,
                                true,
                                this.intent,
                                this.intent.flags
                        )
                        return
                    }
                    else -> {
                        // Users who are neither MelveVex users nor hold a valid session are routed by
                        // isInstallerRewamp to either the professional or the basic main screen.
                        val isInstallerRewamp = data.isInstallerRewamp
                        // Called for both remaining branches before the launch, so the screens in
                        // this task are closed.
                        finishAffinity()
                        if (isInstallerRewamp) {
                            // Installer rewamp user
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            nextActivity = MainProfessionalUserActivity::class.java
                        } else {
                            // NonInstaller rewamp user
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            nextActivity = MainBasicUserActivity::class.java
                        }
                    }
                }

                // Launch the destination activity
                startActivityWithIntent(
                        nextActivity,
                        true,
                        intent,
                        intent.flags
                )
            }
        }
    }


    /**
     * The binding must be created before any mBinder access, and the observer is attached before
     * any listener can send a request.
     */
    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_otp)
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Set up before any view model request is made from this screen.
        loginViewModel.initLoginRepository(this)
        loginViewModel.loginResultLiveData.observe(this) { handleLoginResult(it) }
        mBinder.txtMobileNumber.text = mobileNumber

        startSmsRetriever()
        mBinder.btnVerifyOtp.setOnClickListener(clickListener)
        mBinder.txtResendOtp.setOnClickListener(clickListener)
        mBinder.txtChange.setOnClickListener(clickListener)
        // On every change the field is mirrored into the six boxes.
        mBinder.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null && charSequence.isNotEmpty()) {
                    showOtpDigits(charSequence.toString().length, charSequence.toString())
                } else {
                    showOtpDigits(0, "")
                }
                // The keyboard hides only at exactly six characters, which is the same point where
                // showOtpDigits clicks verify.
                if (charSequence != null && charSequence.isNotEmpty() && charSequence.toString().length == 6) {
                    AppHelper.hideKeyboard(this@OtpActivity)
                }
            }

            override fun afterTextChanged(editable: Editable?) {


            }
        })
        mBinder.edtOtp.customSelectionActionModeCallback = OtpActionModeCallback()
        startResendTimer()
    }

    private fun startResendTimer() {
        // Runs for 60 000 ms and ticks every 1 000 ms. With 59 000 ms left, minutes are 0 and are
        // padded to "00", and seconds are 59, so the label reads "00:59".
        object : CountDownTimer(1 * 60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var min: String = (((millisUntilFinished / 1000) / 60).toString())
                var sec: String = (((millisUntilFinished / 1000) % 60).toString())
                if (min.length == 1) {
                    min = "0$min"
                }
                if (sec.length == 1) {
                    sec = "0$sec"
                }
                // The label becomes the resend string only on a tick that computes 00:00, because
                // onFinish does nothing. The resend click handler compares the label against that
                // exact string.
                mBinder.txtResendOtp.text = if (min == "00" && sec == "00") resources.getText(R.string.str_resend_otp) else "$min:$sec"
            }

            override fun onFinish() {}
        }.start()
    }

    /**
     * Asks Play services to listen for one matching SMS. The receiver is created and registered
     * only on success, with SEND_PERMISSION so that only senders holding that permission can
     * deliver to it. A failure is only logged, and the code can still be typed by hand.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { unused ->
            Log.e("startSMS", "Successfully started retriever, expect broadcast intent")
            smsBroadcastReceiver = SmsBroadcastReceiver()
            smsBroadcastReceiver.setOtpListener(this)
            val smsFilter = IntentFilter()
            smsFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Registered on the application context, so the receiver outlives this activity unless
            // onDestroy unregisters it.
            application.registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        task.addOnFailureListener {
            Log.e("Failed", "Failed to start retriever, inspect Exception for more details")
        }
    }

    private fun unregisterSmsReceiver() {
        try {
            // Guarded because the success listener may never have fired. The catch covers a
            // receiver that is not registered.
            if (::smsBroadcastReceiver.isInitialized) {
                application.unregisterReceiver(smsBroadcastReceiver)
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Setting the text fires the watcher, which fills the boxes and clicks verify once six
     * characters are present.
     */
    override fun onOtpReceived(otp: String) {
        mBinder.edtOtp.setText(otp)
    }
}
