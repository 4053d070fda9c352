package gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.callback.ImageUtils
import app.event.EventBus
import app.event.ProgressRestoreEvent
import app.message.MessageRepository
import app.norrotia.BackupDataConsumer
import app.norrotia.BackupFileChatCoroutine
import app.norrotia.StartRestoreFileChatCoroutine
import app.user.UserRepository
import com.google.api.services.drive.Drive
import gochat.thai.app.data.entity.BackupFileChat
import gochat.thai.app.data.entity.BackupFileInfo
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference
import google_drive.DriveConstants
import google_drive.getFileBackup
import google_drive.readFileContent
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import room.RoomRepository
import timber.log.Timber
import java.util.Date

/**
 * Backs up, restores and removes the chat history (rooms and messages as one JSON file named after
 * the user id) in the app's hidden Google Drive folder. The Drive client comes with loadStatus.
 */
class ChatHistoryBackupSettingViewModel(
    val userRepository: UserRepository,
    val repository: RoomRepository,
    val messageRepository: MessageRepository,
    val lifecycleOwner: LifecycleOwner,
    application: Application,
    val context: Context,
    val userPreference: UserPreference,
) : AndroidViewModel(application) {

    /** The operation asked for before the Drive status was known; handleBackupStatus replays it. */
    enum class BackupOperation { NONE, RESTORE, BACKUP, CHANGE_ACCOUNT, REMOVE }

    lateinit var driveService: Drive
    val appFolderId: String = DriveConstants.APP_DATA_FOLDER
    var accountName: String = ""
    var operation: BackupOperation = BackupOperation.NONE
        private set

    /** Rooms and messages collected for a backup, or read back for a restore. */
    var chat: BackupFileChat = BackupFileChat()
    var backupJob: Job? = null
    /** Cancelling it aborts the running upload. */
    val cancelOperation: Job? get() = backupJob
    /** After a restore, the server is asked to resend the restored rooms. */
    var syncEnabled: Boolean = true
    var restoreEnabled: Boolean = true
    private var restoreProgressSubscription: Disposable? = null

    private val selectedFile = MutableLiveData<BackupFileInfo?>()
    /** The backup found when the status was loaded (null: none). */
    val fileSelected: LiveData<BackupFileInfo?> get() = selectedFile
    val backupLoaded: LiveData<BackupFileInfo?> get() = selectedFile

    /** The backup written, or the info left after a removal. */
    val backupFileInfo = MutableLiveData<BackupFileInfo?>()
    val removedBackupFileInfo: MutableLiveData<BackupFileInfo?> get() = backupFileInfo
    val fileResult: LiveData<BackupFileInfo?> get() = backupFileInfo

    /** Percent done (0 to 100) with the operation it belongs to. */
    val progressLiveData = MutableLiveData<Pair<Double, BackupOperation>>()
    val backupProgress: LiveData<Double?> = progressLiveData.map { it.first }

    /** The operation that has just finished. */
    val operationLiveData = MutableLiveData<BackupOperation>()
    val backupStatus: LiveData<BackupOperation> get() = operationLiveData

    /** False when an operation failed. */
    val backupResult = MutableLiveData<Boolean>()

    /** The outcome of a restore: true when the rooms and messages were written. */
    val loadingLiveData = MutableLiveData<Boolean>()
    val restoreInProgress: MutableLiveData<Boolean> get() = loadingLiveData
    val restoreResult: LiveData<Boolean> get() = loadingLiveData

    /**
     * What the restore screen is told after a Drive step: the message to show (when [showDialog]),
     * whether confirming it goes on with the pending operation ([hasAction]) and the backup it acts on.
     */
    data class BackupState(
        val message: String = "",
        val showDialog: Boolean = false,
        val hasAction: Boolean = false,
        val backupData: BackupFileChat? = null,
    )

    /** The operation waiting for the user's confirmation. */
    val currentOperation: BackupOperation get() = operation

    /** Keeps the confirmed backup as the one the next operation works on. */
    fun setBackupData(backupData: BackupFileChat?) {
        backupData?.let { chat = it }
    }

    /** Binds the Drive client of [accountName] and looks up its backup; [onLoaded] runs when done. */
    fun connectDrive(drive: Drive, accountName: String, onLoaded: (() -> Unit)?) {
        loadStatus(drive, accountName) { onLoaded?.invoke() }
    }

    /** Runs the pending operation. */
    fun startOperation() {
        when (operation) {
            BackupOperation.RESTORE -> startRestore()
            BackupOperation.BACKUP -> startBackup()
            BackupOperation.REMOVE -> startRemove()
            else -> {}
        }
    }

    fun setOperation(operation: BackupOperation) {
        this.operation = operation
    }

    fun backupChat(): BackupFileChat = chat

    /**
     * Binds the Drive client of accountName and looks for the user's backup file. onLoaded runs on
     * the main thread once the lookup has ended, found or not.
     */
    fun loadStatus(drive: Drive, accountName: String, onLoaded: () -> Unit) {
        driveService = drive
        viewModelScope.launch {
            val info = try {
                val file = drive.getFileBackup(UserInstance.getInstance().getUserId())
                file?.let { buildBackupFileInfo(it.getSize(), it.modifiedTime?.value?.let(::Date), accountName) }
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                null
            }
            this@ChatHistoryBackupSettingViewModel.accountName = accountName
            selectedFile.value = info
            onLoaded()
        }
    }

    /** Collects rooms and messages from Realm, then uploads them (see createFileInBackground). */
    fun startBackup() {
        operation = BackupOperation.NONE
        chat = BackupFileChat()
        // Posted: the percent dialog shown just before is built on the next main-loop turn.
        progressLiveData.postValue(0.0 to BackupOperation.BACKUP)
        backupJob = viewModelScope.launch(block = BackupFileChatCoroutine(this))
    }

    fun startRemove() {
        operation = BackupOperation.NONE
        backupJob = viewModelScope.launch { removeFileBackup() }
    }

    /**
     * Downloads the backup file and writes its rooms, then its messages, into Realm. Progress runs
     * from 50 to 100 while items are written (see rxProgressUpdate).
     */
    fun startRestore() {
        operation = BackupOperation.NONE
        // Posted: the percent dialog shown just before is built on the next main-loop turn.
        progressLiveData.postValue(0.0 to BackupOperation.RESTORE)
        restoreProgressSubscription?.dispose()
        restoreProgressSubscription = EventBus.observe(ProgressRestoreEvent::class.java)
            .subscribe(BackupDataConsumer<ProgressRestoreEvent>(this))
        backupJob = viewModelScope.launch {
            try {
                val file = driveService.getFileBackup(UserInstance.getInstance().getUserId())
                if (file == null) {
                    loadingLiveData.value = false
                    return@launch
                }
                val content = driveService.readFileContent(file.id)
                progressLiveData.value = 50.0 to BackupOperation.RESTORE
                val restored = withContext(Dispatchers.Default) {
                    ImageUtils.getGson().fromJson(content, BackupFileChat::class.java)
                } ?: BackupFileChat()
                chat = restored
                StartRestoreFileChatCoroutine(this@ChatHistoryBackupSettingViewModel, restored).invoke(this)
            } catch (throwable: Throwable) {
                handleError(throwable, BackupOperation.RESTORE)
            }
        }
    }

    /** Info of a backup of fileSize bytes written at backupDate by email (the current account unless given); also stored. */
    fun buildBackupFileInfo(fileSize: Long?, backupDate: Date?, email: String = accountName): BackupFileInfo {
        val info = BackupFileInfo(backupDate, fileSize, email)
        UserInstance.getInstance().saveBackupFileInfo(info)
        return info
    }

    /** Logs the failure and ends the operation, so the screen drops its progress. */
    fun handleError(throwable: Throwable, operation: BackupOperation) {
        Timber.e(throwable)
        when (operation) {
            BackupOperation.RESTORE -> loadingLiveData.postValue(false)
            BackupOperation.REMOVE -> removedBackupFileInfo.postValue(null)
            else -> backupResult.postValue(false)
        }
    }

    override fun onCleared() {
        restoreProgressSubscription?.dispose()
        super.onCleared()
    }
}
