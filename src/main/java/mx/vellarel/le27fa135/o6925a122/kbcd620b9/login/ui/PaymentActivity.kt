/*
 * Shows a payment page in a web view and returns what the page reports to the activity that
 * launched it. The page reports through the registered JavaScript bridge: each bridge method
 * builds a result intent of string extras, sets RESULT_OK and finishes. A main-frame load error
 * also finishes with RESULT_OK, but with only a boolean flag extra, so callers tell the outcomes
 * apart by which extras are present.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.provider.ActivityTracker
import app.strings.StringVault

import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.widget.FullscreenWebView
import mx.ixvenex.capture.Html5Activity

class PaymentActivity : Html5Activity(){

    companion object {
        /**
         * Puts the given uri into the intent's data and adds one boolean extra set to true; the
         * context is passed straight to the Intent constructor.
         */
        fun createIntent(activity: Context?, uri: Uri?): Intent {
            val intent = Intent(activity, PaymentActivity::class.java).also {
                it.data = uri
                it.putExtra(StringVault.get("117370"), true)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracker is told about each lifecycle step before the base class handles it, here and
        // in onPause and onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        // Both run only after super.onCreate; setting webViewClient replaces any client already on
        // mWebView.
        mWebView.addJavascriptInterface(PackageJsInterface(), StringVault.get("117400"))
        mWebView.webViewClient = ResultWebViewClient(this, mWebView)
    }

    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }
    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }

    // On a main-frame load error, clears the page and returns an error flag to the caller.
    class ResultWebViewClient(val activity: PaymentActivity, val webview: FullscreenWebView): WebViewClient(){
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError
        ) {
            // Only a non-null request for a subresource returns early; a null request counts as a
            // main-frame error, so an image failing to load is ignored but a failing page finishes
            // the activity.
            if (request?.isForMainFrame == false) return
            webview.loadUrl(StringVault.get("117374"))

            val intent=Intent().also {
                it.putExtra(StringVault.get("117375"), true)
            }
            // The result is RESULT_OK even on error; the boolean extra is the only thing marking
            // it as an error.
            activity.setResult(Activity.RESULT_OK, intent)

            activity.finish()
        }

    }

    // Methods called from the page's JavaScript; each one returns its data as the activity result.
    inner class PackageJsInterface {
        @JavascriptInterface
        fun datospaquete(
            po: String,
            name: String
        ) {
            // With email, phone and error all null, the result carries only the first two extras.
            datospaquete(po, name, null, null, null)
        }

        @JavascriptInterface
        fun datospaquete(
            po: String,
            name: String,
            email: String?,
            phone: String?,
            error: String?

        ) {
            AppLogger.i(StringVault.get("117385"), StringVault.get("117386"))

            makeResult(po, name, email, phone, error)
        }

        @JavascriptInterface
        fun datosadicionales(
            moneda: String,
            cantidad: String,
            pago: String?,
            tipo: String?,
            error: String
        ) {
            AppLogger.i(StringVault.get("117379"), StringVault.get("117380"))

            // The values land by position: moneda under the values key, cantidad under the name
            // key, pago under the email key and tipo under the phone key, so callers must read
            // them under those keys.
            makeResult(moneda, cantidad, pago, tipo, error)
        }
        fun makeResult(
            values: String,
            name: String,
            email: String?,
            phone: String?,
            error: String?
        ){
            // A null argument is concatenated as the text "null" in this log line.
            val sMessage=
                StringVault.get("117389") + values +
                        StringVault.get("117390") + name +
                        StringVault.get("117391") + email +
                        StringVault.get("117392") + phone +
                        StringVault.get("117393") + error

            AppLogger.i(StringVault.get("117394"), sMessage)

            val sValues=StringVault.get("117395")
            val sName=StringVault.get("117388")
            val sEmail=StringVault.get("117396")
            val sPhone=StringVault.get("117397")
            val sError=StringVault.get("117398")
            val result=Intent().also {
                it.putExtra(sValues, values)
                it.putExtra(sName, name)
                // An extra is added only when its value is neither null nor empty, so an email of
                // "" leaves that key out entirely.
                if(!email.isNullOrEmpty())
                    it.putExtra(sEmail, email)
                if(!phone.isNullOrEmpty())
                    it.putExtra(sPhone, phone)
                if(!error.isNullOrEmpty())
                    it.putExtra(sError, error)
            }
            setResult(RESULT_OK, result)
            finish()

        }
    }

}
