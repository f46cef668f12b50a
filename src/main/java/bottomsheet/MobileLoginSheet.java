package bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.suryatechsolar.app.R;

import app.util.ViewUtils;
import app.viewmodel.ShopViewModel;
import listener.DialogCallback;

/**
 * After an enquiry from a guest: the OTP sent to the enquiry's mobile is verified
 * (Marketplace/otpVerificationDuringEnquiry), then the customer is signed in with that mobile
 * (customers/login, auto_login_otp) and the callback gets (0, 1, mobile). "Resend" asks for a new
 * OTP (Marketplace/resendOtpDuringEnquiry).
 */
public final class MobileLoginSheet extends BottomSheetDialogFragment {
    private String mobile = "";
    private DialogCallback callback;
    private ShopViewModel viewModel;

    public MobileLoginSheet configure(Context context, String mobile, DialogCallback callback) {
        this.mobile = mobile == null ? "" : mobile;
        this.callback = callback;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_mobile_login, container, false);
        viewModel = new ViewModelProvider(this).get(ShopViewModel.class);
        viewModel.initRepository(requireContext());
        ((TextView) view.findViewById(R.id.textViewMobile)).setText("Enter the OTP sent to " + mobile);
        EditText otp = view.findViewById(R.id.edtOTP);
        view.findViewById(R.id.btnResendOTP).setOnClickListener(v -> viewModel.checkMobile(mobile));
        view.findViewById(R.id.btnVerify).setOnClickListener(v -> {
            if (ViewUtils.getText(otp).isEmpty()) {
                ViewUtils.showError(otp, "Please enter OTP.");
                return;
            }
            viewModel.verifyOtp(mobile, ViewUtils.getText(otp)).observe(this, verified -> {
                if (Boolean.TRUE.equals(verified)) {
                    viewModel.requestOtp(mobile).observe(this, login -> {
                        if (login != null && !login.isSomethingWrong()) {
                            callback.onSelected(0, 1, mobile);
                            dismiss();
                        }
                    });
                }
            });
        });
        return view;
    }
}
