package app.chatroom.actions

import android.content.Context
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.helper.IMessageSearchResult
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import app.chat.search.addSearchMessages

class SearchResultListener2(private val viewModel: ChatRoomViewModel) : IMessageSearchResult {
    override fun onSearchResult(totalItem: Int, messages: List<MessageContent>) {
        // Clears the jump-loading and next-page flags before results are appended, so the list update
        // sees loading already off (a next-page flag left on kept the list's spinner turning forever).
        viewModel.setState {
            copy(
                searchState = viewModel.state.value.searchState.copy(isLoadingJump = false, isLoadingNextPage = false)
            )
        }
        // A getContext() value that is not a Context throws ClassCastException here.
        viewModel.state.value.searchState.searchList.addSearchMessages(viewModel.context, messages)
    }
}
