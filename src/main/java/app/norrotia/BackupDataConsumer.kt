/*
 * Passes each RxJava item to the view model's progress update after casting it to
 * ProgressRestoreEvent. An item of any other type throws ClassCastException, whatever T is.
 */
package app.norrotia

import app.event.ProgressRestoreEvent
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.ChatHistoryBackupSettingViewModel
import gochat.thai.app.presentation.me.chats_and_appearance.chat_history_backup.rxProgressUpdate
import io.reactivex.functions.Consumer

class BackupDataConsumer<T>(
    private val viewModel: ChatHistoryBackupSettingViewModel
) : Consumer<T> {
    override fun accept(data: T) {
        val progress = data as ProgressRestoreEvent
        viewModel.rxProgressUpdate(progress)
    }
}
