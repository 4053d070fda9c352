/*
 * Runs a deferred step of one of two kinds. Kind 0 completes a pending request: it removes the
 * request from its registry's pending and completed collections under the registry lock, stores
 * the result, then notifies the listener. Any other kind measures how far the sign-in form sits
 * below the toolbar's bottom edge and animates to the negative of that distance over 500 ms, with
 * FocusAfterAnimation and MarginUpdateListenerAlt attached.
 */
package app.signin.scroll

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import app.databinding.PhoneEntryBinding
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.account.sign_in.FocusAfterAnimation
import kotlin.math.abs
import app.listener.MarginUpdateListenerAlt

/** The sign-in screen's toolbar and the form (lnSegment) that slides up over it. */
private val PhoneEntryBinding.toolbar get() = myToolbar
private val PhoneEntryBinding.lnSegment get() = lnBodyId

// Runs one of two deferred actions, chosen by [kind].
class KeyboardScrollTask(val target: Any, val kind: Int, val extra: Any) : Runnable {
    override fun run() {
        if (kind == 0) {
            val target = this.target as PendingRequest
            val result = extra as RequestResult
            synchronized(target.registry.lock) {
                target.registry.pending.remove(target)
                target.registry.completed.remove(target)
            }
            // The result is set outside the lock and before the listener call, so the request
            // already holds it when notified.
            target.setResult(result)
            target.listener.onResult(result)
        } else {
            val signInActivity: SignInActivity = target as SignInActivity
            val editText: AppCompatEditText = extra as AppCompatEditText
            val b: PhoneEntryBinding = signInActivity.binding
            val rect: IntArray = IntArray(2)
            val rect2: IntArray = IntArray(2)
            b.toolbar.getLocationOnScreen(rect)
            b.lnSegment.getLocationOnScreen(rect2)
            val bottomOfForm: Int = rect2[1]
            val topOfToolbar: Int = rect[1]
            val b2: PhoneEntryBinding = signInActivity.binding
            val h: Int = b2.toolbar.height + topOfToolbar
            val childAt: View = b.lnSegment
            val layoutParams: ViewGroup.LayoutParams = childAt.layoutParams
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin: Int = params?.topMargin ?: 0
            // For example, a toolbar at y 60 with height 120 gives h 180, and a form at y 400 with
            // margin 20 gives an offset of 200, so the animation ends at -200.
            val offset: Int = (bottomOfForm - (h + topMargin))
            // The offset is measured only once and kept in the view model.
            if (signInActivity.viewModel.keyboardOffset == 0) {
                signInActivity.viewModel.keyboardOffset = abs(offset)
            }
            // The animation is skipped when the margin already equals the stored offset negated,
            // so repeated runs don't animate again.
            if ((b.lnSegment.layoutParams as ViewGroup.MarginLayoutParams).topMargin != signInActivity.viewModel.keyboardOffset * -1) {
                ValueAnimator.ofInt(-offset).apply {
                    setDuration(500L)
                    addListener(FocusAfterAnimation(editText))
                    addUpdateListener(MarginUpdateListenerAlt(signInActivity))
                    start()
                }
            }
        }
    }
}
