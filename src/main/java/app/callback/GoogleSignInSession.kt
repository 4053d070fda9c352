package app.callback

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Run after a logout: signs the Google account used for the Drive backup out of this app, so the
 * next account signed in here has to pick (and grant the scopes for) its own.
 */
fun syncGoogleSignInScopes(context: Context) {
    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
    GoogleSignIn.getClient(context, options).signOut()
}

/** [syncGoogleSignInScopes] for the given context. */
@JvmName("syncGoogleSignInScopesOf")
fun Context.syncGoogleSignInScopes() = syncGoogleSignInScopes(this)
