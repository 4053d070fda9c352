package app.chat.mediapicker

import android.content.Context
import app.chat.Media
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the picked videos' meta data, then posts the whole picked [result] to the view model's
 * metaDataLiveData, which hands it on to the picker's observer. [extra] is null at the one call
 * site and is not read.
 */
class MetaDataMediaContinuation(
    private val videos: List<Media>,
    private val viewModel: MediaPickerViewModel,
    private val result: List<Media>,
    private val context: Context,
    @Suppress("unused") private val extra: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getMetaDataMedia(videos, result, context)
    }
}
