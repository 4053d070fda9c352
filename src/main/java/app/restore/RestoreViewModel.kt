/*
 * View model for the restore screen that also serves as a WorkManager Configuration.Provider. The
 * configuration it supplies logs at INFO and above and creates workers through its own
 * AppWorkerFactory. Backup and restore state is kept in private LiveData holders.
 */
package app.restore

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import app.message.MessageRepository
import app.user.UserRepository
import gochat.thai.app.data.entity.BackupFileChat
import room.RoomRepository
import worker.AppWorkerFactory

class RestoreViewModel(
    userRepository: UserRepository,
    roomRepository: RoomRepository,
    messageRepository: MessageRepository,
    val lifecycleOwner: LifecycleOwner,
    application: Application,
    context: Context,
) : AndroidViewModel(application), Configuration.Provider {

    private val backupResult = MutableLiveData<BackupFileChat?>()
    /**
     * Created only on first access.
     */
    private val backupEntity by lazy { BackupFileChat() }

    private val _backupAction = MutableLiveData<String>()
    private val restoreResult = MutableLiveData<Any>()
    private val restoreProgress = MutableLiveData<Any>()

    private val mediaBackupWorkerFactory = AppWorkerFactory()

    /**
     * A new Configuration is built on every read of this property, but each one shares the same
     * factory instance.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .setWorkerFactory(mediaBackupWorkerFactory)
            .build()
}
