/*
 * Runs the one-time-code check that confirms an account deletion. onCreate reads the chosen reason
 * id from the intent, builds the views, starts a 60-second resend countdown and starts the SMS
 * Retriever. A code from the SMS receiver or from typing lands in edtOtp, whose TextWatcher
 * mirrors it into six digit boxes and taps verify by itself once six characters are present.
 * Verify sends the reason id and code to LoginViewModel.deleteCommentWithOtp, and a true result
 * closes the listed screens and starts the login flow. The receiver is registered on the
 * application context only if the retriever starts, and is unregistered in onDestroy.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import com.gartelor.ahasolar.ui.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.suryatechsolar.app.R
import app.databinding.ActivityDeleteAccountUsingOtpBinding
import app.util.ViewUtils
import listener.OtpListener
import app.util.ToastHelper
import app.util.AppHelper
import app.viewmodel.LoginViewModel

class DeleteAccountOtpVerifyActivity : BaseActivity(), OtpListener{

    /**
     * Reason id sent unchanged to deleteCommentWithOtp; it stays empty when the launching intent
     * carries no "selectReasonId" extra.
     */
    private var selectReasonId = ""
    /**
     * Becomes true only when the countdown reaches zero, at the same moment the label switches to
     * the resend text.
     */
    private var resendEnabled: Boolean = false
    lateinit var mBinder: ActivityDeleteAccountUsingOtpBinding
    lateinit var loginViewModel: LoginViewModel
    /**
     * Assigned only inside the retriever's success listener, so it can still be uninitialized at
     * destroy time; unregisterSmsReceiver checks this before unregistering.
     */
    lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readSelectReason()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSmsReceiver()
    }

    private fun readSelectReason() {
        if (intent != null) {
            val intent = intent
            // A missing extra gives null, which is replaced with an empty string so the field is
            // never null.
            selectReasonId = intent.getStringExtra("selectReasonId") ?: ""
        }
    }

    private fun finishAfterDelete() {
        // Other screens are closed by name through AppHelper before the login flow starts and this
        // activity finishes, so Back cannot return to a deleted account.
        AppHelper.finishActivity("UserProfileActivity")
        AppHelper.finishActivity("MainProfessionalUserActivity")
        AppHelper.finishActivity("MainBasicUserActivity")
        AppHelper.finishActivity("VaranasiSolarActivity")
        initLoginFlow()
        finish()
    }

    private fun setupViews() {


        // Every later mBinder access, including the timer ticks and the watcher, needs this
        // binding, so it must come first in setupViews.
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_delete_account_using_otp)
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // The repository is initialised here, before any click can reach deleteCommentWithOtp or
        // fetchRandomToken.
        loginViewModel.initLoginRepository(this)

        mBinder.btnVerifyOtp.setOnClickListener(clickListener)
        mBinder.txtResendOtp.setOnClickListener(clickListener)

        mBinder.edtOtp.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The full current text and its length are passed on each change. For example, typing
            // a third digit gives showOtpDigits(3, "123"). A length above six matches no branch,
            // so the boxes keep their last state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    showOtpDigits(0,"")
                } else {
                    showOtpDigits(s.toString().length, s.toString())
                }

                // hide the keyboard once all six digits are entered
                if (s != null && !s.isEmpty() && s.toString().length == 6) {
                    AppHelper.hideKeyboard(this@DeleteAccountOtpVerifyActivity)
                }
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        mBinder.edtOtp.customSelectionActionModeCallback =
            OtpActionModeCallback()
        // Both the countdown and the retriever start once per onCreate; the countdown is not
        // restarted anywhere else in this class.
        startResendTimer()
        startSmsRetriever()
    }

    private fun startResendTimer() {
        // Counts down 60000 ms in 1000 ms steps and writes mm:ss into the resend label. For
        // example, 59000 ms left gives sec 59, minutes "0", seconds "59", shown as "00:59".
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second, so 59400 ms still shows as 59
                // seconds.
                val sec = millisUntilFinished / 1000
                var minutes: String = (sec / 60).toString()
                var seconds: String = (sec % 60).toString()
                // Pads a single digit with a leading zero so the label always has two digits on
                // each side of the colon.
                if (minutes.length == 1) {
                    minutes = "0$minutes"
                }
                if (seconds.length == 1) {
                    seconds = "0$seconds"
                }
                mBinder.txtResendOtp.setText("$minutes:$seconds")
            }

            override fun onFinish() {
                resendEnabled = true
                mBinder.txtResendOtp.setText(resources.getText(R.string.str_resend_otp))
            }
        }.start()
    }

    private fun startSmsRetriever() {
        // The SMS Retriever API listens for one matching message for a limited time. If it fails
        // to start, no receiver is created and the code can only be entered by hand.
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener { aVoid ->
            Log.e(
                "startSMS",
                "Successfully started retriever, expect broadcast intent"
            )
            smsBroadcastReceiver = SmsBroadcastReceiver()
            smsBroadcastReceiver.setOtpListener(this)

            val intentFilter = IntentFilter().apply {
                addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            }

            // The receiver is registered on the application context, which outlives this activity,
            // so it must be removed explicitly in onDestroy.
            application.registerReceiver(
                smsBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
        }
        task.addOnFailureListener { e ->
            Log.e(
                "Failed",
                "Failed to start retriever, inspect Exception for more details"
            )
        }
    }

    override fun onOtpReceived(otp: String) {
        // Setting the text fires the TextWatcher, so a six-character code fills all boxes and
        // submits without a tap.
        mBinder.edtOtp.setText(otp)
    }

    override fun onOtpTimeout() {

    }

    /**
     * One listener serves both the verify button and the resend label, and handleClick tells them
     * apart by view id.
     */
    private val clickListener =
        View.OnClickListener { view -> handleClick(view) }


    private fun handleClick(view: View) {
        when (view.id) {
            R.id.btnVerifyOtp -> {
                // An invalid entry shows a toast inside isOtpValid, and no request is made.
                if (isOtpValid()) {
                    // The result is observed with this activity as the lifecycle owner. Only a
                    // true response finishes the flow; false leaves the user on this screen.
                    loginViewModel.deleteCommentWithOtp(selectReasonId, ViewUtils.getText(mBinder.edtOtp))
                        .observe(this@DeleteAccountOtpVerifyActivity) { response ->
                            if(response){
                               finishAfterDelete()
                            }
                        }
                }
            }

            R.id.txtResendOtp -> {
                // Asks the view model for a fresh code. The countdown and resendEnabled are not
                // touched by this branch.
                loginViewModel.fetchRandomToken()
            }
        }
    }

    /**
     * index is the current text length. Boxes 1..index get bg_otp_fill and their character, and
     * the rest get otp_btn and empty text. Each branch reads numbers only up to index - 1, which
     * exists because index equals text.length. For example, index 2 with "48" fills two boxes.
     */
    private fun showOtpDigits(index: Int, text: String) {

        when (index) {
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
                // Splits the text into one-character strings so each box gets a single digit.
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = ""
                mBinder.otpDigit3.text = ""
                mBinder.otpDigit4.text = ""
                mBinder.otpDigit5.text = ""
                mBinder.otpDigit6.text = ""
            }
            2 -> {
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = numbers[1]
                mBinder.otpDigit3.text = ""
                mBinder.otpDigit4.text = ""
                mBinder.otpDigit5.text = ""
                mBinder.otpDigit6.text = ""
            }
            3 -> {
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = numbers[1]
                mBinder.otpDigit3.text = numbers[2]
                mBinder.otpDigit4.text = ""
                mBinder.otpDigit5.text = ""
                mBinder.otpDigit6.text = ""
            }
            4 -> {
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = numbers[1]
                mBinder.otpDigit3.text = numbers[2]
                mBinder.otpDigit4.text = numbers[3]
                mBinder.otpDigit5.text = ""
                mBinder.otpDigit6.text = ""
            }
            5 -> {
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.otp_btn)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = numbers[1]
                mBinder.otpDigit3.text = numbers[2]
                mBinder.otpDigit4.text = numbers[3]
                mBinder.otpDigit5.text = numbers[4]
                mBinder.otpDigit6.text = ""
            }
            6 -> {
                val numbersStr = text.toCharArray()
                val numbers = numbersStr.map {
                    it.toString()
                }.toTypedArray()

                mBinder.otpDigit1.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit2.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit3.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit4.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit5.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit6.setBackgroundResource(R.drawable.bg_otp_fill)
                mBinder.otpDigit1.text = numbers[0]
                mBinder.otpDigit2.text = numbers[1]
                mBinder.otpDigit3.text = numbers[2]
                mBinder.otpDigit4.text = numbers[3]
                mBinder.otpDigit5.text = numbers[4]
                mBinder.otpDigit6.text = numbers[5]
                // A full six-digit entry submits by itself through handleClick. It passes
                // isOtpValid because six is at least four.
                mBinder.btnVerifyOtp.performClick()
            }
        }
    }

    /**
     * Empty text shows error_otp, and one to three characters show error_valid_otp. Four or more
     * pass, so a manual tap can submit four or five digits, while the auto-submit waits for six.
     */
    private fun isOtpValid(): Boolean {
        if (ViewUtils.getText(mBinder.edtOtp).length == 0) {
            ToastHelper.showToast(this@DeleteAccountOtpVerifyActivity, resources.getString(R.string.error_otp))
            return false
        } else if (ViewUtils.getText(mBinder.edtOtp).length < 4) {
            ToastHelper.showToast(this@DeleteAccountOtpVerifyActivity, resources.getString(R.string.error_valid_otp))
            return false
        }
        return true
    }

    /**
     * Removes the receiver from the application context when this activity is destroyed.
     */
    private fun unregisterSmsReceiver() {
        try {
            // the receiver only exists once the SMS retriever has started
            if (::smsBroadcastReceiver.isInitialized) application.unregisterReceiver(smsBroadcastReceiver)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException, raised when the receiver is not registered, is only
            // printed, so destroy continues normally.
            e.printStackTrace()
        }
    }

}
