/*
 * Binds a request to the checkWebhookAction call, and invoking the block runs that call once.
 */
package app.repository.room

import gochat.thai.app.data.remote.request.OaPolicyRequest

class CheckWebhookActionBlock(private val source: RoomRemoteDataSource,private val request: OaPolicyRequest) {
    suspend operator fun invoke() = source.apiService.checkWebhookAction(request)
}
