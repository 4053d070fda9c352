/*
 * Callback that receives the list of message contents once a mapping succeeds.
 */
package gochat.thai.app.data.message

import gochat.thai.app.data.entity.realm.MessageContent

interface IMessageMapping {
    fun onMappingSuccess(success: List<MessageContent>)
}
