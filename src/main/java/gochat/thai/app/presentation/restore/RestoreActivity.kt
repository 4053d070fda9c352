package gochat.thai.app.presentation.restore

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.user.DefaultChatSettingTransaction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.snocko.goochat.R
import app.ui.ViewHelper
import app.callback.formatFileSize
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.CirclePercentDialog
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import gochat.thai.app.presentation.welcome.WelcomeActivity
import io.realm.Realm
import app.storage.UiText2
import app.databinding.ActionSheetTextBinding
import app.restore.BackupFileSelectedHandler
import app.restore.RestoreFailureHandler
import app.restore.RestoreProgressHandler
import app.restore.RestoreStateHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Offered once after sign-in: restores the chat history from the Google Drive backup of the chosen
 * account, or skips it. Either way it ends on the welcome screen.
 */
class RestoreActivity : ProgressActivity<ActionSheetTextBinding>() {

    companion object {
        const val INIT_FLAG = 0
        /** Request codes of the Google sign-in and the account picker results. */
        private const val RC_SIGN_IN = 776
        private const val RC_SELECT_ACCOUNT = 777
        private const val SCOPE_FILE = "https://www.googleapis.com/auth/drive.file"
        private const val SCOPE_APPDATA = "https://www.googleapis.com/auth/drive.appdata"
        private const val APPLICATION_NAME = "com.example.chatapp"
        private const val ACCOUNT_TYPE_GOOGLE = "com.google"
    }

    var googleAccountClient: GoogleSignInClient? = null
    val chatHistoryBackupViewModel: ChatHistoryBackupSettingViewModel by viewModel { parametersOf(this) }
    var percentDialog: CirclePercentDialog? = null

    override fun setupViews() {
        // Skip
        binding.titleText.setOnClickListener { completeRestore(true) }
        binding.sheetLayout.root.setOnClickListener { launchAccountPicker() }
        binding.actionButton.setOnClickListener { ensureSignedIn(BackupOperation.RESTORE) }
    }

    override fun observeData() {
        chatHistoryBackupViewModel.fileSelected.observe(this) { info ->
            // The operation queued before sign-in runs once the backup is known.
            BackupFileSelectedHandler(this).invoke(info ?: BackupFileInfo())
            if (chatHistoryBackupViewModel.operation == BackupOperation.RESTORE) {
                showPercentDialog()
                chatHistoryBackupViewModel.startRestore()
            }
        }
        chatHistoryBackupViewModel.restoreResult.observe(this, Observer(RestoreFailureHandler(this)))
        chatHistoryBackupViewModel.backupProgress.observe(this) { progress ->
            progress?.let { RestoreProgressHandler(this).invoke(it to BackupOperation.RESTORE) }
        }
        chatHistoryBackupViewModel.backupStatus.observe(this, Observer(RestoreStateHandler(this)))
        ViewHelper.bindNotice(
            this,
            binding.sheetLayout,
            0,
            0,
            0,
            stringProvider.resolveText(R.string.tag_backup_010, R.string.def_backup_010),
            true,
            "",
            false
        )
        // Stored backup info is drawn first. If no client exists yet, its saved email is shown.
        showBackupInfo(UserInstance.instance.getBackupFileInfo())
        // Only an earlier sign-in gets a status load: the client is rebuilt for that account and
        // a Drive client with the two scopes goes to the view model.
        GoogleSignIn.getLastSignedInAccount(this)?.let { account ->
            signInWithAccount(account.account?.name.orEmpty())
            connectDrive(account.account)
        }
    }

    /** Hands a Drive client for [account] to the view model, which then looks up the backup. */
    fun connectDrive(account: android.accounts.Account?) {
        val credential = GoogleAccountCredential.usingOAuth2(this, listOf(SCOPE_FILE, SCOPE_APPDATA))
        credential.selectedAccount = account
        val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
            .setApplicationName(APPLICATION_NAME)
            .build()
        ProgressActivity.showProgress(this)
        chatHistoryBackupViewModel.loadStatus(drive, account?.name.orEmpty()) {
            ProgressActivity.hideProgress(this)
        }
    }

