/*
 * Deep-copies a message through a Gson round trip and routes the copy by its resolved share state.
 * A direct link preview updates the matching adapter item in place. The media and text-with-media
 * states send a share event to the view model.
 */
package gochat.thai.app.presentation.chatroom

import com.google.gson.reflect.TypeToken
import gochat.thai.app.data.entity.realm.MessageContent
import app.callback.ImageUtils

internal class DeepCopyMessageAction(
    private val fragment: ChatRoomFragment,
) : (MessageContent) -> Unit {
    override fun invoke(msg: MessageContent) {
        // The message is wrapped in a list so the JSON matches the list type token used to read it
        // back.
        val list = arrayListOf(msg)
        val gson = ImageUtils.getGson()

        // Deep copy the message through a Gson round trip
        val msgList = gson.fromJson<List<MessageContent>>(
            gson.toJson(list),
            object : TypeToken<List<MessageContent>>() {}.type,
        )
        // If the round trip yields no element, nothing happens.
        val sharedMessage = msgList.firstOrNull()
        // The shareable media is read before any branch changes the copy's media list.
        val currentMediaList = sharedMessage?.mediaCanShare

        sharedMessage?.let {
            when (fragment.viewModel.adapter
                .resolveState(true, true, it, null)) {
                ShareAction.ResolveState.DIRECT_LINK_PREVIEW -> {
                    fragment.applyMessageUpdate(
                        fragment.viewModel.adapter
                            .findItemByMessageId(it.messageId),
                        it,
                        true,
                    )
                }

                ShareAction.ResolveState.MEDIA_SHARE,
                ShareAction.ResolveState.MEDIA_ONLY,
                ShareAction.ResolveState.TEXT_WITH_MEDIA,
                -> {
                    // For media states, the copy's media is replaced by its shareable media only,
                    // so the share event carries just those. A null shareable list leaves the
                    // media as copied.
                    if (currentMediaList != null) {
                        it.media?.clear()
                        it.media?.addAll(currentMediaList)
                    }

                    fragment.viewModel.handleEvent(
                        ChatRoomAction.OnShareMessage(it),
                    )
                }

                else -> return@let
            }
        }
    }
}
