/*
 * The alert callback for a settings error. It looks at the Resource it was built with and acts
 * only when the body's statusCode is 401; in that case it logs out and restarts the app at
 * SplashActivity. Any other code, or a Resource without data, leaves the app where it is.
 */
package app.settings

import android.content.Intent
import androidx.fragment.app.DialogFragment
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.settings.SettingFragment
import gochat.thai.app.presentation.splash.SplashActivity

internal class ForceLogoutOnUnauthorized(
    private val result: Resource<BaseResponse>,
    private val fragment: SettingFragment
) : Function1<DialogFragment, Unit> {
    override fun invoke(p1: DialogFragment) {
        // If the data is null, nothing happens.
        result.data?.apply {
            // Session rejected by the server: log out and restart from the splash screen.
            if (statusCode == 401) {
                fragment.viewModel.repo.logoutFromActivity(fragment.requireActivity())
                fragment.requireActivity().apply {
                    startActivity(
                        Intent(this, SplashActivity::class.java).apply {
                            putExtra("key_is_change_language", false)
                        },
                    )
                    // finishAffinity also closes the activities below this one in the task, so
                    // Back cannot return to the rejected session.
                    finishAffinity()
                }
            }
        }
    }
}
