/*
 * Binds a request to the sendWebhookAllow call, and invoking the block runs that call once.
 */
package app.repository.room

import gochat.thai.app.data.remote.request.OaPolicyRequest

class SendWebhookAllowBlock(private val source: RoomRemoteDataSource,private val request: OaPolicyRequest) {
    suspend operator fun invoke() = source.apiService.sendWebhookAllow(request)
}
