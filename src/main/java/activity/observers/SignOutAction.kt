/*
 * Dismiss action for the user-expired alert. It clears pendingPermissionCheck so a later expiry
 * can show the alert again, then logs out through the UserRepository resolved from Koin. Finally
 * it opens SignInActivity and finishes this activity together with those below it in the task.
 */
package activity.observers

import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.user.UserRepository
import org.koin.java.KoinJavaComponent
import gochat.thai.app.presentation.account.sign_in.SignInActivity
import gochat.thai.app.presentation.base.BaseActivity

class SignOutAction(private val activity: BaseActivity<ViewDataBinding>): Function1<DialogFragment, Unit> {
    override fun invoke(it: DialogFragment) {
        activity.pendingPermissionCheck = false
        KoinJavaComponent.get<UserRepository>(UserRepository::class.java).logout(activity)
        activity.startActivity(Intent(activity, SignInActivity::class.java))
        activity.finishAffinity()
    }
}
