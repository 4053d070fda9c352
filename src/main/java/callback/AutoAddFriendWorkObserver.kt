package callback

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.callback.ChatUtils

/**
 * Observes the auto-add-friend work (the unique work that ChatUtils.isAutoAddFriendRunning checks)
 * on [owner]'s lifecycle: each change hands the latest run's WorkInfo to [onChanged].
 */
fun observeLiveData(context: Context, owner: LifecycleOwner, onChanged: (WorkInfo) -> Unit) {
    WorkManager.getInstance(context)
        .getWorkInfosForUniqueWorkLiveData(ChatUtils.AUTO_ADD_FRIEND_WORK)
        .observe(owner) { infos -> infos.lastOrNull()?.let(onChanged) }
}
