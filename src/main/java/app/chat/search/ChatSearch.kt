/*
 * Renders chat message search results in Compose and turns stored messages into search items.
 * SearchResultsContent reads the search part of the room view state and, only when showAs is LIST,
 * shows SearchResultList. SearchResultList pages through the items and asks for more by passing
 * the current last item. Each row is drawn by MessageSearchItem, which colors and bolds query
 * matches and formats the message time. addSearchMessages appends messages to a state list through
 * toSearchItems, skipping any message ID the list already holds.
 */
package app.chat.search

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.ui.MentionTextBuilder.buildMentionText
import enums.ChatContactNoteType
import app.chatroom.actions.ChatRoomViewState
import app.storage.UiText2 as LocalizationManager
import app.ui.components.LoadingIndicator
import app.ui.components.PaginatedLazyColumn
import app.ui.components.PlaceholderImage
import app.ui.text.localizedStringResource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.utils.TimeUtils
import java.util.ArrayList
import java.util.regex.Pattern

@Composable
fun MessageSearchItem(
    data: ChatSearchItem,
    searchText: String? = null,
    onClick: (ChatSearchItem) -> Unit
) {
    // Newlines and runs of whitespace collapse to single spaces, so the match ranges found below
    // index the same one-line text that is displayed.
    val targetText = data.content.replace("\n", " ").replace(Regex("\\s+"), " ")
    val query = searchText.orEmpty()

    val annotatedString = if (query.isNotEmpty()) {
        // The query is normalized the same way and split on spaces. For example, "hello world"
        // becomes quote(hello)\s*quote(world), which matches "hello world" or "HelloWorld"
        // case-insensitively.
        val keywords = query.replace("\n", " ")
            .replace(Regex("\\s+"), " ")
            .split(" ")
        // Keywords may be separated by any amount of whitespace in the message
        val regexPattern = keywords.joinToString("\\s*") { Pattern.quote(it) }
        val regex = Regex(regexPattern, RegexOption.IGNORE_CASE)

        buildAnnotatedString {
            // lastEnd marks where the previous match ended, and the text between matches is
            // appended unstyled. Example: for "Hi hello there" and the query "hello", the match
            // covers 3..7, so "Hi " is plain, "hello" is styled, lastEnd becomes 8 and " there" is
            // appended last.
            var lastEnd = 0
            regex.findAll(targetText).forEach { match ->
                val start = match.range.first
                // range.last is inclusive, so adding 1 gives the exclusive end that substring
                // expects.
                val end = match.range.last + 1

                append(targetText.substring(lastEnd, start)) // Text before match

                withStyle(SpanStyle(color = colorResource(R.color.iris), fontWeight = FontWeight.Bold)) {
                    append(targetText.substring(start, end)) // Highlighted match
                }

                lastEnd = end
            }
            if (lastEnd < targetText.length) {
                append(targetText.substring(lastEnd)) // Remaining text
            }
        }
    } else {
        // With no query the text carries no spans.
        AnnotatedString.Builder().apply { append(targetText) }.toAnnotatedString()
    }

    // Fixed placeholder time in previews
    val dateTime = if (LocalInspectionMode.current) {
        "12:00"
    } else {
        var dateString = ""
        // createTime carries message.displayTimeMessage (see toSearchItems) and is parsed in the
        // "yyyy-MM-dd HH:mm:ss" format. Today shows only the time, yesterday shows a localized
        // label, and anything older shows day, month and year.
        val millis = TimeUtils.parseToMillis(data.createTime, "yyyy-MM-dd HH:mm:ss")
        // The today check comes before the yesterday check, and any time that passes neither falls
        // through to the full date.
        if (TimeUtils.isToday(millis)) {
            dateString = TimeUtils.formatTimeOnly(data.createTime)
        } else if (TimeUtils.isYesterday(millis)) {
            dateString = LocalizationManager.getInstance()
                .getString(R.string.tag_chat_list_cell_023, R.string.def_chat_list_cell_023)
        } else {
            dateString = TimeUtils.formatDayMonthYear(data.createTime)
        }
        dateString
    }

    // The whole row is clickable and hands its own item back to the caller.
    Row(
        modifier =
            Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                .clickable { onClick(data) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the avatar and text block the leftover width, so the time on the right
        // keeps its natural size.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            PlaceholderImage(
                modifier = Modifier.size(50.dp),
                url = data.avatar,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Column {
                Text(
                    text = data.displayName,
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The snippet is capped at two lines and ellipsized, so a long match may be cut
                // off.
                Text(
                    text = annotatedString,
                    color = Color.Gray,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        Text(
            text = dateTime,
            modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterVertically),
            color = Color.Gray,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun SearchResultList(
    searchText: String? = null,
    searches: List<ChatSearchItem>,
    showAvatar: Boolean = false,
    onLoadMore: (ChatSearchItem) -> Unit = { _ -> },
    onItemClick: (ChatSearchItem) -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize().imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // When there are no results, a localized empty-state message appears below an 80dp gap
        // instead of the list.
        if (searches.isNotEmpty()) {
            // Rows are keyed by messageId, so items keep their identity when later pages are
            // appended.
            PaginatedLazyColumn(
                Modifier.background(Color.White).fillMaxWidth(),
                5,
                showAvatar,
                "chat_search_message_list",
                searches,
                { it.messageId },
                { item ->
                    MessageSearchItem(data = item, searchText = searchText, onClick = { item ->
                        onItemClick(item)
                    })
                },
                { CircularProgressIndicator() },
            ) {
                // last() would throw on an empty list, but this lambda is reachable only inside
                // the non-empty branch.
                onLoadMore(searches.last())
            }
        } else {
            Spacer(modifier = Modifier.height(80.dp))
            Text(
                text = localizedStringResource(
                    R.string.tag_search_message_list_001,
                    R.string.def_search_message_list_001
                ),
                modifier = Modifier.padding(16.dp),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
fun SearchResultsContent(
    state: ChatRoomViewState,
    onItemClick: (ChatSearchItem) -> Unit = {},
    onLoadMore: (ChatSearchItem) -> Unit = { _ -> },
) {
    val searchState = state.searchState
    // For any other showAs value nothing is rendered.
    if (searchState.showAs == ChatRoomKind.LIST) {
        // Item clicks are dropped while isLoadingJump is true, so a second jump cannot start while
        // one is in progress.
        SearchResultList(
            searchText = searchState.searchText,
            searches = searchState.searchList,
            showAvatar = searchState.isLoadingNextPage,
            onLoadMore = onLoadMore,
            onItemClick = { if (!state.searchState.isLoadingJump) onItemClick(it) }
        )

        // The loading indicator is emitted after the list while the jump loads.
        if (searchState.isLoadingJump) {
            LoadingIndicator()
        }
    }
}

fun SnapshotStateList<ChatSearchItem>.addSearchMessages(
    context: Context,
    messages: List<MessageContent>
) {
    // Incoming messages are checked only against items already in this list, so two messages with
    // the same ID in one batch are both added.
    val newMessages = ArrayList<MessageContent>()
    messages.forEach { message ->
        val exists = any { it.messageId == message.messageId }
        if (!exists) {
            newMessages.add(message)
        }
    }
    // All new items are added in one addAll call, producing one change to the state list.
    this.addAll(newMessages.toSearchItems(context))
}

fun List<MessageContent>.toSearchItems(context: Context): ArrayList<ChatSearchItem> {
    // The target list is preallocated to the input size. A missing sender yields an empty avatar
    // and display name. The mention text is flattened to a plain string. createTime takes
    // displayTimeMessage, which MessageSearchItem parses as "yyyy-MM-dd HH:mm:ss".
    return mapTo(ArrayList(size)) { message ->
        ChatSearchItem(
            messageId = message.messageId,
            messageTimeStamp = message.messageTimeStamp,
            avatar = message.sender?.avatar ?: "",
            content = buildMentionText(
                messageContent = message,
                context = context,
                textType = ChatContactNoteType.TEXT_ONLY,
            ).toString(),
            createTime = message.displayTimeMessage,
            displayName = message.sender?.userDisplayName ?: ""
        )
    }
}
