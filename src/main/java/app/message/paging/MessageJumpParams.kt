/*
 * Bundles an optional request, sync type and target message id.
 */
package app.message.paging

import gochat.thai.app.data.message.paging.IWeltaVexRequest
import message.SyncType

class MessageJumpParams(
    val request: IWeltaVexRequest?,
    val type: SyncType,
    val messageId : String,
)
