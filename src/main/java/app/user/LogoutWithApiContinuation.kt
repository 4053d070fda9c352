/*
 * Handles a logout response by logging out through the repository, then syncing Google sign-in
 * scopes with the same context.
 */
package app.user

import android.content.Context
import app.callback.syncGoogleSignInScopes
import gochat.thai.app.data.remote.model.BaseResponse

class LogoutWithApiContinuation(private val repository: UserRepository, private val context: Context) {
    suspend operator fun invoke(response: BaseResponse) {
        // Logout always runs before the scope sync, whatever the response holds.
        repository.logout(context)
        syncGoogleSignInScopes(context)
    }
}
