/*
 * Lets the user back up chat history to Google Drive, restore it, remove it, or switch to another
 * Google account. Every row click goes through ensureSignedIn. If no account is signed in yet, or
 * the view model has no account name loaded, the operation is stored in the view model instead of
 * run. Sign-in results come back through onActivityResult and handleSignInResult, which build a
 * Drive client and call viewModel.loadStatus. Its callback, handleBackupStatus, then runs the
 * stored operation. The view model's LiveData results dismiss the progress indicators and refresh
 * the rows, and an EventBus subscription re-enables the actions once the message fetch finishes.
 */
package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.AccountPicker
import com.google.android.gms.common.api.Scope
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.services.drive.Drive
import com.snocko.goochat.R
import app.databinding.CreateGroupBinding
import app.event.EventBus
import app.event.RoomFetchMessageAllComplete
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.CirclePercentDialog
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel.BackupOperation
import app.ui.ViewHelper
import io.reactivex.disposables.Disposable
import app.storage.UiText2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.socket.internal.SocketIO
import socket.CallSocketEvent
import app.callback.ChatUtils
import app.databinding.backupSize
import app.databinding.backupTime
import app.databinding.toolbar
import app.databinding.itemThree
import app.databinding.itemTwo
import app.databinding.container

/**
 * Holds the current sign-in client, the cached percent dialog and the hasBackupAccount flag that
 * gates the backup and restore actions.
 */
