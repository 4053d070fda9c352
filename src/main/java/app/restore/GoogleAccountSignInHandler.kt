package app.restore

import app.auth.GoogleTokenProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import drive.DriveService
import gochat.thai.app.presentation.restore.RestoreActivity
import http.NetTransport
import json.JsonParserFactory

class GoogleAccountSignInHandler(
    private val activity: RestoreActivity,
) : (GoogleSignInAccount) -> Unit {

    fun onGoogleSignInSuccess(account: GoogleSignInAccount) {
        // Drive access is limited to files this app opens and the app-data folder.
        val scopes = listOf(
            "https://www.googleapis.com/auth/drive.file",
            "https://www.googleapis.com/auth/drive.appdata",
        )
        val credentials = GoogleTokenProvider.ofScopes(scopes, activity)
        // Gets an empty string when the sign-in result carries no Account.
        activity.signInWithAccount(account.account?.name.orEmpty())
        val selectedAccount = account.account
        credentials.account = selectedAccount
        credentials.accountName = selectedAccount?.name

        val driveOptions = DriveService.Builder(NetTransport(), JsonParserFactory(), credentials)
        driveOptions.applicationName = "com.snocko.goochat"

        val driveClient = DriveService(driveOptions)
        // Gets the same account name as the credentials, or an empty string when there is none.
        activity.chatHistoryBackupViewModel.connectDrive(driveClient, account.account?.name.orEmpty(), null)
    }

    /**
     * Lets the handler be passed wherever a (GoogleSignInAccount) -> Unit is expected.
     */
    override operator fun invoke(account: GoogleSignInAccount) {
        onGoogleSignInSuccess(account)
    }
}
