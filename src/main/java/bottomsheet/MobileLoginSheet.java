/*
 * Drives OTP entry in a bottom sheet. configure stores the mobile and the callback, and it must
 * run before the view is created because onCreateView reads both. The edtOtp field holds the typed
 * digits, and a TextWatcher mirrors them into six display boxes. The verify button chains two
 * ShopViewModel LiveData calls, verifyOtp and then requestOtp, each observed with this fragment as
 * lifecycle owner, and it reports success through the callback before dismissing.
 */
package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import app.databinding.OtpDialogBinding;
import app.util.ToastHelper;
import app.util.ViewUtils;
import app.viewmodel.ShopViewModel;
import listener.DialogCallback;

/**
 * After an enquiry from a guest: the OTP sent to the enquiry's mobile, typed into six boxes, is
 * verified (Marketplace/otpVerificationDuringEnquiry), then the customer is signed in with that
 * mobile (customers/login, auto_login_otp) and the callback gets (0, 1, mobile). "Resend OTP" asks
 * for a new OTP (Marketplace/resendOtpDuringEnquiry).
 */
public final class MobileLoginSheet extends BottomSheetDialogFragment {
    private String mobile = "";
    private DialogCallback callback;
    private ShopViewModel viewModel;

    public MobileLoginSheet configure(Context context, String mobile, DialogCallback callback) {
        // A null mobile becomes "", so the title and the view-model calls never receive null.
        this.mobile = mobile == null ? "" : mobile;
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OtpDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_mobile_login, container, false);
        // ViewModelProvider(this) scopes the view model to this sheet, and initRepository runs
        // before any other call on it.
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.initRepository(requireContext());
        binding.txtTitleDialog.setText("Enter the OTP sent to " + mobile);
        EditText[] boxes = {binding.edtOtp1, binding.edtOtp2, binding.edtOtp3, binding.edtOtp4, binding.edtOtp5, binding.edtOtp6};
        // as on the delete-account screen: the typed digits show one a box, the filled boxes marked
        binding.edtOtp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                for (int i = 0; i < boxes.length; i++) {
                    // For typed text "123", boxes 1 to 3 show 1, 2 and 3 with the filled
                    // background, and boxes 4 to 6 are cleared; characters past the sixth are not
                    // shown.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                    boxes[i].setBackgroundResource(i < s.length() ? R.drawable.bg_otp_fill : R.drawable.otp_btn);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Resend calls checkMobile with the same mobile; its result is not observed here.
        binding.txtResendOtp.setOnClickListener(v -> viewModel.checkMobile(mobile));
        binding.btnVerifyOtp.setOnClickListener(v -> {
            String otp = ViewUtils.getText(binding.edtOtp);
            // Only empty input is rejected here; a partial OTP goes to verifyOtp as trimmed.
            if (otp.isEmpty()) {
                ToastHelper.showToast(requireContext(), R.string.error_otp);
                return;
            }
            viewModel.verifyOtp(mobile, otp).observe(this, verified -> {
                if (Boolean.TRUE.equals(verified)) {
                    // The login call is made only when verification gives TRUE; false or null ends
                    // quietly with the sheet still open.
                    viewModel.requestOtp(mobile).observe(this, login -> {
                        if (login != null && !login.isSomethingWrong()) {
                            // Reached only when the login result is non-null and isSomethingWrong
                            // is false; otherwise the sheet stays open.
                            callback.onSelected(0, 1, mobile);
                            dismiss();
                        }
                    });
                }
            });
        });
        return binding.getRoot();
    }
}