class ChatHistoryBackupSettingActivity :
    ProgressActivity<CreateGroupBinding>() {
    /** The change-account row's action after the sign-in check: opens the account picker. */
    class AccountPickAction(private val activity: ChatHistoryBackupSettingActivity) : () -> Unit {
        override fun invoke() = activity.launchAccountPicker()
    }

    /** The restore row's action after the sign-in check: shows the percent dialog and restores. */
    class RetryBackupAction(private val activity: ChatHistoryBackupSettingActivity) : () -> Unit {
        override fun invoke() {
            activity.showPercentDialog()
            activity.viewModel.startRestore()
        }
    }

    companion object {
        const val UNSET_CODE = 0
        /**
         * Request codes that onActivityResult uses to tell a sign-in result from an account-picker
         * result.
         */
        private const val RC_SIGN_IN = 776
        private const val RC_SELECT_ACCOUNT = 777
        /**
         * Both scopes are requested twice, in signInWithAccount's options and in each
         * GoogleAccountCredential, so any change must be made in both places.
         */
        private const val SCOPE_FILE = "https://www.googleapis.com/auth/drive.file"
        private const val SCOPE_APPDATA = "https://www.googleapis.com/auth/drive.appdata"
        private const val APPLICATION_NAME = "com.example.messenger"
        private const val ACCOUNT_TYPE_GOOGLE = "com.google"
    }

    /**
     * Replaced on every signInWithAccount call. Its apiOptions.account is read as the current
     * account by launchAccountPicker, onActivityResult and updateBackupInfo.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Kept so onDestroy can dispose the EventBus subscription.
     */
    var backupSubscription: Disposable? = null
    /**
     * Written only by updateBackupInfo. When false, updateButtonsEnabled disables backup and
     * restore whatever status it is given.
     */
    var hasBackupAccount = false

    /**
     * parametersOf(this) hands this activity to the view model's Koin definition.
     */
    val viewModel by viewModel<ChatHistoryBackupSettingViewModel> { parametersOf(this) }
    /**
     * Cached so the dialog is reused by showPercentDialog and can be dismissed by any observer.
     */
    var percentDialog: CirclePercentDialog? = null

    override fun setupViews() {
        // close
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The lambda runs only when an account is signed in and loaded. Otherwise ensureSignedIn
        // stores BACKUP, and handleBackupStatus starts it later.
        binding.saveButton.setOnClickListener {
            ensureSignedIn(BackupOperation.BACKUP) {
                showPercentDialog()
                viewModel.startBackup()
            }
        }
        binding.itemOne.container.setOnClickListener {
            ensureSignedIn(BackupOperation.REMOVE) {
                // Remove uses the plain progress indicator rather than the percent dialog, so its
                // result must end with hideProgress, not a dialog dismiss.
                showProgress(this)
                viewModel.startRemove()
            }
        }
        binding.itemTwo.container.setOnClickListener {
            ensureSignedIn(BackupOperation.CHANGE_ACCOUNT) {
                launchAccountPicker()
            }
        }
        binding.itemThree.container.setOnClickListener {
            ensureSignedIn(BackupOperation.RESTORE) {
                showPercentDialog()
                viewModel.startRestore()
            }
        }

        backupSubscription = EventBus.observe(RoomFetchMessageAllComplete::class.java)
            .subscribe {
                // Without a session id the message fetch is done, so the actions are enabled
                it.sessionId ?: run {
                    updateButtonsEnabled(true)
                }
            }

    }
    /**
     * An absent account always gives false. With an account, an explicit status wins, and null
     * falls back to the fetch listener. Example: account set, status null, socket connected, one
     * pending session id: the result is false, so Back up is disabled.
     */
    fun updateButtonsEnabled(status: Boolean? = null) {
        val isBackupReady = if (hasBackupAccount) {
            // Use the passed status, or fall back to the socket listener state
            status ?: run {
                val listener = SocketIO.listeners[CallSocketEvent.FETCH_MESSAGE_ALL]
                if (listener is MessageFetchAllSocketListener && SocketIO.socket.connected()) {
                    // Ready only when the listener holds no fetch results and no pending sessions,
                    // meaning no message fetch is in progress.
                    listener.fetchResults.isEmpty() && listener.pendingSessionIds.isEmpty()
                } else {
                    true // If listener missing or socket disconnected, assume ready
                }
            }
        } else false



        with(binding) {
            saveButton.isEnabled = isBackupReady

            // The restore row stays visible but stops taking clicks. The remove and change-account
            // rows are not affected here.
            itemThree.container.isClickable = isBackupReady


            if (isBackupReady){
                itemThree.subtitle.setTextColor(ContextCompat.getColorStateList(this@ChatHistoryBackupSettingActivity, R.color.dark_text))
                saveButton.backgroundTintList = ContextCompat.getColorStateList(this@ChatHistoryBackupSettingActivity, R.color.iris)
            }else{
                itemThree.subtitle.setTextColor(ContextCompat.getColorStateList(this@ChatHistoryBackupSettingActivity, R.color.manatee))
                saveButton.backgroundTintList = ContextCompat.getColorStateList(this@ChatHistoryBackupSettingActivity, R.color.page_holder)
            }
        }
    }


    /**
     * The chosen account comes back in onActivityResult under RC_SELECT_ACCOUNT. Only Google-type
     * accounts are offered, and the current client's account is preselected.
     */
    fun launchAccountPicker() {
        val selectedAccount = googleSignInClient?.apiOptions?.account
        AccountPicker.newChooseAccountIntent(
            AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(arrayListOf(ACCOUNT_TYPE_GOOGLE))
                .setSelectedAccount(selectedAccount)
                .build()
        )
        val account = googleSignInClient?.apiOptions?.account
        val accountPicker =
            AccountPicker.newChooseAccountIntent(
                account,
                null,
                arrayOf(ACCOUNT_TYPE_GOOGLE),
                false,
                null,
                null,
                null,
                null
            )
        startActivityForResult(accountPicker, RC_SELECT_ACCOUNT)
    }


    /**
     * Reuses the cached dialog. The isShowing check stops the same fragment from being shown twice
     * when a click and handleBackupStatus both call this. Finishing the dialog dismisses it and
     * cancels the view model's backupJob.
     */
    fun showPercentDialog() {
        val dialog = percentDialog ?: CirclePercentDialog().apply {
            onFinished = {
                // Dismiss dialog and cancel the running job
                percentDialog?.dismiss()

                viewModel.backupJob?.cancel()
            }
        }
        if (!dialog.isShowing){
            dialog.show(supportFragmentManager, "percent.dialog")
        }
        percentDialog = dialog
    }

    override fun observeData() {
        // Both branches hide the progress shown by observeData or ensureSignedIn, so a load with
        // no backup file still clears the spinner.
        viewModel.fileSelected.observe(this) { fileInfo ->
            // Update UI when a file is selected
            fileInfo?.let {
                updateBackupInfo(it)
                hideProgress(this)
            } ?: run {
                // With no backup yet the row shows the loaded account, which enables Back up.
                updateBackupInfo(BackupFileInfo(email = viewModel.accountName))
                hideProgress(this)
            }
        }

        // Dismisses both the percent dialog and the plain progress, since either may be showing
        // for the operation that produced this result.
        viewModel.fileResult.observe(this) { fileInfo ->
            percentDialog?.dismiss()
            hideProgress(this)
            fileInfo?.let {
                updateBackupInfo(it)
            }
        }

        // The remove and restore rows are revealed only when backup info is present.
        // handleBackupStatus runs on every emission so a stored operation is still carried out.
        viewModel.backupLoaded.observe(this) { fileInfo ->
            percentDialog?.dismiss()
            fileInfo?.let {
                updateBackupInfo(it)
                showBackupViews()
            }
            handleBackupStatus()
        }

        // These results only close the dialog. The `?.` makes each call a no-op when no dialog was
        // ever created.
        viewModel.backupResult.observe(this) {
            percentDialog?.dismiss()
        }

        // Observe progress
        viewModel.backupProgress.observe(this) { progress ->
            progress?.let {
                percentDialog?.setProgress(progress)
            }
        }

        viewModel.backupStatus.observe(this) {
            percentDialog?.dismiss()
        }

        viewModel.restoreResult.observe(this) {
            percentDialog?.dismiss()
        }

        // The three rows are bound with the same call shape; only the label and the two trailing
        // boolean flags differ.
        ViewHelper.bindNotice(
            this,
            binding.itemTwo,
            0,
            0,
            0,
            UiText2.instance.getString(R.string.tag_backup_010, R.string.def_backup_010),
            true,
            "",
            false
        )

        ViewHelper.bindNotice(
            this,
            binding.itemThree,
            0,
            0,
            0,
            UiText2.instance.getString(R.string.tag_backup_012, R.string.def_backup_012),
            false,
            "",
            false
        )
        ViewHelper.bindNotice(
            this,
            binding.itemOne,
            0,
            0,
            0,
            UiText2.instance.getString(R.string.tag_backup_013, R.string.def_backup_013),
            false,
            "",
            true
        )

        // Before any sign-in, the screen shows the plain icon and the backup info saved in
        // UserInstance, so the last known account, size and time appear at once.
        setBackupIcon(false)
        updateBackupInfo(UserInstance.instance.getBackupFileInfo())

        // Runs only when a Google account is already signed in. Otherwise nothing loads until the
        // user taps a row. The progress shown here is hidden by the fileSelected or backupLoaded
        // observers.
        GoogleSignIn.getLastSignedInAccount(this)?.let { account ->
            showProgress(this)
            // Rebuilds the client for this account so updateBackupInfo reads its name from
            // googleSignInClient.
            signInWithAccount(account.account?.name ?: "")
            val googleProvider = GoogleAccountCredential.usingOAuth2(this, listOf(SCOPE_FILE, SCOPE_APPDATA))

            googleProvider.setSelectedAccount(GoogleSignIn.getLastSignedInAccount(this)?.account)

            val driveClient =
                Drive.Builder(
                    NetHttpTransport(),
                    GsonFactory.getDefaultInstance(),
                    googleProvider
                ).apply {
                    // Set the application name
                    setApplicationName(APPLICATION_NAME)
                }.build()
            // The callback runs any operation stored by an earlier ensureSignedIn call.
            viewModel.loadStatus(driveClient, googleProvider.selectedAccount.name) {
                handleBackupStatus()
            }
        }
    }

    /**
     * Any cancelled or data-less result clears the stored operation and hides progress. A sign-in
     * result that still carries data is passed on, so its failure listener can run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (intent == null || resultCode != Activity.RESULT_OK) {
            viewModel.setOperation(BackupOperation.NONE)
            hideProgress(this)
            if (requestCode == RC_SIGN_IN && intent != null) {
                handleSignInResult(intent)
            }
        } else {
            when (requestCode) {
                RC_SIGN_IN -> handleSignInResult(intent)
                RC_SELECT_ACCOUNT -> {
                    // The picker returns the chosen name under KEY_ACCOUNT_NAME. It becomes empty
                    // when the name is absent.
                    val email = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: ""
                    val currentEmail = googleSignInClient?.apiOptions?.account?.name
                    if (email != currentEmail) {
                        showProgress(this)
                        // Order matters here. The client is first rebuilt with no account, so
                        // updateBackupInfo(null) finds no account name, shows the not-set text and
                        // disables the actions. Only then is the client built for the new email
                        // and its sign-in intent launched, answered under RC_SIGN_IN.
                        googleSignInClient?.signOut()
                        viewModel.accountName = ""
                        signInWithAccount("")
                        UserInstance.instance.saveBackupFileInfo(BackupFileInfo())
                        updateBackupInfo(null)
                        signInWithAccount(email)
                        val intent = googleSignInClient?.signInIntent
                        intent?.let {
                            startActivityForResult(it, RC_SIGN_IN)
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * On success, builds a credential and a Drive client for the signed-in account and loads its
     * backup status. On failure, only the progress is hidden, and any stored operation is left as
     * it was.
     */
    fun handleSignInResult(intent: Intent) {
        GoogleSignIn.getSignedInAccountFromIntent(intent)
            .addOnSuccessListener {
                // Account was successfully selected
                val googleProvider = GoogleAccountCredential.usingOAuth2(this, listOf(SCOPE_FILE, SCOPE_APPDATA))
                signInWithAccount(it.account?.name ?: "")
                googleProvider.setSelectedAccount(it.account)
                val driveClient =
                    Drive.Builder(
                        NetHttpTransport(),
                        GsonFactory.getDefaultInstance(),
                        googleProvider
                    ).apply {
                        // Set the application name
                        setApplicationName(APPLICATION_NAME)
                    }.build()

                viewModel.loadStatus(driveClient, it.account?.name ?: "") {
                    handleBackupStatus()
                }
            }
            .addOnFailureListener {
                hideProgress(this)
            }
    }

    /**
     * Only the non-pro icon is set in this activity.
     */
    fun setBackupIcon(isPro: Boolean) {
        with(binding) {
            binding.icon.setImageResource(if (isPro) R.drawable.ic_logo_chat_backup_pro else R.drawable.ic_logo_chat_backup)
        }
    }

    /**
     * Reveals the remove and restore rows, which only make sense once a backup has been loaded.
     */
    fun showBackupViews() {
        hideProgress(this)
        binding.itemOne.container.isVisible = true
        binding.itemThree.container.isVisible = true
    }

    /**
     * Builds a client without signing in. An empty email leaves the account unset, so that
     * client's apiOptions carries no account name for readers of googleSignInClient.
     */
    fun signInWithAccount(email: String) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(
                Scope(SCOPE_FILE),
                Scope(SCOPE_APPDATA)
            )
        if (email.isNotEmpty()) {
            options.setAccountName(email)
        }
        googleSignInClient =
            GoogleSignIn.getClient(
                this,
                options.build()
            )
    }

    /**
     * The client's account name takes precedence over info.email. Example: client without an
     * account and info null gives null, so the not-set text is shown and hasBackupAccount becomes
     * false. Size and time reset to "-" and are filled only when info has a fileSize.
     */
    fun updateBackupInfo(info: BackupFileInfo?) {
        val accountName = googleSignInClient?.apiOptions?.account?.name ?: info?.email
        with(binding) {
            itemTwo.value.isVisible = true

            backupSize.text = "-"
            backupTime.text = "-"

            if (accountName.isNullOrEmpty()) {
                hasBackupAccount = false

                // Must come after hasBackupAccount is set, because updateButtonsEnabled reads it.
                updateButtonsEnabled()
                itemTwo.value.text =
                    UiText2.instance.getString(R.string.tag_general_001, R.string.def_general_001)
                itemTwo.value.setTextColor(ContextCompat.getColor(this@ChatHistoryBackupSettingActivity, R.color.light_text))
            } else {
                hasBackupAccount = true
                updateButtonsEnabled()
                itemTwo.value.text = accountName
                info?.fileSize?.toLong()?.let {
                    backupSize.text = ChatUtils.formatFileSize(it)
                    backupTime.text = info.displayTimeBackup
                }
            }
        }
    }

    /**
     * Replays the operation stored in the view model, using the same calls as the matching row
     * clicks in setupViews.
     */
    fun handleBackupStatus() {
        when (viewModel.operation) {
            BackupOperation.BACKUP -> {
                showPercentDialog()
                viewModel.startBackup()
            }
            BackupOperation.RESTORE -> {
                showPercentDialog()
                viewModel.startRestore()
            }
            BackupOperation.REMOVE -> {
                showProgress(this)
                viewModel.startRemove()
            }
            BackupOperation.CHANGE_ACCOUNT -> launchAccountPicker()
            else -> {
                // Handle NONE or any default case
            }
        }
    }

    /**
     * Disposing stops the EventBus callback from touching the binding after the activity is gone.
     */
    override fun onDestroy() {
        backupSubscription?.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_chat_history_backup_setting)
    }

    /**
     * There are three cases. With no signed-in account, the operation is stored and the picker is
     * opened. With an account but no loaded account name, the operation is only stored and waits
     * for loadStatus's callback. Only with both does the action run now.
     */
    fun ensureSignedIn(operation: BackupOperation, action: () -> Unit) {
        val account = GoogleSignIn.getLastSignedInAccount(this)
        if (account == null) {
            // CHANGE_ACCOUNT is not stored here because the picker opens anyway. Storing it would
            // make handleBackupStatus open the picker a second time after sign-in.
            if (operation != BackupOperation.CHANGE_ACCOUNT) {
                viewModel.setOperation(operation)
            }
            showProgress(this)
            launchAccountPicker()
        } else if (viewModel.accountName.isEmpty()) {
            viewModel.setOperation(operation)
            showProgress(this)
        } else {
            action()
        }
    }


}
