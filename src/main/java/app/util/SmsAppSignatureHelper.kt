/*
 * Computes the app's SMS Retriever hash strings from the wrapped context's package manager and
 * package name, one for each signing certificate, every time appSignatures is read; nothing is
 * cached.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import android.util.Log
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The app's 11-character hash that an SMS Retriever message must carry: SHA-256 of
 * "<package> <signing certificate>", base64, first 11 characters; one per signature.
 */
class SmsAppSignatureHelper(context: Context) : ContextWrapper(context) {
    /**
     * Each read rebuilds the list from the package manager.
     */
    val appSignatures: ArrayList<String>
        get() {
            val hashes = ArrayList<String>()
            try {
                @Suppress("DEPRECATION")
                val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                for (signature in signatures.orEmpty()) {
                    val digest = MessageDigest.getInstance("SHA-256")
                    digest.update("$packageName ${signature.toCharsString()}".toByteArray(StandardCharsets.UTF_8))
                    // Nine digest bytes are 72 bits, which is exactly 12 base64 characters with no
                    // padding; the substring then keeps the first 11.
                    val hash = Base64.encodeToString(digest.digest().copyOfRange(0, 9), Base64.NO_PADDING or Base64.NO_WRAP)
                    hashes.add(hash.substring(0, 11))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // If the package is not found, the error is logged and the list comes back empty.
                Log.e("SmsAppSignatureHelper", "Unable to find package to obtain hash.", e)
            }
            return hashes
        }
}
