/*
 * Fetches a group by QR code through the repository's liveData helper, pairing a network call with
 * a saver, and collects the emitted resources as a flow. Each status ordinal updates the view
 * model: loading is cleared or set, the room is replaced and the leave event fired, or a message
 * is shown.
 */
package app.groupprofile

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import room.GetGroupByQrCodeCoroutine
import room.GroupByQrCodeSaver

class GroupByQrCodeLoader(private val viewModel: GroupProfileViewModel, private val qrCode: String) {

    suspend fun load(){
        val repository = viewModel.roomRepo
        liveData(
            networkCall = GetGroupByQrCodeCoroutine(repository, qrCode),
            saveCallResult = GroupByQrCodeSaver(repository),
        ).asFlow().collect { response ->
            when (response.status.ordinal) {
                // Status ordinals 0, 1 and 3 are handled alike: a result with nested data becomes the
                // room and fires the leave event.
                0,
                1, 3 -> {
                    viewModel.clearLoading()
                    // Only a response whose data and nested data are both non-null replaces the
                    // room; otherwise loading is just cleared.
                    response.data?.data?.apply {
                        viewModel.room = this
                        viewModel.leaveEvent.postValue(Unit)
                    }
                }

                2, 5 -> {
                    viewModel.clearLoading()
                    // A missing message is passed on as an empty string.
                    viewModel.setMessage(response.message ?: "")
                }

                4 -> {
                    // This status sets loading to true instead of clearing it.
                    viewModel.isLoading.value=true
                }

                else -> viewModel.clearLoading()

            }

        }
    }
}
