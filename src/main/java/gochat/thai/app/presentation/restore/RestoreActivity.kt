package gochat.thai.app.presentation.restore

import a2.getKoinScope
import a2.viewModelParameters
import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.user.DefaultChatSettingTransaction
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.snocko.goochat.R
import app.ui.ViewHelper
import app.call.ui.ActionClickListener
import app.call.ui.CameraClickListener
import app.callback.formatFileSize
import g20.resolveViewModel
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.CirclePercentDialog
import gochat.thai.app.presentation.dialog.base.BaseDialogFragment
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.welcome.WelcomeActivity
import io.realm.Realm
import java.util.Arrays
import app.auth.GoogleTokenProvider
import oc.GoogleAccountClient
import app.storage.UiText2
import qf.DefaultHttpTransport
import rc.AccountChooser
import app.databinding.ActionSheetTextBinding
import s4.ColorResources
import tf.DefaultJsonFactory
import uc.ArgumentChecks
import wf.DriveClient
import xd.MainExecutors
import app.album.detail.ScreenClickListener
import app.restore.BackupFileSelectedHandler
import app.restore.GoogleAccountSignInHandler
import app.restore.RestoreCancelHandler
import app.restore.RestoreDialogHandler
import app.restore.RestoreFailureHandler
import app.restore.RestoreProgressHandler
import app.restore.RestoreStateHandler
import app.restore.SignInFailureListener

class RestoreActivity : ProgressActivity<ActionSheetTextBinding>() {

    var googleAccountClient: GoogleAccountClient? = null
    /**
     * The progress overlay cannot be dismissed while sign-in or restore is running.
     */
    override fun isProgressCancelable() = false
    val viewModelHolder: Lazy<ChatHistoryBackupSettingViewModel> =
        lazy(LazyThreadSafetyMode.NONE) {
            resolveViewModel(
                ChatHistoryBackupSettingViewModel::class,
                viewModelStore,
                null,
                defaultViewModelCreationExtras,
                null,
                getKoinScope(),
                { viewModelParameters(this) }
            )
        }
    var percentDialog: CirclePercentDialog? = null

    override fun setupViews() {
        binding.text.setOnClickListener(ActionClickListener(6, this))
        binding.incGoogleAccount.btnSetup.setOnClickListener(CameraClickListener(5, this))
        binding.buttonCreate.setOnClickListener(ScreenClickListener(3, this))
    }

    override fun observeData() {
        getChatHistoryBackupViewModel().isShowPinScreen = false
        getChatHistoryBackupViewModel().backupFileSelectedEvent.observe(
            this,
            BackupFileSelectedHandler(this)
        )
        getChatHistoryBackupViewModel().errorMessageEvent.observe(
            this,
            RestoreFailureHandler(this)
        )
        getChatHistoryBackupViewModel().restoreProgressEvent.observe(
            this,
            RestoreProgressHandler(this)
        )
        getChatHistoryBackupViewModel().restoreState.observe(
            this,
            RestoreStateHandler(this)
        )
        getChatHistoryBackupViewModel().restoreCompletionEvent.observe(
            this,
            RestoreDialogHandler(this)
        )
        ViewHelper.bindNotice(
            this,
            binding.incGoogleAccount,
            0,
            0,
            0,
            getUiText().stringId(R.string.tag_backup_010, R.string.def_backup_010),
            true,
            "",
            false
        )
        // Stored backup info is drawn first. If no client exists yet, its saved email is what gets
        // displayed.
        showBackupInfo(UserInstance.PrefManagerHolder.getInstance().loadFile())
        val account = GoogleSignIn.getLastSignedInAccount(this)
        // This only runs when an earlier sign-in exists. The client is rebuilt for that account,
        // and a Drive client with the same two scopes is handed to the view model.
        account?.let {
            // A null account name becomes empty, which keeps the default options' account instead
            // of naming one.
            signInWithAccount(it.account?.name.orEmpty())
            val credentialProvider =
                GoogleTokenProvider.ofScopes(
                    listOf(
                        "https://www.googleapis.com/auth/drive.file",
                        "https://www.googleapis.com/auth/drive.appdata"
                    ), this
                )
            val selectedAccount = GoogleSignIn.getLastSignedInAccount(this)?.account
            credentialProvider.selectedAccount = selectedAccount
            credentialProvider.accountName = selectedAccount?.name
            val clientBuilder = DriveClient.Builder(DefaultHttpTransport(), DefaultJsonFactory(), credentialProvider)
            clientBuilder.applicationName = "com.example.chatapp"
            val clientConfig = DriveClient(clientBuilder)
            getChatHistoryBackupViewModel().createPasswordPin(
                clientConfig,
                credentialProvider.selectedAccount!!.name,
                null
            )
        }
    }

