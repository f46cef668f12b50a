package com.gartelor.ahasolar.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import activity.BaseActivity
import app.model2.FilterOption
import app.util.ViewUtils
import app.viewmodel.LoginViewModel
import com.suryatechsolar.app.R
import io.paperdb.Paper

/**
 * Sign-up: full name, email, mobile (extra "mobile" from the mobile login), password and state.
 * The entries stay in Paper (signUp*, selectedStateId) until the account is confirmed, so the
 * splash screen reopens an unfinished sign-up here; once registered, the email OTP screen
 * (isFrom=signUp) confirms the account and logs in.
 */
class SignUpActivity : BaseActivity() {
    private val states = ArrayList<FilterOption>()
    private var stateId = -1

    private fun field(form: LinearLayout, viewId: Int, hint: String, type: Int, key: String): EditText {
        val edit = EditText(this)
        edit.id = viewId
        edit.hint = hint
        edit.inputType = type
        edit.setText(Paper.book().read(key, ""))
        form.addView(edit)
        return edit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = LinearLayout(this)
        form.orientation = LinearLayout.VERTICAL
        form.setPadding(48, 48, 48, 48)
        val name = field(form, R.id.edtName, "Full name", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME, "signUpFullName")
        val email = field(form, R.id.edtEmail, "Email", InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, "signUpEmail")
        val mobile = field(form, R.id.edtMobileNo, "Mobile number", InputType.TYPE_CLASS_PHONE, "signUpMobileNumber")
        val password = field(form, R.id.edittextPassword, "Password",
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, "signUpPassword")
        val state = field(form, R.id.edtState, "State", InputType.TYPE_NULL, "")
        state.isFocusable = false
        intent.getStringExtra("mobile")?.let { if (it.isNotEmpty()) mobile.setText(it) }
        stateId = Paper.book().read("selectedStateId", -1)!!
        val submit = Button(this)
        submit.id = R.id.btnSubmit
        submit.text = "Sign up"
        form.addView(submit)
        val scroll = ScrollView(this)
        scroll.addView(form)
        setContentView(scroll)

        val viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        viewModel.initLoginRepository(this)
        viewModel.fetchCities().observe(this) { list ->
            states.clear()
            states.addAll(list)
            states.firstOrNull { it.id == stateId }?.let { state.setText(it.text) }
        }
        state.setOnClickListener {
            AlertDialog.Builder(this).setTitle("Select state")
                .setItems(states.map { it.text }.toTypedArray()) { _, which ->
                    stateId = states[which].id
                    state.setText(states[which].text)
                    state.error = null
                }.show()
        }
        submit.setOnClickListener {
            if (!ViewUtils.validateField(name, this) || !ViewUtils.isValidEmail(email, this)
                || !ViewUtils.isValidMobile(mobile, this) || !ViewUtils.isValidPassword(password, this)) {
                return@setOnClickListener
            }
            if (stateId < 0) {
                state.error = "Please select state"
                return@setOnClickListener
            }
            Paper.book().write("signUpFullName", ViewUtils.getText(name))
            Paper.book().write("signUpEmail", ViewUtils.getText(email))
            Paper.book().write("signUpMobileNumber", ViewUtils.getText(mobile))
            Paper.book().write("signUpPassword", ViewUtils.getText(password))
            Paper.book().write("selectedStateId", stateId)
            viewModel.registerUser(ViewUtils.getText(name), ViewUtils.getText(email), ViewUtils.getText(mobile),
                ViewUtils.getText(password), stateId.toString()).observe(this) { registered ->
                if (registered) {
                    val next = Intent(this, ActiveAccountUsingOtpActivity::class.java)
                    next.putExtra("email", ViewUtils.getText(email))
                    next.putExtra("isFrom", "signUp")
                    startActivity(next)
                }
            }
        }
    }
}
