package signup

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import gochat.thai.app.presentation.account.terms_and_conditions.TermsAndPrivacyActivity

/**
 * A link in the sign-up consent text, drawn in [color] without underline; a tap opens the terms
 * (isPrivacy false) or the privacy policy (isPrivacy true).
 */
abstract class TermsLinkSpan(
    private val activity: Activity,
    private val color: Int,
    private val isPrivacy: Boolean,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        TermsAndPrivacyActivity.start(activity, isPrivacy)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

/** The terms of use link. */
class TermClickableSpan(activity: Activity, color: Int) : TermsLinkSpan(activity, color, false)

/** The privacy policy link. */
class PolicyClickableSpan(activity: Activity, color: Int) : TermsLinkSpan(activity, color, true)