    /**
     * The dialog is shown before the restore starts, so progress events always find it present.
     */
    class ShowPercentAndRefresh(private val activity: RestoreActivity) : () -> Unit {
        override fun invoke() {
            activity.showPercentDialog()
            activity.getChatHistoryBackupViewModel().startRestore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView(R.layout.activity_restore)
    }

    // 776: Google sign-in result, 777: account picker result
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && resultCode == RESULT_OK) {
            when (requestCode) {
                776 -> handleSignInResult(data)
                777 -> {
                    val selectedEmail = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: ""
                    val account = (googleAccountClient?.d as GoogleSignInOptions?)?.u
                    // Only an email that differs from the account in the current client's options
                    // triggers the switch. Picking the same account does nothing.
                    if (selectedEmail != account?.name) {
                        // The old client is signed out and cleared before anything else, because
                        // every call to signInWithAccount replaces googleAccountClient.
                        showProgress(this)
                        googleAccountClient?.signOut()
                        getChatHistoryBackupViewModel().googleDriveAccount = ""
                        // The client is rebuilt without a preselected name before the backup info
                        // is wiped and redrawn. The second call below builds the client whose
                        // sign-in intent is launched under 776.
                        signInWithAccount("")
                        // An empty BackupFileInfo overwrites the stored one, so the previous
                        // account's backup is no longer shown or offered.
                        UserInstance.PrefManagerHolder.getInstance().saveFile(BackupFileInfo())
                        showBackupInfo(null)
                        signInWithAccount(selectedEmail)
                        googleAccountClient?.let {
                            startActivityForResult(
                                it.signInIntent,
                                776
                            )
                        }
                    }
                }
            }
        } else {
            // This branch runs on a cancelled result, and also on RESULT_OK with null data. Either
            // way the pending backup operation is reset and the progress is hidden.
            getChatHistoryBackupViewModel().setBackupOperation(ChatHistoryBackupSettingViewModel.BackupOperation.NONE)
            hideProgress(this)
            // A failed sign-in that still carries data goes to handleSignInResult, so the failure
            // listener receives the error.
            if (requestCode == 776 && data != null) {
                handleSignInResult(data)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun setRestoreButtonEnabled(isEnabled: Boolean) {
        binding.buttonCreate.isEnabled = isEnabled
        if (isEnabled) {
            binding.buttonCreate.backgroundTintList =
                ColorResources.getColorStateList(this, R.color.iris)

        } else {
            binding.buttonCreate.backgroundTintList =
                ColorResources.getColorStateList(this, R.color.page_holder)
        }
    }

    @Suppress("DEPRECATION")
    fun launchAccountPicker() {
        // Only Google accounts can be chosen.
        val accountTypes = arrayListOf("com.google")
        val allowableAccountTypes = ArrayList(accountTypes)
        val selectedAccount = (googleAccountClient?.d as GoogleSignInOptions?)?.u
        val accountOptions = AccountChooser.Options()
        accountOptions.allowableAccountTypes = allowableAccountTypes
        accountOptions.allowableAccounts = null
        accountOptions.alwaysShowAccountPicker = false
        accountOptions.addAccountOptions = null
        accountOptions.selectedAccount = selectedAccount
        accountOptions.descriptionOverrideText = null
        AccountChooser.buildChooserIntent(accountOptions)
        val account = (googleAccountClient?.d as GoogleSignInOptions?)?.u
        // The current account is preselected in the picker, and the result returns under 777.
        val intent = AccountChooser.newChooseAccountIntent(account, arrayOf("com.google"))
        startActivityForResult(intent, 777)
    }

    fun getChatHistoryBackupViewModel(): ChatHistoryBackupSettingViewModel = viewModelHolder.value

    /**
     * Skipping writes the default chat settings asynchronously. WelcomeActivity is started without
     * waiting for that transaction or for the apply() calls below.
     */
    fun completeRestore(isSkipRestore: Boolean) {
        if (isSkipRestore) {
            Realm.getDefaultInstance().executeTransactionAsync(DefaultChatSettingTransaction(), null, null)
        }
        // key_is_restore is set on both paths. key_is_skip_restore records which path was taken.
        UserInstance.PrefManagerHolder.getInstance().getPreferenceStore().getPreferences().edit()
            .putBoolean("key_is_restore", true)
            .apply()
        UserInstance.PrefManagerHolder.getInstance().getPreferenceStore().getPreferences().edit()
            .putBoolean("key_is_skip_restore", isSkipRestore).apply()
        startActivity(Intent(this, WelcomeActivity::class.java))
    }

    fun showBackupInfo(backupFileInfo: BackupFileInfo?) {
        val account = (googleAccountClient?.d as GoogleSignInOptions?)?.u
        // The signed-in client's account wins over the email saved with the backup info.
        val email = account?.name ?: backupFileInfo?.email
        binding.incGoogleAccount.text.visibility = View.VISIBLE
        // Both fields are reset to "-" on every call, so values from an earlier render never
        // remain.
        binding.textBackupSize.text = "-"
        binding.textBackupDate.text = "-"
        // Without any email there is nothing to restore from, so the button is disabled.
        if (email.isNullOrEmpty()) {
            setRestoreButtonEnabled(false)
            binding.incGoogleAccount.text.text = UiText2.getInstance()
                .stringId(R.string.tag_general_001, R.string.def_general_001)
            binding.incGoogleAccount.text.setTextColor(
                ColorResources.ColorLookup.getColor(
                    this,
                    R.color.light_text
                )
            )
        } else {
            setRestoreButtonEnabled(true)
            binding.incGoogleAccount.text.text = email
            // Size and date are shown only when fileSize is present. A date without a size stays
            // "-".
            backupFileInfo?.fileSize?.let {
                binding.textBackupSize.text = it.toLong().formatFileSize()
                binding.textBackupDate.text = backupFileInfo.displayTimeBackup
            }
        }
    }

    fun handleSignInResult(result: Intent) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(result)
        // Success is delivered on the main thread because the handler updates views.
        task.addOnSuccessListener(
            MainExecutors.MAIN_THREAD,
            GoogleAccountSignInHandler(this)
        )
        task.addOnFailureListener(SignInFailureListener(this))
    }

    /**
     * Builds the sign-in client with the Drive scopes, preselecting [accountName] when it is not empty.
     */
    fun signInWithAccount(accountName: String) {
        val sOptions: GoogleSignInOptions = GoogleSignInOptions.D
        ArgumentChecks.checkNotNull(sOptions)
        // Copying into a new set keeps the default options' scopes unchanged and collapses
        // duplicate scopes.
        val scopeSet = HashSet(sOptions.t)
        val serverAuthCodeRequested: Boolean = sOptions.w
        val forceCodeForRefreshToken: Boolean = sOptions.x
        val idTokenRequested: Boolean = sOptions.v
        val serverClientId: String? = sOptions.y
        var account: Account? = sOptions.u
        val hostedDomain: String? = sOptions.z
        val extensionMap = GoogleSignInOptions.Z(sOptions.A)
        val logSessionId = sOptions.B
        scopeSet.add(GoogleSignInOptions.E)
        val scope = Scope(1, "https://www.googleapis.com/auth/drive.file")
        val scopes = arrayOf(Scope(1, "https://www.googleapis.com/auth/drive.appdata"))
        scopeSet.add(scope)
        scopeSet.addAll(Arrays.asList(*scopes))
        // With an empty name the account from the default options is kept.
        if (accountName.length > 0) {
            ArgumentChecks.checkNotEmpty(accountName)
            account = Account(accountName, "com.google")
        }
        if (scopeSet.contains(GoogleSignInOptions.H)) {
            val excludedScope = GoogleSignInOptions.G
            if (scopeSet.contains(excludedScope)) {
                scopeSet.remove(excludedScope)
            }
        }
        if (idTokenRequested && (account == null || !scopeSet.isEmpty())) {
            scopeSet.add(GoogleSignInOptions.F)
        }
        googleAccountClient =
            GoogleSignIn.getClient(
                this,
                GoogleSignInOptions(
                    3, ArrayList(scopeSet),
                    account,
                    idTokenRequested,
                    serverAuthCodeRequested,
                    forceCodeForRefreshToken, serverClientId, hostedDomain,
                    extensionMap, logSessionId
                )
            )
    }


    fun showPercentDialog() {

        // The dialog is created once and reused, so its cancel handler is attached only once.
        if (percentDialog == null) {
            val newDialog = CirclePercentDialog()
            percentDialog = newDialog
            newDialog.onCancelClick = RestoreCancelHandler(this)
        }
        val dialog: BaseDialogFragment? = percentDialog
        // This reduces to "exists and is not showing", which prevents a second show of the same
        // fragment.
        if ((dialog == null || !dialog.isShowing) && dialog != null) {
            dialog.show(supportFragmentManager, "percent.dialog")
        }

    }
}
