package app.ui

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.login.LoginResult

/**
 * Forwards the login result to DeepLinkRouter with the stored uri. It passes false where
 * IntentDataCallback passes true.
 */
class FilePickCallback(
    private val uri: Uri?,
    private val activity: AppCompatActivity,
    private val handleDeepLinkFailed: (String) -> Unit,
    private val handleDeepLinkSuccess: (Unit) -> Unit
) : (LoginResult) -> Unit {
    override fun invoke(result: LoginResult) {
        DeepLinkRouter.handleDeepLink(
            activity,
            uri,
            result,
            handleDeepLinkFailed,
            handleDeepLinkSuccess,
            false
        )
    }
}
