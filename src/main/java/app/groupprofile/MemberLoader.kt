/*
 * Requests every member of the view model's current room from the group repository, passing a
 * formatted timestamp and the room's session id. It then collects the emitted resources to drive
 * the loading flag and publish some responses to roomResponse.
 */
package app.groupprofile

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import app.callback.ImageUtils
import app.callback.formatFullDateTime

class MemberLoader(private val viewModel: GroupProfileViewModel) {
    suspend fun load(){

        // The group's creation time, or the current time when the room or its creation time is missing
        val createTime = viewModel.room?.createTime
        val member = if (createTime != null) {
            formatFullDateTime(createTime)
        } else {
            ImageUtils.formatDateTime(System.currentTimeMillis())
        }
        // The formatted time goes first; a missing room or session id sends an empty id.
        viewModel.groupRepo.allMembers(member,viewModel.room?.sessionId?:"").asFlow().collect { response ->
            when (response.status.ordinal) {
                // Ordinals 2 and 5 both clear loading and publish the whole response,
                // unchecked-cast to a container resource.
                2 -> {
                    viewModel.clearLoading()
                    viewModel.roomResponse.value=response as Resource<Containers<*>>
                }

                // These statuses only clear loading and publish nothing.
                1,
                3 -> {
                    viewModel.clearLoading()
                }
                4 -> {
                    // This status sets loading to true instead of clearing it.
                    viewModel.isLoading.value=true
                }
                5 -> {
                    viewModel.clearLoading()
                    viewModel.roomResponse.value=response as Resource<Containers<*>>
                }
                else  -> viewModel.clearLoading()
            }

        }
    }
}