    /**
     * Without a Google account the operation is kept and the picker opens; with one whose status
     * has not loaded yet it is kept until it has. Otherwise the restore starts at once.
     */
    fun ensureSignedIn(operation: BackupOperation) {
        if (GoogleSignIn.getLastSignedInAccount(this) == null) {
            chatHistoryBackupViewModel.setOperation(operation)
            ProgressActivity.showProgress(this)
            launchAccountPicker()
        } else if (chatHistoryBackupViewModel.accountName.isEmpty()) {
            chatHistoryBackupViewModel.setOperation(operation)
            ProgressActivity.showProgress(this)
        } else {
            showPercentDialog()
            chatHistoryBackupViewModel.startRestore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_restore)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && resultCode == RESULT_OK) {
            when (requestCode) {
                RC_SIGN_IN -> handleSignInResult(data)
                RC_SELECT_ACCOUNT -> {
                    val selectedEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: ""
                    // Picking the account already in use does nothing.
                    if (selectedEmail != currentAccountName()) {
                        ProgressActivity.showProgress(this)
                        googleAccountClient?.signOut()
                        chatHistoryBackupViewModel.accountName = ""
                        // The old account's backup is no longer shown or offered.
                        signInWithAccount("")
                        UserInstance.instance.saveBackupFileInfo(BackupFileInfo())
                        showBackupInfo(null)
                        signInWithAccount(selectedEmail)
                        googleAccountClient?.let { startActivityForResult(it.signInIntent, RC_SIGN_IN) }
                    }
                }
            }
        } else {
            // A cancelled result drops the pending operation; a failed sign-in that still carries
            // data reaches handleSignInResult, whose failure listener hides the progress.
            chatHistoryBackupViewModel.setOperation(BackupOperation.NONE)
            ProgressActivity.hideProgress(this)
            if (requestCode == RC_SIGN_IN && data != null) {
                handleSignInResult(data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setRestoreButtonEnabled(isEnabled: Boolean) {
        binding.actionButton.isEnabled = isEnabled
        binding.actionButton.backgroundTintList = ContextCompat.getColorStateList(
            this, if (isEnabled) R.color.iris else R.color.page_holder
        )
    }

    private fun currentAccountName(): String? =
        GoogleSignIn.getLastSignedInAccount(this)?.account?.name

    @Suppress("DEPRECATION")
    fun launchAccountPicker() {
        // Only Google accounts can be chosen; the current one is preselected.
        val account = GoogleSignIn.getLastSignedInAccount(this)?.account
        val intent = AccountPicker.newChooseAccountIntent(
            account, null, arrayOf(ACCOUNT_TYPE_GOOGLE), false, null, null, null, null
        )
        startActivityForResult(intent, RC_SELECT_ACCOUNT)
    }

    @JvmName("requireChatHistoryBackupViewModel")
    fun getChatHistoryBackupViewModel(): ChatHistoryBackupSettingViewModel = chatHistoryBackupViewModel

    /**
     * Skipping writes the default chat settings asynchronously. WelcomeActivity is started without
     * waiting for that transaction or for the apply() calls below.
     */
    fun completeRestore(isSkipRestore: Boolean) {
        if (isSkipRestore) {
            Realm.getDefaultInstance().executeTransactionAsync(DefaultChatSettingTransaction(), null, null)
        }
        // key_is_restore is set on both paths. key_is_skip_restore records which path was taken.
        UserInstance.instance.getPreference().sharedPreferences.edit()
            .putBoolean("key_is_restore", true)
            .putBoolean("key_is_skip_restore", isSkipRestore)
            .apply()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    fun showBackupInfo(backupFileInfo: BackupFileInfo?) {
        // The signed-in account wins over the email saved with the backup info.
        val email = currentAccountName() ?: backupFileInfo?.email
        binding.sheetLayout.value.visibility = View.VISIBLE
        // Both fields are reset to "-" on every call, so values from an earlier render never
        // remain.
        binding.hintText.text = "-"
        binding.subtitleText.text = "-"
        // Without any email there is nothing to restore from, so the button is disabled.
        if (email.isNullOrEmpty()) {
            setRestoreButtonEnabled(false)
            binding.sheetLayout.value.text = UiText2.getInstance()
                .getString(R.string.tag_general_001, R.string.def_general_001)
            binding.sheetLayout.value.setTextColor(ContextCompat.getColor(this, R.color.light_text))
        } else {
            setRestoreButtonEnabled(true)
            binding.sheetLayout.value.text = email
            // Size and date are shown only when fileSize is present.
            backupFileInfo?.fileSize?.let {
                binding.hintText.text = it.formatFileSize()
                binding.subtitleText.text = backupFileInfo.displayTimeBackup
            }
        }
    }

    fun handleSignInResult(result: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { account ->
                signInWithAccount(account.account?.name.orEmpty())
                connectDrive(account.account)
            }
            .addOnFailureListener { ProgressActivity.hideProgress(this) }
    }

    /**
     * Builds the sign-in client with the Drive scopes, preselecting [accountName] when it is not
     * empty.
     */
    fun signInWithAccount(accountName: String) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(SCOPE_FILE), Scope(SCOPE_APPDATA))
        // With an empty name no account is set, and sign-in lets the user choose.
        if (accountName.isNotEmpty()) {
            options.setAccountName(accountName)
        }
        googleAccountClient = GoogleSignIn.getClient(this, options.build())
    }

    fun showPercentDialog() {
        // The dialog is created once and reused; closing it cancels the running restore.
        val dialog = percentDialog ?: CirclePercentDialog().apply {
            onFinished = {
                percentDialog?.dismiss()
                chatHistoryBackupViewModel.backupJob?.cancel()
            }
        }
        percentDialog = dialog
        if (!dialog.isShowing) {
            dialog.show(supportFragmentManager, "percent.dialog")
        }
    }
}
