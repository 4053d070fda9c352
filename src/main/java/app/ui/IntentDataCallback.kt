package app.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLinkDismissAndFinish
import app.deeplink.DeepLinkDismissOnResult
import app.login.LoginResult

/**
 * intent.data is read when the login result arrives, not at construction. It passes true where
 * FilePickCallback passes false.
 */
class IntentDataCallback(
    private val intent: Intent,
    private val activity: AppCompatActivity,
    val handleDeepLinkFailed: DeepLinkDismissAndFinish,
    val handleDeepLinkSuccess: DeepLinkDismissOnResult
) : (LoginResult) -> Unit {
    override fun invoke(result: LoginResult) {
        DeepLinkRouter.handleDeepLink(
            activity,
            intent.data,
            result,
            handleDeepLinkFailed,
            handleDeepLinkSuccess,
            true
        )
    }
}
