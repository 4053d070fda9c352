/*
 * Holds the inputs for a webhook policy request and turns each new policies value into a
 * sendWebhookAllow call through switchMap. oaId, user and webhookData are read when a value is
 * posted, not when the ViewModel is built, so they must be set before policies changes. A null
 * user sends an empty id, and the request type is always "WEBHOOK".
 */
package app.oa.webhook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.entity.realm.official.OaWebhookPolicy
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.request.OaPolicyRequest
import room.RoomRepository

class OaWebhookViewModel (val mRoomRepository: RoomRepository) : ViewModel() {
    var policyAdapter : OaPolicyAdapter? = null
    var webhookData : OaWebhookData? = null
    var user : User? = null
    var oaId : String? = null
    val policies = MutableLiveData<List<OaWebhookPolicy>>()

    val webhookResult : LiveData<Resource<Containers<OaWebhookData>>> = policies.switchMap{
        val request = OaPolicyRequest(
            oaId,
            user?.id ?: "",
            "WEBHOOK",
            webhookData?.webhookAction,
            it
        )

        mRoomRepository.sendWebhookAllow(request)
    }
}
