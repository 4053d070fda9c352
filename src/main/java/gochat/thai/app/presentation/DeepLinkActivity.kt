/*
 * Opens incoming Firebase Dynamic Links behind the passcode check. Each new launch or new intent
 * calls checkPasscode, and the link is resolved in onPasscodeSkipped. That method shows a
 * non-cancelable progress dialog, then hands the link result to IntentDataCallback. Resolution
 * failures finish the activity.
 */
package gochat.thai.app.presentation

import android.content.Intent
import android.os.Bundle
import app.databinding.RootLayoutBinding2
import app.deeplink.DeepLinkDismissAndFinish
import app.deeplink.DeepLinkDismissOnResult
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.dialog.ProgressFragmentDialog
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.ui.FinishOnFailureListener
import app.ui.IntentDataCallback
import app.ui.SuccessCallbackWrapper

class DeepLinkActivity : BaseActivity<RootLayoutBinding2>() {

    // Read by the deep-link result handlers (app.deeplink), which dismiss it.
    var progressDialog: ProgressFragmentDialog? = null

    override fun setupViews() {
        // Do Nothing
    }

    override fun observeData() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The passcode check runs on both onCreate and onNewIntent, so every arriving link passes
        // through it.
        checkPasscode(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkPasscode(true)
    }

    override fun onPasscodeSkipped() {
        // The dialog is built once and reused when later intents arrive at the same instance.
        if (progressDialog == null) {
            progressDialog = ProgressFragmentDialog.Builder(supportFragmentManager)
                .apply { cancelable = false }.build()
        }
        // The dialog is shown only if it is not already visible, so a repeated intent does not
        // show it twice.
        if (progressDialog?.isShowing == false) progressDialog?.showFromBuilder()
        val dynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        val onLinkResolved = IntentDataCallback(
            intent = intent,
            from = this,
            // A routed link opens its screen, so this one finishes; otherwise only the dialog goes.
            onSuccess = DeepLinkDismissAndFinish(this),
            onFail = DeepLinkDismissOnResult(this),
        )
        // The success listener is registered with this activity as its scope, so the Tasks API
        // drops it when the activity stops. The failure listener has no such scope.
        dynamicLink.addOnSuccessListener(this, SuccessCallbackWrapper(onLinkResolved))
        dynamicLink.addOnFailureListener(FinishOnFailureListener(this))
    }
}
