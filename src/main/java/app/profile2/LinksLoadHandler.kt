/*
 * Turns a query result of messages into the adapter's rows. Only CACHED results are handled. The
 * messages are sorted newest first, grouped by formatted month in that order, and each group is
 * flattened into one header row plus one row per URL preview in its messages. The rebuilt list is
 * stored in the view model's links and copied into adapter.items before a full refresh. Every
 * other status is ignored and leaves the current rows in place.
 */
package app.profile2

import app.callback.getUiLocale
import app.chat.UrlPreview
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.presentation.profile.shared_content.link.SharedContentLinkFragment
import java.text.SimpleDateFormat
import java.util.TimeZone

class LinksLoadHandler(private val fragment: SharedContentLinkFragment) : (Resource<List<MessageContent>>) -> Unit {
    override fun invoke(res: Resource<List<MessageContent>>) {
        when (res.status) {
            Resource.ResourceStatus.CACHED -> {
                res.data?.let { data ->
                    fragment.updateLoadingState(data.size)

                    val adapter = fragment.getState().adapter
                    // Posted to the main looper, so this notify runs after the synchronous rebuild
                    // below has finished.
                    adapter.handler.post { adapter.notifyDataSetChanged() }

                    // With empty data, the old links and adapter items are cleared.
                    if (data.isEmpty()) {
                        fragment.getState().links.clear()
                        adapter.items.clear()
                        return
                    }

                    val state = fragment.getState()
                    val list = state.links

                    list.clear()

                    // Sorts the received list in place; a single-item list is left alone.
                    if (data.size > 1)
                        (data as MutableList<MessageContent>).sortWith(ChatRoomPresenter())

                    // Group messages by month, keeping the sorted order
                    val urlPreviews = mutableMapOf<String, MutableList<MessageContent>>()
                    data.forEach { messageContent ->
                        val isoDate = if (messageContent.createTimes.time > 0) SimpleDateFormat(
                            "MMMM yyyy", getUiLocale()
                        ).apply { timeZone = TimeZone.getDefault() }.format(messageContent.createTimes.time) else ""
                        urlPreviews.getOrPut(isoDate) { mutableListOf() }.add(messageContent)
                    }
                    for((key, messages) in urlPreviews) {
                        // Header row takes its time from the group's first, newest message.
                        list.add(UrlPreview(isHidden = true, createTime = messages[0].createTimes, displayTimeMessage = messages[0].displayTimeMessage))
                        for (messageContent in messages) {
                            // A message without preview content adds nothing, but its month header
                            // is still added.
                            messageContent.urlPreviewContent?.forEach { urlPreview ->
                                list.add(UrlPreview(isHidden = false, createTime = messageContent.createTimes, displayTimeMessage = messageContent.displayTimeMessage,
                                    id = urlPreview.id, title = urlPreview.title,
                                    description = urlPreview.description, image = urlPreview.image, url = urlPreview.url,
                                    domain = urlPreview.domain, path = urlPreview.path, displayName = if (UserInstance.instance.getUserId() == messageContent.getSenderId()) "You" else messageContent.getSenderId()?.let { senderId ->
                                        state.userRepo.findUser(senderId)?.userDisplayName ?: ""
                                    } ?: ""))
                            }
                        }
                    }
                    // Items are replaced in one step and then fully refreshed.
                    fragment.getState().adapter.run {
                        items.clear()
                        items.addAll(list)
                        notifyDataSetChanged()
                    }
                }
            }
            else -> {}
        }
    }
}
