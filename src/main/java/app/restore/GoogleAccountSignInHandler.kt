/*
 * Turns a signed-in Google account into a Drive client. It builds an OAuth2 credential for the
 * Drive file and app-data scopes bound to that account and passes the account name to the
 * activity. The built client and the name then go to the backup view model's connectDrive.
 */
package app.restore

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.api.services.drive.Drive
import gochat.thai.app.presentation.restore.RestoreActivity
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory

class GoogleAccountSignInHandler(
    private val activity: RestoreActivity,
) : (GoogleSignInAccount) -> Unit {

    fun onGoogleSignInSuccess(account: GoogleSignInAccount) {
        val scopes = listOf(
            "https://www.googleapis.com/auth/drive.file",
            "https://www.googleapis.com/auth/drive.appdata",
        )
        val credentials = GoogleAccountCredential.usingOAuth2(activity, scopes)
        // A null account gives an empty name here and in connectDrive, and leaves the credential's
        // selected account null.
        activity.signInWithAccount(account.account?.name.orEmpty())
        val selectedAccount = account.account
        credentials.selectedAccount = selectedAccount
        credentials.selectedAccountName = selectedAccount?.name

        val driveOptions = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credentials)
        driveOptions.setApplicationName("com.snocko.goochat")

        val driveClient = driveOptions.build()
        activity.chatHistoryBackupViewModel.connectDrive(driveClient, account.account?.name.orEmpty(), null)
    }

    override operator fun invoke(account: GoogleSignInAccount) {
        onGoogleSignInSuccess(account)
    }
}
