/*
 * Computes an HMAC-SHA256 of a message and returns it as lowercase hex. The key is read from
 * resources through AppConfig.context, so AppConfig.init must have run first.
 */
package app.util

import com.suryatechsolar.app.R
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Signs a request's parameter JSON for the X-hash header: HMAC-SHA256 in hex, keyed by the string resource hmac_key. */
class HmacSigner {
    fun hmacDigest(message: String): String {
        // A new Mac for each call means calls on different threads share no state.
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(AppConfig.context.getString(R.string.hmac_key).toByteArray(), "HmacSHA256"))
        // Key and message are encoded as UTF-8. Each of the 32 digest bytes becomes two hex digits
        // (a byte of -1 prints as "ff"), giving 64 characters.
        return mac.doFinal(message.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
