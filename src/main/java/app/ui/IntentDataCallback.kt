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
internal class IntentDataCallback(
    private val intent: Intent,
    private val from: AppCompatActivity,
    private val onSuccess: DeepLinkDismissAndFinish,
    private val onFail: DeepLinkDismissOnResult
) : (PendingDynamicLinkData?) -> Unit {
    override fun invoke(result: PendingDynamicLinkData?) {
        DeepLinkRouter.handleDeepLink(
            from,
            intent.data,
            result,
            // Either outcome of routing ends here; the link text is not needed.
            { link -> onSuccess(link.orEmpty()) },
            { onFail(Unit) },
            true
        )
    }
}
