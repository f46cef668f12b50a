/*
 * onOtpTimeout defaults to nothing; a listener must still implement onOtpReceived.
 */
package listener;

/** The OTP read from the verification SMS, or the wait for it ending without one. */
public interface OtpListener {
    void onOtpReceived(String otp);

    default void onOtpTimeout() {
    }
}
