/*
 * Runs an email OTP screen. The user's email and the flow that opened the screen arrive as intent
 * extras. The code is either typed in or filled from an SMS caught by the Play services SMS
 * Retriever, and a row of six boxes mirrors the OTP field as it changes. Once LoginViewModel
 * verifies the OTP, the source flow decides the next step: a password login, a password reset, or
 * closing the screen. Every login attempt reports to the one loginResultLiveData observer set up
 * in setupViews, which either shows an account chooser or saves credentials in Paper and opens a
 * home screen.
 */
package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import app.bottomsheet.SelectUserAccountBottomSheet
import com.gartelor.ahasolar.ui.receiver.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.suryatechsolar.app.R
import app.databinding.EditFormBinding
import app.util.AppHelper
import io.paperdb.Paper
import listener.DialogCallback
import listener.OtpListener
import app.model2.FilterOption
import app.model3.LoginResponse
import app.util.ToastHelper
import app.util.ViewUtils
import app.viewmodel.LoginViewModel

class ActiveAccountUsingOtpActivity : BaseActivity(), OtpListener {
	
	/**
	 * Starts false and is set to true only when the one-minute countdown in startResendTimer
	 * finishes.
	 */
	private var resendEnabled = false
	/**
	 * Created and registered only inside the retriever's success callback, so it may never be
	 * initialized; unregisterSmsReceiver checks for that.
	 */
	lateinit var smsBroadcastReceiver: SmsBroadcastReceiver
	lateinit var mBinder: EditFormBinding
	lateinit var loginViewModel: LoginViewModel
	private var email: String = ""
	/**
	 * Holds the "isFrom" extra. Only "login", "signUp", "forgotPassword" and "profile" lead
	 * anywhere after a successful verification; any other value does nothing.
	 */
	private var source: String = ""
	/**
	 * Position of the last account picked in the chooser, with -1 before any pick. It is passed
	 * back to the sheet so a second chooser opens at the earlier choice.
	 */
	private var selectedIndex = -1
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Extras are read before setupViews, so email is set before the subtitle shows it and the
		// observers and click handlers use it.
		readIntentExtras()
		setupViews()
	}
	
	override fun onDestroy() {
		super.onDestroy()
		unregisterSmsReceiver()
	}
	
	private val clickListener = View.OnClickListener { view: View ->
		when (view.id) {
			// Verification runs only when validateOtp passes. Its LiveData result then picks the
			// next step from source.
			R.id.btnVerifyOtp -> if (validateOtp()) {
				loginViewModel.verifyEmailOtp(email, ViewUtils.textOf(mBinder.edtOtp))
					.observe(this) { isSuccessfull: Boolean ->
						if (isSuccessfull) {
							when (source) {
								"login" -> {
									loginViewModel.loginWithPassword(
										email,
										loginPassword
									)
								}
								
								"signUp" -> {
									// The stored sign-up password is copied into the new-password
									// field first. Both the login call below and the later save of
									// login_password (which reads this field for any source other
									// than "login") take it from there.
									mBinder.edtNewPassword.setText(
										Paper.book().read("signUpPassword", "")
									)
									AppHelper.clearSignUpData()
									loginViewModel.loginWithPassword(
										email,
										ViewUtils.textOf(mBinder.edtNewPassword)
									)
								}
								
								"forgotPassword" -> mBinder.setEnabled(isSuccessfull)
								"profile" -> finish()
							}
						}
					}
			}
			
			// After changePassword succeeds, the login uses the confirm field. validatePasswords
			// has already checked that it equals the new-password field.
			R.id.btnUpdatePassword -> if (validatePasswords()) {
				loginViewModel.changePassword("", ViewUtils.textOf(mBinder.edtNewPassword))
					.observe(this) { isSuccessful: Boolean ->
						if (isSuccessful) {
							loginViewModel.loginWithPassword(
								email,
								ViewUtils.textOf(mBinder.edtConfirmNewPassword)
							)
						}
					}
			}
			
			R.id.txtResendOtp -> {
				// A resend is requested only when an email came in through the intent extras.
				if (email.isNotEmpty()) {
					loginViewModel.sendEmailOtp(email)
				}
			}
			
			R.id.txtChange -> finish()
		}
	}
	/**
	 * Fills the six boxes from the OTP text, in order from addressEdit to extraEdit. A box gets
	 * the filled background and its digit when its position is below otpLength; otherwise it gets
	 * the empty background and blank text. For example, length 3 with "482" fills the first three
	 * boxes with 4, 8 and 2 and clears the other three. Lengths above 6 match no branch, so the
	 * boxes stay as they were. otpHint must hold at least otpLength characters, which holds
	 * because the caller passes the same string.
	 */
	private fun updateOtpBoxes(otpLength: Int, otpHint: String) {
		when (otpLength) {
			0 -> {
				mBinder.addressEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.cityEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.zipEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.countryEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.noteEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText("")
				mBinder.cityEdit.setText("")
				mBinder.zipEdit.setText("")
				mBinder.countryEdit.setText("")
				mBinder.noteEdit.setText("")
				mBinder.extraEdit.setText("")
			}
			
			1 -> {
				val digits =
					otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.zipEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.countryEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.noteEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText("")
				mBinder.zipEdit.setText("")
				mBinder.countryEdit.setText("")
				mBinder.noteEdit.setText("")
				mBinder.extraEdit.setText("")
			}
			
			2 -> {
				val digits =
					otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.zipEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.countryEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.noteEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText(digits[1])
				mBinder.zipEdit.setText("")
				mBinder.countryEdit.setText("")
				mBinder.noteEdit.setText("")
				mBinder.extraEdit.setText("")
			}
			
			3 -> {
				val digits =
					otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.zipEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.countryEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.noteEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText(digits[1])
				mBinder.zipEdit.setText(digits[2])
				mBinder.countryEdit.setText("")
				mBinder.noteEdit.setText("")
				mBinder.extraEdit.setText("")
			}
			
			4 -> {
				val digits =
					otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.zipEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.countryEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.noteEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText(digits[1])
				mBinder.zipEdit.setText(digits[2])
				mBinder.countryEdit.setText(digits[3])
				mBinder.noteEdit.setText("")
				mBinder.extraEdit.setText("")
			}
			
			5 -> {
				val digits =
					otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.zipEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.countryEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.noteEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.extraEdit.setBackgroundResource(R.drawable.otp_btn)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText(digits[1])
				mBinder.zipEdit.setText(digits[2])
				mBinder.countryEdit.setText(digits[3])
				mBinder.noteEdit.setText(digits[4])
				mBinder.extraEdit.setText("")
			}
			
			6 -> {
				val digits = otpHint.toCharArray().map { it.toString() }.toTypedArray()
				mBinder.addressEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.cityEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.zipEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.countryEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.noteEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.extraEdit.setBackgroundResource(R.drawable.bg_otp_fill)
				mBinder.addressEdit.setText(digits[0])
				mBinder.cityEdit.setText(digits[1])
				mBinder.zipEdit.setText(digits[2])
				mBinder.countryEdit.setText(digits[3])
				mBinder.noteEdit.setText(digits[4])
				mBinder.extraEdit.setText(digits[5])
				// A complete OTP submits itself
				mBinder.saveButton.performClick()
			}
		}
	}
	/**
	 * An empty field gives error_otp, and one to three characters give error_valid_otp. For
	 * example, "123" has length 3, which is below 4, so a toast is shown and false is returned.
	 * Four or more characters pass.
	 */
	private fun validateOtp(): Boolean {
		val message: String
		if (ViewUtils.textOf(mBinder.edtOtp).length == 0) {
			message = resources.getString(R.string.error_otp)
		} else if (ViewUtils.textOf(mBinder.edtOtp).length < 4) {
			message = resources.getString(R.string.error_valid_otp)
		} else {
			return true
		}
		ToastHelper.showToast(this, message)
		return false
	}
	
	override fun onOtpReceived(otp: String) {
		// Setting the text fires the TextWatcher on edtOtp, which updates the boxes and submits
		// once six characters are present.
		mBinder.edtOtp.setText(otp)
	}
	
	override fun onOtpTimeout() {}
	
	private fun showAccountChooser(options: ArrayList<FilterOption>) {
		val selectUserAccountBottomSheet = SelectUserAccountBottomSheet()
		// The sheet cannot be cancelled, so the user has to pick an account to go on.
		val dialog = selectUserAccountBottomSheet.newInstance(
			this, options, getString(R.string.hint_select_account), selectedIndex,
			object : DialogCallback {
				override fun onResult(params: Bundle) {
				}
				
				override fun onSelected(id: Int, position: Int, value: String) {
					// The position, turned into a string, is used as the account id. The login
					// result comes back through the same loginResultLiveData observer.
					selectedIndex = position
					loginViewModel.loginWithAccountId(position.toString())
				}
			})
		dialog.setCancelable(false)
		dialog.show(supportFragmentManager, "dialog")
	}
	
	private fun readIntentExtras() {
		if (intent != null) {
			email = intent.getStringExtra("email") ?: ""
			source = intent.getStringExtra("isFrom") ?: ""
		}
	}
	
	private fun setupViews() {
		mBinder = DataBindingUtil.setContentView<ViewDataBinding>(
			this,
			R.layout.activity_active_account_using_otp
		) as EditFormBinding
		loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
		loginViewModel.initLoginRepository(this@ActiveAccountUsingOtpActivity)
		// Started before the observers and listeners are attached. Its callbacks run later, on the
		// task's success or failure.
		startSmsRetriever()
		
		// This one observer handles every login started on this screen: by password, by account id
		// after the chooser, and after a password change. A null result or an empty token is
		// ignored.
		loginViewModel.loginResultLiveData.observe(this) { loginData: LoginResponse? ->
			
			if (loginData != null && loginData.token.isNotEmpty()) {
				if (loginData.isUserSelection) {
					showAccountChooser(loginData.userSelectionList)
				} else {
					Paper.book().write("is_login_with_email", true)
					Paper.book().write("login_email", email)
					// In the "login" flow the password comes from loginPassword; every other flow
					// takes it from the new-password field.
					Paper.book().write("login_password", if (source == "login") loginPassword else ViewUtils.textOf(mBinder.edtNewPassword))
					Paper.book().write("login_mobile_number", "")
					
					// With a valid session, the next activity gets the current intent and its
					// flags. Otherwise the task is cleared and isInstallerRewamp picks which home
					// screen to open.
					if (AppHelper.isSessionValid(loginData)) {
						ViewUtils.startActivityWithFlags(
							this@ActiveAccountUsingOtpActivity,
							VaranasiSolarActivity::class.java, true, intent, intent.flags
						)
					} else {
						// The flag is read into a local before finishAffinity, and that local is
						// what the branch below uses.
						val installerRewamp = loginData.isInstallerRewamp
						finishAffinity()
						if (installerRewamp) {
							val intent = Intent()
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
							
							ViewUtils.startActivityWithFlags(
								this,
								MainProfessionalUserActivity::class.java,
								true,
								intent,
								intent.flags
							)
						} else {
							
							val intent = Intent()
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
							intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
							ViewUtils.startActivityWithFlags(
								this,
								MainBasicUserActivity::class.java,
								true,
								intent,
								intent.flags
							)
						}
					}
				}
			}
		}
		mBinder.subtitleText.setText(email)
		mBinder.saveButton.setOnClickListener(clickListener)
		mBinder.btnUpdatePassword.setOnClickListener(clickListener)
		mBinder.footerText.setOnClickListener(clickListener)
		mBinder.titleText.setOnClickListener(clickListener)
		mBinder.edtOtp.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}
			
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// Each change re-renders the boxes, and a null or empty text clears all six.
				if (s == null || s.length == 0) {
					updateOtpBoxes(0, "")
				} else {
					updateOtpBoxes(s.toString().length, s.toString())
				}
				// At exactly six characters the keyboard is hidden. updateOtpBoxes at that length
				// also performs the save click.
				if (s != null && s.length != 0 && s.toString().length == 6) {
					AppHelper.hideKeyboard(this@ActiveAccountUsingOtpActivity)
				}
			}
			
			override fun afterTextChanged(s: Editable?) {}
		})
		// onCreateActionMode returns false, so no text-selection action mode starts on the OTP
		// field.
		mBinder.edtOtp.customSelectionActionModeCallback = object : ActionMode.Callback {
			override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
				return false
			}
			
			override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
				return false
			}
			
			override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
				return false
			}
			
			override fun onDestroyActionMode(mode: ActionMode) {}
		}
		// The countdown starts once per setupViews call; the resend handler does not start it
		// again.
		startResendTimer()
		
		// The two password fields are passed together with the update button to
		// bindEnableWatchers.
		val list = ArrayList<EditText>()
		list.add(mBinder.edtNewPassword)
		list.add(mBinder.edtConfirmNewPassword)
		bindEnableWatchers(list, mBinder.btnUpdatePassword)
	}
	
	private fun startResendTimer() {
		object : CountDownTimer(60000L, 1000L) {
			override fun onTick(millisUntilFinished: Long) {
				// The remaining milliseconds become mm:ss with zero padding. For example, 59000
				// gives 59 seconds, so the minutes are 0 and the seconds 59, shown as "00:59".
				val SECONDS = (millisUntilFinished / 1000).toString()
				val MINUTES = (SECONDS.toLong() / 60).toString()
				val sec = (SECONDS.toLong() % 60).toString()
				val min = if (MINUTES.length == 1) "0$MINUTES" else MINUTES
				val seconds = if (sec.length == 1) "0$sec" else sec
				mBinder.footerText.setText("$min:$seconds")
			}
			
			/**
			 * When the minute is over, the footer shows the resend text in place of the countdown.
			 */
			override fun onFinish() {
				resendEnabled = true
				mBinder.footerText.setText(resources.getText(R.string.str_resend_otp))
			}
		}.start()
	}
	
	private fun startSmsRetriever() {
		val client = SmsRetriever.getClient(this)
		val task = client.startSmsRetriever()
		task.addOnSuccessListener {
			Log.e("startSMS", "Successfully started retriever, expect broadcast intent")
			smsBroadcastReceiver = SmsBroadcastReceiver()
			smsBroadcastReceiver.setOtpListener(this@ActiveAccountUsingOtpActivity)
			val intentFilter = IntentFilter()
			intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
			// The receiver is registered on the application context, not on the activity, so
			// unregisterSmsReceiver has to remove it explicitly in onDestroy.
			application.registerReceiver(
				smsBroadcastReceiver,
				IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
			)
		}
		task.addOnFailureListener {
			Log.e(
				"Failed",
				"Failed to start retriever, inspect Exception for more details"
			)
		}
	}
	
	/**
	 * The isInitialized check skips the case where the retriever never succeeded. An
	 * IllegalArgumentException from unregistering a receiver that is not registered is caught and
	 * printed.
	 */
	private fun unregisterSmsReceiver() {
		try {
			if (this::smsBroadcastReceiver.isInitialized) {
				application.unregisterReceiver(smsBroadcastReceiver)
			}
		} catch (exception: IllegalArgumentException) {
			exception.printStackTrace()
		}
	}
	
	private fun validatePasswords(): Boolean {
		// Each field must pass ViewUtils.validateField before the two are compared, and checking
		// stops at the first failure.
		if (!ViewUtils.validateField(mBinder.edtNewPassword, this@ActiveAccountUsingOtpActivity)) {
			return false
		}
		if (!ViewUtils.validateField(mBinder.edtConfirmNewPassword, this@ActiveAccountUsingOtpActivity)) {
			return false
		}
		if (ViewUtils.textOf(mBinder.edtConfirmNewPassword) != ViewUtils.textOf(mBinder.edtNewPassword)) {
			// A mismatch puts the same error on both fields, so the user sees it on whichever one
			// is focused.
			mBinder.edtConfirmNewPassword.setError("Password does not match !")
			mBinder.edtNewPassword.setError("Password does not match !")
			return false
		}
		return true
	}
}
