/*
 * Moves the sign-in form vertically during an animation by applying each animated value as the
 * form's top margin.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.databinding.PhoneEntryBinding
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.account.sign_in.formLayout

class MarginUpdateListener(val activity: SignInActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val params = (activity.binding as PhoneEntryBinding).formLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The animator must produce Int values. The other margins are set to 0, and reassigning
        // the params makes the view lay itself out again.
        params.setMargins(0, valueAnimator.animatedValue as Int, 0, 0)
        (activity.binding as PhoneEntryBinding).formLayout.layoutParams = params
    }
}
