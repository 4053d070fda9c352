package app.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.DeepLinkDismissAndFinish
import app.deeplink.DeepLinkDismissOnResult
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

/**
 * intent.data is read when the dynamic link result arrives, not at construction. It passes true where
 * FilePickCallback passes false.
 */
class IntentDataCallback(
    private val intent: Intent,
    private val from: AppCompatActivity,
    val onSuccess: DeepLinkDismissAndFinish,
    val onFail: DeepLinkDismissOnResult
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(result: PendingDynamicLinkData?) {
        DeepLinkRouter.handleDeepLink(
            from,
            intent.data,
            result,
            onSuccess,
            onFail,
            true
        )
    }
}
