/*
 * Hosts a WebView that POSTs payment parameters to the gateway URL held in loginData and turns the
 * page's JavaScript callbacks into this activity's result. setupViews, run from onCreate, shows a
 * progress panel, installs a WebViewClient that hides the panel when a page finishes or fails,
 * registers PaymentJsInterface and then posts the form body. The page ends the flow by calling
 * onSuccess or onFailure, which set RESULT_OK or RESULT_CANCELED with a "result" extra and finish.
 * Pressing back with no WebView history also cancels with an empty result.
 */
package com.gartelor.ahasolar.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import activity.BaseActivity
import com.suryatechsolar.app.R
import app.databinding.WebPageBinding
import ids.ViewIds
import app.util.AppHelper
import app.util.PanelGroup

class PayUMoneyActivity : BaseActivity() {

    private var progressDialog: PanelGroup? = null
    private var isPaymentInProgress = false

    lateinit var mBinder: WebPageBinding

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews() {
        mBinder = DataBindingUtil.setContentView(this, R.layout.activity_pay_u_money)

        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setupToolbar(toolbar, "Payment", true)

        showProgress()

        mBinder.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

            }

            // A failed resource load hides the panel and shows the no-internet error, so the
            // spinner never stays up after a failure.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                dismissProgress()
                showNoInternetError()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // The caller must put a HashMap<String, String> under "params"; a missing extra or another
        // type makes this cast throw and the screen never loads.
        val payload = intent.getSerializableExtra("params") as HashMap<String, String>
        val post = AppHelper.instance.buildQueryString(payload)

        Log.e("Payment URL", loginData.payumoneyUrl)
        Log.e("Payment Params", payload.toString())

        //Enable javascript
        mBinder.webView.settings.javaScriptEnabled = true
        mBinder.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        mBinder.webView.settings.domStorageEnabled = true
        // The page reaches these callbacks as window.Android.onSuccess and
        // window.Android.onFailure, which only works because JavaScript is enabled above.
        mBinder.webView.addJavascriptInterface(PaymentJsInterface(), "Android")

        mBinder.webView.settings.setSupportZoom(false)
        // Sent last, so the first page already has JavaScript, DOM storage and the bridge; the
        // query string goes as the UTF-8 POST body.
        mBinder.webView.postUrl(loginData.payumoneyUrl, post.toByteArray(Charsets.UTF_8))
    }

    private inner class PaymentJsInterface {
        @JavascriptInterface
        fun onSuccess(result: String) {

            // Unwraps JSON objects that arrive quoted as strings, e.g. "{"status":"ok"}" loses its
            // leading quote here and its trailing one at the next line, giving {"status":"ok"};
            // the third replace does the same for a value ending in }]}".
            var responseJSON: String = result.replace("\"{\"", "{\"")
            responseJSON = responseJSON.replace("\"}\"", "\"}")
            responseJSON = responseJSON.replace("}]}\"", "}]}")

            val intent = Intent()
            intent.putExtra("result", responseJSON)
            setResult(RESULT_OK, intent)
            finish()
        }

        @JavascriptInterface
        fun onFailure(result: String) {
            val intent = Intent()
            intent.putExtra("result", "")
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    /**
     * Tolerates a panel that was never created and swallows any exception thrown by dismiss.
     */
    private fun dismissProgress() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun showProgress() {
        // Each call creates a new panel and keeps only the latest reference, so only that one can
        // later be dismissed.
        progressDialog = PanelGroup(this@PayUMoneyActivity)
        try {
            progressDialog!!.show()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        if(isPaymentInProgress && AppHelper.instance.isNetworkAvailable(this)){
            isPaymentInProgress = false
            showNoInternetError()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history; only with no history left does the key
            // reach the default handling that leaves the screen.
            val webView = findViewById<View?>(ViewIds.webView) as WebView?
            if (webView!!.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent()
        intent.putExtra("result", "")
        setResult(RESULT_CANCELED, intent)
        finish()
    }
}
